/*
 * The Tunnel object the backend reports to. Its name is fixed, and each state change it receives
 * is written into the manager's state flow, the same flow the state, connect and down coroutines
 * set.
 */
package app.wireguard;

import com.wireguard.android.backend.Tunnel;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelCallback implements Tunnel {
	public final TunnelManager manager;

	public TunnelCallback(TunnelManager manager) {
		this.manager = manager;
	}

	@Override
	public final String getName() {
		return "acmetunnel";
	}

	@Override
	public final void onStateChange(Tunnel.State newState) {
		Intrinsics.checkNotNullParameter(newState, "newState");
		MutableStateFlow stateFlow = this.manager.stateFlow;
		stateFlow.getClass();
		stateFlow.setValue(newState);
	}
}
