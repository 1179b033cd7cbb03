/*
 * Builds a diagnostics JSON object from the current UI state and the tunnel backend. It posts that
 * object with the user's message and stored device id to /incidents, then shows a thank-you
 * message.
 */
package app.vpn

import android.os.Build
import app.runtime.ApiClient
import kotlinx.coroutines.flow.update
import org.json.JSONObject

// 一鍵回報連線問題。
suspend fun VpnViewModel.reportIncident(message: String) {
    val cur = uiState.value
    val diag = JSONObject()
    diag.put("app_version", "1.0.0")
    diag.put("android", Build.VERSION.SDK_INT)
    diag.put("model", VpnViewModel.deviceModel())
    diag.put("phase", cur.phase.toString())
    diag.put("tunnel_state", api.state().name)
    diag.put("handshake_stale", cur.handshakeStale)
    // With no connected node the value is null, and org.json's put then leaves the key out.
    diag.put("node_id", cur.connectedNode?.id)
    val deviceId = store.getString("device_id")?.toLongOrNull()
    apiClient.send(
        "POST",
        "/incidents",
        ApiClient.jsonOf(
            "device_id" to deviceId,
            "category" to "connection",
            "message" to message,
            "diagnostics" to diag,
        ),
    )
    // Reached only if send returns; an exception reaches the caller with no message shown.
    _uiState.update { it.copy(info = "已送出，感謝回報") }
}
