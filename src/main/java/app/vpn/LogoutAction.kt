package app.vpn

import org.json.JSONObject

internal class LogoutAction(private val viewModel: VpnViewModel) {

    /** Disconnect, revoke the backend token on a best-effort basis, then clear the local session. */
    suspend fun run() {
        viewModel.disconnect(notifyServer = true)
        // Any failure here is ignored, so the local session is still cleared.
        try { viewModel.apiClient.send("POST", "/auth/logout", JSONObject()) } catch (_: Exception) { }
        viewModel.logout(null)
    }

    suspend fun disconnect() { viewModel.disconnect(notifyServer = true) }
}
