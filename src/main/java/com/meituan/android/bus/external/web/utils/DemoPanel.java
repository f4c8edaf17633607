/*
 * A panel helper whose methods each build TextViews with a null Context, give them one fixed label
 * and a white text color, and format the current date with a new default SimpleDateFormat. No
 * method reads or writes the instance fields. Every method returns a constant: 0 from buildRows,
 * -1 from countColumns, getRowCount, measureWidth and computeSize, null from the builders, or
 * nothing at all. Calls carry no state between them, so they can run in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The class is not a View itself; it only holds transient references typed as views, contexts,
 * activities, a stream and time helpers.
 */
public class DemoPanel {
    transient Context hostContext;
    transient TextView headerView;
    transient Button button;
    transient Context appContext;
    /**
     * This default-pattern formatter is created per instance; SimpleDateFormat keeps mutable
     * state, so sharing one formatter across threads needs outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Starts as null and nothing here opens or closes it, so whichever code assigns a stream is
     * responsible for closing it.
     */
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient TextView subtitleView;
    /**
     * Holds the current time, default time zone and default locale captured at construction; it
     * does not advance by itself.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView footerView;
    /**
     * A boxed Long created by autoboxing 10L; reading it into a long unboxes it.
     */
    transient Long timeoutMs = 10L;
    transient Activity activity;

    /**
     * Four date formats run back to back before the first view is built; the return value stays at
     * 0 no matter what the two views hold.
     */
    static int buildRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Package-private builder: three TextViews and two date formats, with a null result.
     */
    Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Static and void: four TextViews and two date formats, with no effect on any existing panel
     * or field.
     */
    static void clearPanels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Returns -1 on every call; the one TextView and three date formats do not feed into that
     * value.
     */
    int countColumns() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * The longest routine in this class: five TextViews and seven date formats, in groups of three
     * and four, with nothing returned.
     */
    void refreshLayout() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Three TextViews and one date format; no layout pass is requested on any view.
     */
    void layoutPanel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Public, so code outside the package can call it; the row count it returns is always -1.
     */
    public int getRowCount() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Two TextViews, one date format and a constant -1 result; no measure spec is computed.
     */
    int measureWidth() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six views, the most of any method in this class, plus three date formats, and still
     * returns null.
     */
    Object buildContent() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Private; three TextViews and three date formats, always returning -1.
     */
    private int computeSize() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Private static; five TextViews and four date formats, always returning null.
     */
    private static Object createHeaders() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
}
