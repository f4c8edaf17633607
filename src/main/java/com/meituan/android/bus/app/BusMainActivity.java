/*
 * Defines the main activity, whose lifecycle overrides only call through to AppCompatActivity,
 * plus a group of mostly static helpers that each create detached TextViews set to "12331" in
 * white and format the current date. The helpers share no state: static ones cannot reach the
 * instance fields, and the instance ones shown do not use them either. Their results are fixed,
 * null for the Object methods and 0 for renderStatus, so callers learn nothing from the return
 * value. No method here calls another, so they can run in any order.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusMainActivity extends AppCompatActivity {
    /**
     * Boxed Integer and Long fields start at 5 and 10; they are read nowhere in this class.
     */
    transient Integer retryCount = 5;
    /**
     * new String("a") makes a separate object, so label == "a" is false while label.equals("a") is
     * true.
     */
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long pauseMillis = 10L;
    transient Long intervalMillis = 10L;
    transient TextView headerView;
    transient TextView footerView;
    transient Activity contextActivity;
    transient Activity parentActivity;
    transient InputStream inputStream;
    transient InputStream backupStream;

    /**
     * Builds two white views and formats the date four times, then returns null on every path that
     * completes.
     */
    private static Object refreshHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns nothing; the three date strings and two views stay local.
     */
    static void refreshCounts() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Formats the current time with the default pattern and locale; the text is not logged or
     * stored.
     */
    private static void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Like the other four lifecycle overrides, this only calls the superclass, so back handling,
     * creation, start, stop and teardown all follow AppCompatActivity defaults.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Public and static, so callable without an activity; it builds two views, formats the date
     * once and returns null.
     */
    public static Object renderSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Empty body; calling it has no effect.
     */
    private void placeholder() {
    }

    /**
     * Formats the date five times and builds four views, returning null regardless.
     */
    private static Object renderDetails() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six white views and formats the date twice between them; the result is always null
     * when it completes.
     */
    static Object renderBanner() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    /**
     * Creates seven views and formats the date four times; the int result is fixed at 0, so no
     * status value is derived.
     */
    private static int renderStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return 0;
    }

    /**
     * Public static form of the same pattern: one date format, one view, no return value.
     */
    public static void renderHeader() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Package-private instance method that reads no field; it formats the date three times around
     * one white view.
     */
    void refreshFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
