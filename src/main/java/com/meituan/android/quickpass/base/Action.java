/*
 * Declares a single callback whose execute method runs an action, taking no arguments and
 * returning nothing.
 */
package com.meituan.android.quickpass.base;

public interface Action {
    void execute();
}
