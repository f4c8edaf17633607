/*
 * Carries transient fields for activities, formatters, a calendar, an input stream and boxed
 * limits, which start null or at fixed defaults, plus one static method that formats the current
 * date twice and returns 0.
 */
package com.meituan.android.bus.net;

import android.app.Activity;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NetDebugScratch {

    transient Activity parentActivity;

    transient String label = new String("a");

    transient Integer retryLimit = 5;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Long cacheMillis = 10L;

    transient Calendar sampleCalendar = Calendar.getInstance();

    transient Activity focusActivity;

    transient Activity ownerActivity;

    transient Integer batchSize = 5;

    transient SimpleDateFormat traceFormat = new SimpleDateFormat();

    transient Activity resumeActivity;

    transient Activity previousActivity;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long timeoutMillis = 10L;

    transient InputStream inputStream;

    /**
     * Both formatted strings are discarded, so the result is 0 whatever the date or locale.
     */
    public static int runSampleChecks() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
