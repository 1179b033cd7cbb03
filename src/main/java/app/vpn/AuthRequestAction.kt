package app.vpn

import app.runtime.ApiClient
import kotlinx.coroutines.flow.update
import org.json.JSONObject

internal class AuthRequestAction(
    private val viewModel: VpnViewModel,
    private val email: String,
    private val password: String,
) {
    /** Authenticate, persist the token, then register this device. */
    suspend fun login() {
        // Sent with bearer = false, like register and reset.
        val response = viewModel.apiClient.send(
            "POST", "/auth/login",
            ApiClient.jsonOf("email" to email.trim(), "password" to password, "device_name" to VpnViewModel.deviceModel()),
            bearer = false,
        ) as JSONObject
        // A response without "token" throws here, before anything is stored or the device is
        // registered.
        viewModel.store.putString("api_token", response.getString("token"))
        // The trimmed address is stored, the same one sent to the backend.
        viewModel.store.putString("email", email.trim())
        viewModel.ensureDeviceId()
        viewModel._uiState.update {
            it.copy(screen = Screen.Main, tab = Tab.Connect, email = email.trim())
        }
        // The account is loaded only after the device is registered and the Connect tab is shown.
        viewModel.startMonitoring()
    }

    suspend fun register() {
        val response = viewModel.apiClient.send(
            "POST", "/auth/register",
            ApiClient.jsonOf("email" to email.trim(), "password" to password), bearer = false,
        ) as JSONObject
        // Falls back to the default text when the response has no "message".
        val message = response.optString("message", "請到信箱完成驗證後登入")
        viewModel._uiState.update { it.copy(authMode = AuthScreen.Login, info = message) }
    }

    /** The reset token is passed in the email field. */
    suspend fun resetPassword() {
        viewModel.apiClient.send(
            "POST", "/auth/password/reset",
            ApiClient.jsonOf("token" to email.trim(), "password" to password), bearer = false,
        )
        viewModel._uiState.update { it.copy(authMode = AuthScreen.Login, info = "密碼已更新，請重新登入") }
    }
}
