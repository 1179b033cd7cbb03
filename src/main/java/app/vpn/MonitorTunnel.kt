/*
 * Polls the tunnel in a loop that lasts while the given scope is active, once per second plus the
 * time each pass takes. Each pass copies the received and sent byte counts and a stale-handshake
 * flag into the UI state, but only while tunnelConfig is set. Every fifth pass it fetches plan
 * info for the device. That check can stop the tunnel and end the loop, move a Working phase to
 * ConnectedState, or log out on a 401. With no numeric device id in the store it returns at once.
 */
package app.vpn

import app.vpn.api.ApiException
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// 背景監控 —— 每秒讀 tunnel 流量（畫面即時更新）；
// 每 5 秒對帳授權、看握手是否新鮮。被系統或其他 App 關閉就如實更新。
suspend fun VpnViewModel.monitorTunnel(scope: CoroutineScope) {
    val deviceId = store.getString("device_id")?.toLongOrNull() ?: return
    var tick = 0
    while (scope.isActive) {
        val config = tunnelConfig
        if (config != null) {
            val stats = withContext(Dispatchers.IO) {
                api.readStatistics(config.publicKey)
            }
            if (stats != null) {
                val lastHs = stats.lastHandshakeMillis
                // A lastHs of 0 means no handshake yet, so it never counts as stale; past 180000
                // ms it does, e.g. a handshake 200 s old sets the flag.
                val staleHandshake = lastHs > 0 &&
                    System.currentTimeMillis() - lastHs > 3 * 60 * 1000
                _uiState.update {
                    it.copy(
                        sessionRx = stats.rxBytes,
                        sessionTx = stats.txBytes,
                        handshakeStale = staleHandshake,
                    )
                }
            }
        }
        // tick starts at 0, so the plan check runs on the first pass and then every fifth one.
        if (tick % 5 == 0) {
            try {
                val billing = apiClient.planInfo(deviceId)
                _uiState.update { it.copy(status = billing) }
                val status = billing.connection
                if (status != null && !status.authorized) {
                    api.stop()
                    // A blank server message falls back to the default text.
                    val stopMsg = status.stopMessage.ifBlank { "連線已結束" }
                    _uiState.update { it.copy(phase = Stopped(stopMsg)) }
                    // The account is reloaded as this monitor ends.
                    startMonitoring()
                    return
                }
                // Only a Working phase is promoted, and only once the backend reports the tunnel
                // UP.
                if (_uiState.value.phase is Working && api.state() == Tunnel.State.UP) {
                    _uiState.update { it.copy(phase = ConnectedState(System.currentTimeMillis())) }
                }
            } catch (error: ApiException) {
                if (error.statusCode == 401) {
                    logout("登入已失效，請重新登入")
                    return
                }
            }
        }
        // A DOWN tunnel ends the loop only after the phase has reached ConnectedState, so a tunnel
        // still coming up is left alone.
        if (api.state() == Tunnel.State.DOWN && _uiState.value.phase is ConnectedState) {
            _uiState.update { it.copy(phase = Stopped("VPN 已被系統或其他 App 關閉")) }
            break
        }
        tick += 1
        delay(1000)
    }
}
