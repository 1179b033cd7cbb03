/*
 * Wraps the GoBackend so that each tunnel operation runs on the IO dispatcher and suspends its
 * caller until it is done. Each public call builds a suspend block around this manager and hands
 * it to io, which switches context and returns the block's result. stateFlow starts at DOWN.
 */
package app.wireguard

import android.content.Context
import app.vpn.api.TunnelConfig
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/** The one WireGuard tunnel of the app: its backend, its state, and the calls the view model makes on IO. */
class TunnelManager(context: Context) {
    @JvmField val backend = GoBackend(context)
    @JvmField val tunnel = TunnelCallback(this)
    @JvmField val stateFlow = MutableStateFlow(Tunnel.State.DOWN)

    /**
     * T comes from the call site; for example, state() makes it Tunnel.State. The untyped block is
     * cast to a suspend receiver lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> io(block: Any): T = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    suspend fun startTunnel(privateKey: String, config: TunnelConfig) {
        io<Unit>(TunnelConnectSuspend(privateKey, config, this, null))
    }

    suspend fun stop() {
        io<Unit>(TunnelDownSuspend(this, null))
    }

    suspend fun state(): Tunnel.State = io(FetchStateSuspend(this, null))

    suspend fun readStatistics(publicKey: String): TunnelStats? = io(FetchStatsSuspend(this, publicKey, null))
}
