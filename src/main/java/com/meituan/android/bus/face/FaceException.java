/*
 * Checked exception carrying a user-facing message and an optional cause.
 */
package com.meituan.android.bus.face;

public final class FaceException extends Exception {

    public FaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
