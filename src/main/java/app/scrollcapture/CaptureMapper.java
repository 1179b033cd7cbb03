/*
 * Function objects whose kind fixes what they return. The DEPTH and HEIGHT singletons are the keys
 * that compareBy chains, so scroll capture candidates are ordered first by nesting depth and then
 * by viewport height.
 */
package app.scrollcapture;

import androidx.compose.ui.unit.IntRect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CaptureMapper extends Lambda implements Function1 {
	public final int kind;

	public CaptureMapper(int arity, int kind) {
		super(arity);
		this.kind = kind;
	}

	// Kind 0 yields Unit, kind 1 the candidate's depth, any other kind its viewport height.
	@Override
	public final Object invoke(Object value) {
		switch (this.kind) {
		case 0:
			((Number) value).longValue();
			return Unit.INSTANCE;
		case 1:
			return ((ScrollCaptureCandidate) value).depth;
		default:
			IntRect viewport = ((ScrollCaptureCandidate) value).viewportBounds;
			// Height is bottom minus top, so top 100 and bottom 400 give 300.
			return viewport.getBottom() - viewport.getTop();
		}
	}

	public static final CaptureMapper UNIT = new CaptureMapper(1, 0);
	public static final CaptureMapper DEPTH = new CaptureMapper(1, 1);
	public static final CaptureMapper HEIGHT = new CaptureMapper(1, 2);
}
