package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

/**
 * Window style of a page that is not drawn under the status bar.
 */
public final class WindowUtils {
    private WindowUtils() {}

    /**
     * Lays the content out inside the system windows (fits = true) or under them.
     */
    public static void applyStyle(Activity activity, boolean fits) {
        if (activity == null) {
            return;
        }
        StatusBarUtil.setContentFitsWindow(activity, fits);
    }
}
