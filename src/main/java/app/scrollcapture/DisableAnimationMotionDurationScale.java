/*
 * A coroutine-context element whose MotionDurationScale factor is zero, so Compose animations
 * running in a context that carries it finish immediately instead of playing out.
 */
package app.scrollcapture;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;

public final class DisableAnimationMotionDurationScale implements MotionDurationScale {
	@Override
	public final float getScaleFactor() {
		return 0.0F;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		// plus, get and minusKey use the default single-element behaviour, and fold applies the
		// operation once, with this element.
		return Element.DefaultImpls.plus(this, context);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final Element get(CoroutineContext.Key key) {
		return Element.DefaultImpls.get(this, key);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return Element.DefaultImpls.minusKey(this, key);
	}

	public static final DisableAnimationMotionDurationScale INSTANCE = new DisableAnimationMotionDurationScale();
}
