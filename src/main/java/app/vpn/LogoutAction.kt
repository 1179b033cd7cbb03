package app.vpn

import org.json.JSONObject

internal class LogoutAction(private val account: VpnViewModel) {

    /** Disconnect, revoke the backend token on a best-effort basis, then clear the local session. */
    suspend fun run() {
        account.disconnect(notifyServer = true)
        // Any failure here is ignored, so the local session is still cleared.
        try { account.apiClient.send("POST", "/auth/logout", JSONObject()) } catch (_: Exception) { }
        account.logout(null)
    }

    suspend fun disconnect() { account.disconnect(notifyServer = true) }
}
