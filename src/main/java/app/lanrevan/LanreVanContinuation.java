package app.lanrevan;

import continuations.ContinuationImpl;

import unit.IntRect;

public final class LanreVanContinuation extends ContinuationImpl {
	public Object capture;
	public IntRect viewport;
	public int firstSavedInt;
	public int secondSavedInt;
	public final LanreVanSession session;
	public Object result;
	public int stateFlags;

	public LanreVanContinuation(LanreVanSession session, ContinuationImpl completion) {
		super(completion);
		this.session = session;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit of stateFlags before re-entering performCapture lets it tell a
		// resumption from a first call; the null arguments are not used then.
		this.stateFlags |= Integer.MIN_VALUE;
		return LanreVanSession.performCapture(this.session, null, null, this);
	}

}
