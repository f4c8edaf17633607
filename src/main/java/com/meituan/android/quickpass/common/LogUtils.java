/*
 * Thin wrapper over android.util.Log that writes every message under TAG, and only when
 * QuickPassCore.isDebuggable() returns true; otherwise nothing is logged. The Throwable overloads
 * log the full stack trace text from Log.getStackTraceString.
 */
package com.meituan.android.quickpass.common;

import android.util.Log;

import com.meituan.android.quickpass.dota.QuickPassCore;

public class LogUtils {

    public static final String TAG = "Quikcpass";

    /**
     * Checked on every call, so a change in QuickPassCore's debuggable state takes effect at once.
     */
    public static boolean isEnabled() {
        return QuickPassCore.isDebuggable();
    }

    public static void error(String msg) {
        if (isEnabled()) {
            Log.e(TAG, msg);
        }
    }

    public static void info(String msg) {
        if (isEnabled()) {
            Log.i(TAG, msg);
        }
    }

    public static void debug(String msg) {
        if (isEnabled()) {
            Log.d(TAG, msg);
        }
    }

    public static void verbose(String msg) {
        if (isEnabled()) {
            Log.v(TAG, msg);
        }
    }

    public static void error(Throwable throwable) {
        if (isEnabled()) {
            String str = Log.getStackTraceString(throwable);
            Log.e(TAG, str);
        }
    }

    public static void debug(Throwable throwable) {
        if (isEnabled()) {
            String str = Log.getStackTraceString(throwable);
            Log.d(TAG, str);
        }
    }

    public static void verbose(Throwable throwable) {
        if (isEnabled()) {
            String str = Log.getStackTraceString(throwable);
            Log.v(TAG, str);
        }
    }
}
