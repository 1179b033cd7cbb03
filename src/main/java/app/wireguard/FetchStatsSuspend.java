/*
 * Reads traffic counters for one peer, identified by a base64 public key, from the manager's
 * tunnel. It returns null while the tunnel is not up and zeroed stats when the backend has no
 * entry for that peer. Otherwise it returns received bytes, sent bytes and the last handshake
 * time.
 */
package app.wireguard;

import com.wireguard.android.backend.Statistics;
import com.wireguard.android.backend.Tunnel;
import com.wireguard.crypto.Key;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FetchStatsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TunnelManager manager;
	public final String publicKey;

	public FetchStatsSuspend(TunnelManager manager, String publicKey, Continuation completion) {
		super(2, completion);
		this.manager = manager;
		this.publicKey = publicKey;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((FetchStatsSuspend) create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FetchStatsSuspend(this.manager, this.publicKey, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		if (manager.backend.getState(manager.tunnel) != Tunnel.State.UP) {
			return null;
		}
		Statistics.PeerStats stats;
		try {
			// A malformed key and a backend failure both land in this catch and leave through
			// rethrow.
			stats = manager.backend.getStatistics(manager.tunnel).peer(Key.fromBase64(this.publicKey));
		} catch (Exception e) {
			throw rethrow(e);
		}
		if (stats == null) {
			return new TunnelStats(0L, 0L, 0L);
		}
		return new TunnelStats(stats.rxBytes(), stats.txBytes(), stats.latestHandshakeEpochMillis());
	}

	// Lets checked exceptions from the backend propagate unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
		// The unchecked cast to T, which is inferred as RuntimeException at the call site, lets
		// any Throwable leave without wrapping. Writing throw rethrow(e) tells the compiler that
		// stats is assigned on every path that continues.
		throw (T) error;
	}
}
