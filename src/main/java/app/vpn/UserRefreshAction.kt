/*
 * Refreshes the signed-in account view by fetching /me, the node list and the plan list into the
 * UI state, then resolving the node for the stored device id. run wraps refresh so a 401 logs the
 * user out, other API errors show their message, and any other exception is ignored.
 */
package app.vpn

import app.vpn.api.ApiException
import app.vpn.api.ResponseParser
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class UserRefreshAction(
    private val viewModel: VpnViewModel,
) {
    suspend fun run() {
        try {
            refresh()
        } catch (ex: ApiException) {
            if (ex.statusCode == 401) viewModel.logout("登入已失效，請重新登入")
            else viewModel._uiState.update { it.copy(error = ex.message) }
        } catch (_: Exception) {
            // Other failures leave the current state unchanged.
        }
    }

    private suspend fun refresh() {
        val me = viewModel.apiClient.send("GET", "/me") as JSONObject
        val user = me.getJSONObject("user")

        val nodes = viewModel.apiClient.fetchNodes()
        val plans = viewModel.apiClient.fetchPlans()
        viewModel._uiState.update {
            // A response without email_verified counts as verified.
            val emailVerified = user.optBoolean("email_verified", true)
            val entitlements = ResponseParser.parseEntitlements(me)
            it.copy(
                emailVerified = emailVerified,
                entitlements = entitlements,
                nodes = nodes,
                plans = plans,
            )
        }

        // Resolve the connected node if a device is already registered
        val deviceId = viewModel.store.getString("device_id")?.toLongOrNull() ?: return
        // Reached only when device_id parses as a Long; otherwise connectedNode keeps its previous
        // value.
        val node = viewModel.apiClient.fetchNode(deviceId)
        viewModel._uiState.update { it.copy(connectedNode = node) }
    }
}
