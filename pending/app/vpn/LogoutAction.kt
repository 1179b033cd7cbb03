package app.vpn

import org.json.JSONObject

internal class LogoutAction(private val account: AccountActions) {

    /** Disconnect, revoke the backend token on a best-effort basis, then clear the local session. */
    suspend fun run() {
        account.disconnect(retainProgress = true)
        // Any failure here is ignored, so the local session is still cleared.
        try { account.apiClient.send("POST", "/auth/logout", JSONObject()) } catch (_: Exception) { }
        account.logout(null)
    }

    suspend fun disconnect() { account.disconnect(retainProgress = true) }
}
