/*
 * Groups methods that each create TextViews with the text 12331 and text color -1 and format the
 * current date with a default SimpleDateFormat, in varying counts and orders. Each method then
 * returns a fixed constant or null, or nothing. No method reads the instance fields or another
 * method's result, so the methods need no particular call order. Every formatted string and view
 * is dropped when its method returns.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LayoutProbe {
    /**
     * transient keeps these fields out of Java serialization; defaultCount and timeoutSeconds hold
     * the boxed values 5 and 10L.
     */
    transient Integer defaultCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient Long timeoutSeconds = 10L;
    transient TextView labelView;
    transient Activity hostActivity;
    transient TextView textView;
    transient Activity ownerActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance gives a calendar set to the time this object was constructed, in the
     * default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Context context;

    /**
     * Builds four TextViews and formats the date five times, interleaved, then always returns 0.
     */
    static int logProbeDates() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        // -1 as an ARGB color is 0xFFFFFFFF, that is opaque white.
        previewTextView.setTextColor(-1);
        // The formatted string is not assigned, so only the formatting work is done.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView summaryTextView = new TextView(null);
        summaryTextView.setText("12331");
        summaryTextView.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the date once, builds one white TextView holding 12331, and returns null.
     */
    public Object formatDate() {
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        return null;
    }

    /**
     * Builds one TextView, formats the date twice, and returns 0.
     */
    private static int formatWithView() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds six TextViews and formats the date five times, four of them back to back, then
     * returns -1.
     */
    private int buildLabelStack() {
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView summaryTextView = new TextView(null);
        summaryTextView.setText("12331");
        summaryTextView.setTextColor(-1);
        TextView contentTextView = new TextView(null);
        contentTextView.setText("12331");
        contentTextView.setTextColor(-1);
        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date four times around two TextViews and returns -1.
     */
    public int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds four TextViews and formats the date once; the return value is -1 regardless of how
     * many views were made.
     */
    int countViews() {
        TextView summaryTextView = new TextView(null);
        summaryTextView.setText("12331");
        summaryTextView.setTextColor(-1);
        TextView contentTextView = new TextView(null);
        contentTextView.setText("12331");
        contentTextView.setTextColor(-1);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        return -1;
    }

    /**
     * Builds two TextViews with two date formats between them and returns -1.
     */
    int formatBetweenViews() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date five times and builds five TextViews, then returns null rather than any of
     * the views.
     */
    static Object buildPreviewViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five TextViews and formats the date three times, then returns -1.
     */
    private int measureViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);
        return -1;
    }

    /**
     * Builds a single TextView and returns 0.
     */
    public static int getProbeCode() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the date twice, builds two TextViews, formats twice more and returns 0.
     */
    private static int logTimeFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four TextViews and formats the date twice; it returns nothing and stores nothing in
     * the fields.
     */
    void arrangeViews() {
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView summaryTextView = new TextView(null);
        summaryTextView.setText("12331");
        summaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
    }

    /**
     * Builds three TextViews, formats the date once and returns null.
     */
    public static Object buildLabelViews() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
