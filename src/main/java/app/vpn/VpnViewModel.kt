/*
 * Keeps all screen state in one MutableStateFlow, which the extension functions monitorTunnel and
 * reportIncident also update; uiState is its read-only view. The token, e-mail, device id and
 * WireGuard key live in the app's store. Actions run in viewModelScope. launchRequest adds busy
 * and error handling for form requests, and disconnect and logout stop the backend tunnel before
 * changing state. When a token is already stored, creation goes straight to the main screen and
 * starts the account reload and sync.
 */
package app.vpn

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.runtime.ApiClient
import app.vpn.api.ApiException
import app.vpn.api.TunnelConfig
import com.easylifehub.elhvpn.ElhApp
import com.wireguard.crypto.Key
import com.wireguard.crypto.KeyPair
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VpnViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField internal val store = (app as ElhApp).store
    internal val api = (app as ElhApp).backend
    /**
     * The lambdas read the store on every request, so a cleared token or newly registered device
     * id is picked up without rebuilding the client.
     */
    internal val apiClient = ApiClient(
        6,
        { store.getString("api_token") },
        { store.getString("device_id") },
    )

    @JvmField internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * While null, monitorTunnel skips reading traffic statistics.
     */
    internal var tunnelConfig: TunnelConfig? = null
    internal var connectJob: Job? = null

    init {
        if (store.getString("api_token") != null) {
            _uiState.update { it.copy(screen = Screen.Main, email = store.getString("email") ?: "") }
            startMonitoring()
            viewModelScope.launch { SyncStartAction(this@VpnViewModel).run() }
        }
    }

    // 停止 tunnel；需要時通知伺服器斷線，失敗一律忽略。
    suspend fun disconnect(notifyServer: Boolean) {
        // Cancelling first stops a connect still in progress from carrying on after the tunnel is
        // stopped.
        connectJob?.cancel()
        try {
            api.stop()
        } catch (e: Exception) {
            // 本地停止失敗也繼續
        }
        if (notifyServer) {
            val deviceId = store.getString("device_id")?.toLongOrNull()
            if (deviceId != null) {
                try {
                    apiClient.send("POST", "/vpn/disconnect", ApiClient.jsonOf("device_id" to deviceId))
                } catch (e: Exception) {
                    // 通知失敗不影響本地狀態
                }
            }
        }
        // Reached even if the stop or the server notice failed, so the screen always returns to
        // Idle and the account is reloaded.
        _uiState.update { it.copy(phase = Idle.INSTANCE, connectedNode = null) }
        startMonitoring()
    }

    // 取得裝置 id；沒有就產生（或沿用）WireGuard 金鑰並向伺服器註冊。
    suspend fun ensureDeviceId(): Long {
        // A stored id that is not numeric counts as missing and triggers a new registration.
        val saved = store.getString("device_id")?.toLongOrNull()
        if (saved != null) {
            return saved
        }
        // The private key is saved before registering, so a failed registerDevice is retried later
        // with the same key pair.
        var privateKey = store.getString("wg_private_key")
        if (privateKey == null) {
            val pair = KeyPair()
            privateKey = pair.privateKey.toBase64()
            store.putString("wg_private_key", privateKey)
        }
        val publicKey = KeyPair(Key.fromBase64(privateKey)).publicKey.toBase64()
        val id = apiClient.registerDevice(publicKey, deviceModel())
        // The id is saved only after the server returns it; a failed call stores nothing.
        store.putString("device_id", id.toString())
        return id
    }

    suspend fun logout(message: String?) {
        connectJob?.cancel()
        try {
            // NonCancellable: a monitor that logs out has just cancelled its own job.
            withContext(NonCancellable) { api.stop() }
        } catch (e: Exception) {
            // 停止失敗也照樣登出
        }
        // With the token gone, apiClient's token lambda yields null on the next request.
        store.putString("api_token", null)
        // Replaces the whole state, dropping email, billing and session data.
        _uiState.value = UiState(error = message)
    }

    fun launchAction(action: suspend () -> Unit): Job =
        viewModelScope.launch { action() }

    // Reloads the account: e-mail verification, cards, regions, prices and the connected node.
    fun startMonitoring() {
        viewModelScope.launch { UserRefreshAction(this@VpnViewModel).run() }
    }

    // Runs a form request: busy while it runs, an API error's message shown in error.
    fun launchRequest(request: suspend () -> Unit): Job = viewModelScope.launch {
        // Clears any earlier error so a new attempt starts without it.
        _uiState.update { it.copy(busy = true, error = null) }
        try {
            request()
        } catch (e: ApiException) {
            _uiState.update { it.copy(error = e.message) }
        } finally {
            _uiState.update { it.copy(busy = false) }
        }
    }

    fun startConnect(): Job = viewModelScope.launch { connect() }

    // null chooses the best region automatically.
    fun selectNode(id: Long?) {
        _uiState.update { it.copy(selectedNodeId = id) }
    }

    // Asks for a reset code by e-mail, then shows the form that takes it.
    suspend fun requestPasswordReset(email: String) {
        // Sent without the bearer token, since the user is not signed in.
        val response = apiClient.send(
            "POST", "/auth/password/forgot", ApiClient.jsonOf("email" to email.trim()), bearer = false,
        ) as JSONObject
        _uiState.update { it.copy(authMode = AuthScreen.Reset, info = response.optString("message")) }
    }

    suspend fun resendVerification() {
        val response = apiClient.send("POST", "/auth/verify/resend") as JSONObject
        _uiState.update { it.copy(info = response.optString("message")) }
    }

    fun setAuthMode(mode: AuthScreen) {
        _uiState.update { it.copy(authMode = mode, error = null, info = null) }
    }

    fun setTab(tab: Tab) {
        _uiState.update { it.copy(tab = tab) }
        // Opening the Wallet tab reloads the account so its figures are current.
        if (tab == Tab.Wallet) startMonitoring()
    }

    companion object {
        // 廠牌 + 型號，最多 100 字元。
        fun deviceModel(): String = "${Build.MANUFACTURER} ${Build.MODEL}".take(100)
    }
}
