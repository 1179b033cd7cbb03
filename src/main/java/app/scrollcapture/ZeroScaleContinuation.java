package app.scrollcapture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZeroScaleContinuation extends ContinuationImpl {
	public int label;
	public final Object owner;
	public Object value;

	public ZeroScaleContinuation(Object owner, ContinuationImpl completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		// The sign bit marks a resumption. The owner is the library's package-private
		// RelativeScroller, whose scrollBy this resumes; app code cannot reach it.
		this.label |= Integer.MIN_VALUE;
		throw new UnsupportedOperationException();
	}
}
