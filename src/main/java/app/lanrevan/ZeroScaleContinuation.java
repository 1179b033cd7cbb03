package app.lanrevan;

import continuations.ContinuationImpl;

public final class ZeroScaleContinuation extends ContinuationImpl {
	public int label;
	public final Scroller owner;
	public Object value;

	public ZeroScaleContinuation(Scroller owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		// The sign bit marks a resumption before scrollTo is re-entered with 0.0f.
		this.label |= Integer.MIN_VALUE;
		return owner.scrollTo(0.0f, this);
	}
}
