package app.vpn

import androidx.lifecycle.viewModelScope
import app.vpn.api.ApiException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Connects to the selected node. It waits until the node reports the peer as active, starts the
 * tunnel and checks for a real handshake before showing the connected state.
 */
internal suspend fun VpnViewModel.connect() {
    connectJob?.cancel()
    // This attempt becomes connectJob, so disconnect and logout cancel it.
    connectJob = coroutineContext[Job]
    _uiState.update { it.copy(phase = Working("向伺服器申請連線…")) }
    try {
        // A device id is needed before connecting.
        var deviceId = ensureDeviceId()
        val conn = try {
            apiClient.connect(deviceId, uiState.value.selectedNodeId)
        } catch (e: ApiException) {
            // The device id is no longer valid: clear it, register again and retry once.
            if (e.errorCode == "device_invalid") {
                store.putString("device_id", null)
                deviceId = ensureDeviceId()
                apiClient.connect(deviceId, uiState.value.selectedNodeId)
            } else {
                throw e
            }
        }
        tunnelConfig = conn.config
        _uiState.update {
            it.copy(
                phase = Working("連線準備中…"),
                billing = conn.billing,
                connectedNode = conn.node,
                status = conn.status,
            )
        }

        // Poll up to 15 times, one second apart, until the node reports the peer as active.
        // A connection that is no longer authorized ends the attempt with a 409.
        var active = false
        // Each attempt that is not yet active waits one second, so the wait is about 15 s plus
        // request time.
        for (attempt in 0 until 15) {
            val status = apiClient.planInfo(deviceId)
            _uiState.update { it.copy(status = status) }
            // This conn shadows the connect response only inside the loop; the tunnel below still
            // starts with the config returned by connect.
            val conn = status.connection
            if (conn != null && !conn.authorized) {
                // The server's stop reason becomes the error code; a blank stop message falls back
                // to a generic one.
                throw ApiException(conn.stopReason, 409, conn.stopMessage.ifBlank { "連線已被伺服器停止" })
            }
            if (conn?.nodeState == "active") {
                active = true
                break
            }
            delay(1_000)
        }
        if (!active) {
            throw ApiException("node_timeout", 504, "連線伺服器暫時沒有回應，請稍後再試或選擇其他地區")
        }

        _uiState.update { it.copy(phase = Working("建立加密通道…")) }
        val privateKey = store.getString("wg_private_key")!!
        api.startTunnel(privateKey, conn.config)

        // Verify a real handshake happens before declaring success.
        val deadline = System.currentTimeMillis() + 20_000
        var handshaked = false
        // Polls every 500 ms against a 20 s wall-clock deadline, about 40 checks at most.
        while (System.currentTimeMillis() < deadline) {
            val stats = withContext(Dispatchers.IO) {
                api.readStatistics(conn.config.publicKey)
            }
            if (stats != null && stats.lastHandshakeMillis > 0) {
                handshaked = true
                break
            }
            delay(500)
        }
        if (!handshaked) {
            api.stop()
            throw ApiException("handshake_timeout", 504, "無法與連線伺服器建立加密連線，請檢查網路（部分 Wi‑Fi 會封鎖 UDP）")
        }

        _uiState.update { it.copy(phase = ConnectedState(System.currentTimeMillis())) }
        // Start monitoring the connected tunnel.
        connectJob?.cancel()
        // The monitor job replaces connectJob, so the next connect call cancels monitoring before
        // starting over.
        connectJob = viewModelScope.launch { monitorTunnel(this) }
    } catch (e: ApiException) {
        // Stop the tunnel on every failure path, whether or not it was started, and swallow errors
        // from stopping so the original error decides the shown state.
        try { api.stop() } catch (_: Exception) {}
        // A 401 means the session is no longer valid, so log out with a message.
        if (e.statusCode == 401) {
            logout("登入已失效，請重新登入")
        } else {
            _uiState.update { it.copy(phase = Stopped(e.message)) }
        }
    } catch (e: CancellationException) {
        // A cancelled attempt leaves the state to the disconnect or logout that cancelled it.
        throw e
    } catch (e: Exception) {
        try { api.stop() } catch (_: Exception) {}
        _uiState.update {
            it.copy(phase = Stopped("連線失敗：${e.message ?: e.javaClass.simpleName}"))
        }
    }
}
