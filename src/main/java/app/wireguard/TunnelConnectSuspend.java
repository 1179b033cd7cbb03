/*
 * Brings the tunnel up with a WireGuard configuration assembled from a private key and a
 * TunnelConfig. The interface gets the key, addresses, optional DNS servers and MTU; a single peer
 * gets the public key, endpoint, allowed IPs and keepalive. A tunnel that is already up is taken
 * down first. The backend is then asked for UP, and the state it returns is published to the
 * manager's flow.
 */
package app.wireguard;

import com.wireguard.android.backend.GoBackend;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.config.Config;
import com.wireguard.config.Interface;
import com.wireguard.config.Peer;

import app.vpn.api.TunnelConfig;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class TunnelConnectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TunnelConfig config;
	public final TunnelManager manager;
	public final String privateKey;

	public TunnelConnectSuspend(String privateKey, TunnelConfig config, TunnelManager manager,
			Continuation completion) {
		super(2, completion);
		this.privateKey = privateKey;
		this.config = config;
		this.manager = manager;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((TunnelConnectSuspend) create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new TunnelConnectSuspend(this.privateKey, this.config, this.manager, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		TunnelCallback tunnel = this.manager.tunnel;
		GoBackend backend = this.manager.backend;
		ResultKt.throwOnFailure(result);
		try {
			Interface.Builder builder = new Interface.Builder().parsePrivateKey(this.privateKey);
			TunnelConfig config = this.config;
			builder = builder.parseAddresses(CollectionsKt.joinToString(config.addresses, ",", "", "", -1, "...", null));
			// When the DNS list is empty, the interface is built without DNS servers.
			if (!config.dnsServers.isEmpty()) {
				builder.parseDnsServers(CollectionsKt.joinToString(config.dnsServers, ",", "", "", -1, "...", null));
			}

			Interface tunnelInterface = builder.setMtu(config.mtu).build();
			Peer peer = new Peer.Builder().parsePublicKey(config.publicKey).parseEndpoint(config.endpoint)
					.parseAllowedIPs(CollectionsKt.joinToString(config.allowedIps, ",", "", "", -1, "...", null))
					.setPersistentKeepalive(config.persistentKeepalive).build();
			// The whole configuration is parsed and built before the backend is touched, so a
			// parse failure leaves a running tunnel as it was.
			Config wireGuardConfig = new Config.Builder().setInterface(tunnelInterface).addPeer(peer).build();
			// An active tunnel is brought down before the new configuration is applied.
			if (backend.getState(tunnel) == Tunnel.State.UP) {
				backend.setState(tunnel, Tunnel.State.DOWN, null);
			}

			MutableStateFlow stateFlow = this.manager.stateFlow;
			// What gets published is the state the backend reports after this call, not the
			// requested UP.
			Tunnel.State state = backend.setState(tunnel, Tunnel.State.UP, wireGuardConfig);
			Intrinsics.checkNotNullExpressionValue(state, "setState(...)");
			stateFlow.getClass();
			stateFlow.setValue(state);
		} catch (Exception e) {
			// Parse and backend errors escape unwrapped, and on that path this body does not
			// update the state flow.
			throw rethrow(e);
		}
		return Unit.INSTANCE;
	}

	// Lets checked exceptions from the configuration parser and backend propagate unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
		throw (T) error;
	}
}
