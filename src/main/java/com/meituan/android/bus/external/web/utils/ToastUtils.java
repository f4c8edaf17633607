/*
 * Shows toasts: both public methods pass their duration to one helper, which builds each toast on
 * the application context of the context passed in rather than on that context itself.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts on the application context.
 */
public final class ToastUtils {
    private ToastUtils() {}

    public static void showToast(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
