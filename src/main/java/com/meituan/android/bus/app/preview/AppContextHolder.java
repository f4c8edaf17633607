/*
 * Holds one process-wide Context in a volatile static field: setAppContext stores it and
 * getAppContext returns the last stored value. That value is null until the first store, and the
 * volatile write lets other threads see it.
 */
package com.meituan.android.bus.app.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.annotation.CheckResult;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class AppContextHolder {
    /**
     * Lint's static-field-leak warning is suppressed here. The field keeps whatever Context it
     * holds reachable for as long as the class stays loaded.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile Context appContext;
    transient Long pollInterval = 10L;
    transient Long idleTimeout = 10L;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Integer maxRetries = 5;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Long cacheTtl = 10L;
    transient Long sessionTimeout = 10L;
    transient String tag = new String("a");
    transient String label = new String("a");
    transient Activity currentActivity;
    /**
     * The constructor is private and empty, so callers outside the class can use only the static
     * methods.
     */
    private AppContextHolder() {
    }
    /**
     * Formats the current date twice and builds two white-text views, keeps none of the results,
     * and always returns 0.
     */
    private static int computeCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }
    @CheckResult
    public static Context getAppContext() {
        return appContext;
    }
    public static void setAppContext(Context context) {
        appContext = context;
    }
}
