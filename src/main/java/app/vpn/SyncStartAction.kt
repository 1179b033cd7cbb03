package app.vpn

import androidx.lifecycle.viewModelScope
import com.wireguard.android.backend.Tunnel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Startup sync: if the tunnel is already up, show the syncing phase and restart tunnel monitoring. */
internal class SyncStartAction(private val viewModel: VpnViewModel) {

    suspend fun run() {
        // Nothing happens unless the tunnel is already up at startup.
        if (viewModel.api.state() == Tunnel.State.UP) {
            viewModel._uiState.update { it.copy(phase = Working("同步連線狀態…")) }
            // Cancel any earlier job first so only one monitor watches the tunnel.
            viewModel.connectJob?.cancel()
            viewModel.connectJob = viewModel.viewModelScope.launch { viewModel.monitorTunnel(this) }
        }
    }
}
