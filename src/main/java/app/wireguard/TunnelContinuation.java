/*
 * Resumption state for TunnelManager.stop. On resume it stores the result, flags the label and
 * calls stop again with itself, returning whatever stop returns.
 */
package app.wireguard;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TunnelContinuation extends ContinuationImpl {
	public int label;
	public final TunnelManager owner;
	public Object result;

	public TunnelContinuation(TunnelManager owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		// The sign bit marks a resumption before stop is re-entered.
		return this.owner.stop(this);
	}

}
