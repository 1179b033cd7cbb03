package app.lanrevan;

import collection.MutableVector;

import functions.Function1;

import internal.AdaptedFunctionReference;

import kotlin.Unit;

public final class ListAddFunction extends AdaptedFunctionReference implements Function1 {
	public ListAddFunction(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
		super(arity, flags, owner, receiver, name, signature);
	}

	@Override
	public final Object invoke(Object candidate) {
		((MutableVector) this.receiver).add(candidate);
		return Unit.INSTANCE;
	}
}
