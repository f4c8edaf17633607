/*
 * Provides instance and static helpers that build throwaway TextView labels and format the current
 * time with default-pattern formatters. Their return values are fixed: null, 0 or nothing. No
 * helper reads the fields, so calls share no state and need no particular order. The instance
 * initializer sets only the timeout and calendar; activity, context and inputStream start as null.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WarmupHelper {

    /**
     * Transient and unassigned in this class, so it is null unless set from outside.
     */
    transient Activity activity;

    /**
     * Transient and has no initializer, so it starts as null.
     */
    transient Context context;

    /**
     * Transient and has no initializer, so it starts as null.
     */
    transient InputStream inputStream;

    /**
     * Filled by the initializer with a Calendar at the current time in the default time zone and
     * locale.
     */
    transient Calendar calendar;

    /**
     * A boxed Long set to 10 by the initializer.
     */
    transient Long timeout;

    {
        // Instance initializer blocks run before every constructor body, so both values exist once
        // construction finishes.
        timeout = 10L;
        calendar = Calendar.getInstance();
    }

    /**
     * Private and static: creates two labels and one timestamp, with no return value.
     */
    private static void renderShortViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
    }

    /**
     * Formats the current date four times around two labels and returns null.
     */
    public static Object renderSampleDates() {
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        return null;
    }

    /**
     * Two date formats first, then two labels; nothing is returned or kept.
     */
    private static void renderDateViews() {
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }

    /**
     * Private instance method that builds five labels and three timestamps.
     */
    private void renderMixedViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
    }

    /**
     * Builds seven labels and three timestamps in one pass, then returns 0.
     */
    private static int renderViewsWithDate() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Alternates labels and date formats: four labels and three timestamps, then returns null.
     */
    public Object buildSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Color.WHITE is the same ARGB int as the 0xFFFFFFFF literal used elsewhere, so these labels
     * get the same color as the rest.
     */
    public void renderSequenceViews() {
        // Three labels and five date formats in all; the method returns nothing.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
    }

    /**
     * Package-private: three date formats and one label.
     */
    void formatDates() {
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
    }

    /**
     * Creates seven labels and formats the date three times, with the last format after the final
     * label.
     */
    void renderManyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        new SimpleDateFormat()
            .format(new Date());
    }
}
