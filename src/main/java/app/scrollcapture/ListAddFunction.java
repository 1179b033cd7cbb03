/*
 * Adapts a MutableVector receiver into a one-argument function that appends whatever it is given
 * and returns Unit.
 */
package app.scrollcapture;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ListAddFunction extends AdaptedFunctionReference implements Function1 {
	public ListAddFunction(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
		// The superclass takes the receiver before the owner and the flags last, so the arguments
		// are reordered from this constructor's.
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object candidate) {
		((MutableVector) this.receiver).add(candidate);
		return Unit.INSTANCE;
	}
}
