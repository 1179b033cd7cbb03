/*
 * Exception carrying a string error code, a numeric status code and a message; getMessage returns
 * the stored message field, which is the same value handed to the superclass.
 */
package app.vpn.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    public final String errorCode;
    public final int statusCode;
    public final String message;

    public ApiException(String code, int statusCode, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(code, "code");
        this.statusCode = statusCode;
        this.errorCode = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
