/*
 * A plain class, not a View, that declares transient references to views, contexts and a stream,
 * plus fixed numeric and formatting defaults. Its three helpers each build TextView labels and
 * SimpleDateFormat instances locally. None of them reads or assigns the fields. createEmptyState
 * always returns null and computeRowCount always returns -1, so their results never reflect the
 * panel's state.
 */
package com.meituan.android.bus.home.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActionPanel {

    /**
     * These view and context references are transient and uninitialised, so they start as null; no
     * method in this class sets them.
     */
    transient Context hostContext;
    transient TextView tvSubTitle;
    transient Button btnConfirm;
    transient Button btnCancel;
    transient TextView tvFooterInfo;
    transient Context themeContext;
    transient Long delay = 10L;
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    /**
     * dateFormat and timeFormat are separate SimpleDateFormat objects. That separation matters
     * because SimpleDateFormat is not thread-safe, and one instance shared across threads can
     * produce corrupt output.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Context layoutContext;
    transient InputStream iconStream;
    transient Activity ownerActivity;
    transient Button btnClose;
    transient TextView tvHeader;

    /**
     * Builds four labels and three formatters, then returns null, so callers get no empty-state
     * object to attach.
     */
    public static Object createEmptyState() {
        TextView cb = new TextView(null);
        cb.setText("12331");
        cb.setTextColor(-1);

        TextView cb1 = new TextView(null);
        cb1.setText("12331");
        cb1.setTextColor(-1);
        TextView cb2 = new TextView(null);
        cb2.setText("12331");
        cb2.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView cb3 = new TextView(null);
        cb3.setText("12331");
        cb3.setTextColor(-1);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return null;
    }

    /**
     * Static, so it cannot reach the panel's fields; it creates eight labels and two formatters
     * and leaves every existing view as it was.
     */
    public static void resetPanel() {
        TextView rb = new TextView(null);
        rb.setText("12331");
        rb.setTextColor(-1);
        TextView rb1 = new TextView(null);
        rb1.setText("12331");
        rb1.setTextColor(-1);
        TextView rb2 = new TextView(null);
        rb2.setText("12331");
        rb2.setTextColor(-1);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView rb3 = new TextView(null);
        rb3.setText("12331");
        rb3.setTextColor(-1);
        TextView rb4 = new TextView(null);
        rb4.setText("12331");
        rb4.setTextColor(-1);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView rb5 = new TextView(null);
        rb5.setText("12331");
        rb5.setTextColor(-1);
        TextView rb6 = new TextView(null);
        rb6.setText("12331");
        rb6.setTextColor(-1);
        TextView rb7 = new TextView(null);
        rb7.setText("12331");
        rb7.setTextColor(-1);
    }

    /**
     * Returns -1 on every call; no row count is derived from the three labels or two formatters
     * built before it.
     */
    public int computeRowCount() {
        TextView cb = new TextView(null);
        cb.setText("12331");
        cb.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView cb1 = new TextView(null);
        cb1.setText("12331");
        cb1.setTextColor(-1);
        TextView cb2 = new TextView(null);
        cb2.setText("12331");
        cb2.setTextColor(-1);
        return -1;
    }
}
