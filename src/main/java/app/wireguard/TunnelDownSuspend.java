/*
 * Takes the manager's tunnel down through the backend, passing no configuration, and publishes the
 * state the backend returns to the state flow. It never suspends: invoke makes a fresh instance
 * through create and runs its body at once.
 */
package app.wireguard;

import com.wireguard.android.backend.Tunnel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class TunnelDownSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TunnelManager manager;

	public TunnelDownSuspend(TunnelManager manager, Continuation completion) {
		super(2, completion);
		this.manager = manager;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((TunnelDownSuspend) create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new TunnelDownSuspend(this.manager, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		MutableStateFlow stateFlow = manager.stateFlow;
		Tunnel.State state;
		try {
			state = manager.backend.setState(manager.tunnel, Tunnel.State.DOWN, null);
		} catch (Exception e) {
			// A backend failure is thrown unwrapped before the flow is touched, so subscribers
			// keep the previous state.
			throw rethrow(e);
		}
		// A null result throws here rather than being written to the flow.
		Intrinsics.checkNotNullExpressionValue(state, "setState(...)");
		stateFlow.getClass();
		stateFlow.setValue(state);
		return Unit.INSTANCE;
	}

	// Lets checked exceptions from the backend propagate unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
		throw (T) error;
	}
}
