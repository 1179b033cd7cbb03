/*
 * A coroutine body that asks the backend for the tunnel's current state, publishes it to the
 * manager's state flow and returns it. It has no suspension point, so it completes within one
 * invokeSuspend call; invoke builds a fresh copy through create and runs it.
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

public final class FetchStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final TunnelManager manager;

	public FetchStateSuspend(TunnelManager manager, Continuation completion) {
		super(2, completion);
		this.manager = manager;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((FetchStateSuspend) create((CoroutineScope) scope, (Continuation) completion))
				.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new FetchStateSuspend(this.manager, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		Tunnel.State state = manager.backend.getState(manager.tunnel);
		MutableStateFlow stateFlow = manager.stateFlow;
		// A null state from the backend throws here, before the flow is updated, so subscribers
		// never see null.
		Intrinsics.checkNotNull(state);
		stateFlow.getClass();
		stateFlow.setValue(state);
		return state;
	}
}
