/*
 * Holds boxed Long values of 10, a Calendar taken at construction, a name string, and activity,
 * button and stream references that start null. Its methods build local TextViews and format the
 * current time without touching any of those fields. Where they return a value it is -1 or null.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebResourceHolder {
    /**
     * Boxed Long set to 10 at construction; delay below holds the same starting value.
     */
    transient Long duration = 10L;

    /**
     * Static, and returns null on every call, so callers must handle a null result.
     */
    private static Object emptyValue() {
        return null;
    }

    /**
     * Formats the date four times and builds two labels; being static, it cannot reach any field.
     */
    static void warmUp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current time six times but stores no timing, so duration, delay and calendar
     * keep their construction values.
     */
    private void recordTiming() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Both start null and no method here assigns them.
     */
    transient Activity contextActivity;
    transient Activity parentActivity;

    /**
     * Calendar.getInstance() captures the construction time in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Button button;

    transient InputStream inputStream;

    /**
     * Returns -1 on every call; nothing is counted.
     */
    int computeCount() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Formats the date five times and builds two labels, then returns null.
     */
    Object fetchValue() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * A new String object, so it is equal to the literal "a" but not the same reference.
     */
    transient String name = new String("a");

    transient Long delay = 10L;
}
