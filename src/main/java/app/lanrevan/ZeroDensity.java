package app.lanrevan;

import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.Key;

import elements.ContextElements;

import functions.Function2;

import motion.MotionDurationScale;

public final class ZeroDensity implements MotionDurationScale {
	@Override
	public final float getScaleFactor() {
		// A factor of zero scales every motion duration to zero.
		return 0.0F;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return ContextElements.plus(this, context);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		// As a single element, fold applies the operation exactly once, to this element.
		return operation.invoke(initial, this);
	}

	@Override
	public final Element get(Key key) {
		return ContextElements.get(this, key);
	}

	@Override
	public final CoroutineContext minusKey(Key key) {
		return ContextElements.minusKey(this, key);
	}

	/**
	 * Shared instance; the class holds no state.
	 */
	public static final ZeroDensity INSTANCE = new ZeroDensity();
}
