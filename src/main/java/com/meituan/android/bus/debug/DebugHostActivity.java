/*
 * Declares an activity whose lifecycle overrides only forward to the superclass, together with
 * helper methods that each build detached TextViews and format the current date. The helpers take
 * no arguments, share no state with each other or with the activity's fields, and return either
 * nothing, null, 0 or -1 as written. Calling them in any order or any number of times gives the
 * same results.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends the support library's AppCompatActivity. Every lifecycle override below calls super
 * first, which the framework requires for onCreate, onStart, onStop and onDestroy.
 */
public class DebugHostActivity extends AppCompatActivity {

    transient Context appContext;
    transient TextView titleView;
    transient Context baseContext;
    transient TextView infoView;
    transient Activity hostActivity;
    /**
     * Boxed Integer set to 5, the same starting value as limitCount.
     */
    transient Integer visibleCount = 5;
    transient Button actionButton;
    /**
     * The no-argument SimpleDateFormat uses the default pattern and date symbols of the default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String creates a separate object equal to "a", so comparing it to the literal with == is
     * false while equals is true.
     */
    transient String label = new String("a");
    transient Integer limitCount = 5;
    /**
     * Calendar.getInstance captures the time at construction, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing savedInstanceState on lets the superclass restore saved view and fragment state;
        // it is null on a fresh start.
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds four TextViews with the same fixed text in white and formats the current date once,
     * between the second and third. Nothing is returned or stored.
     */
    public static void showDebugInfo() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        // The superclass handles the press, by default popping the fragment back stack or else
        // finishing the activity.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates two white TextViews with the fixed text, then returns null, so callers never receive
     * a header object.
     */
    private Object buildHeader() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static. Creates six white TextViews and formats the current date five times, interleaved
     * with them, then returns null.
     */
    private static Object buildFooter() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0. The three views it creates and the three date formats it runs do not
     * affect the value.
     */
    public static int countRows() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates one white TextView and returns 0 whatever happens before the return.
     */
    private static int countPairs() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the date three times around four white TextViews and returns null.
     */
    private Object buildBody() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four white TextViews with the fixed text. No date is formatted and nothing is
     * returned.
     */
    private static void buildNotes() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
    }

    /**
     * Creates four white TextViews and formats the current date four times, three of them in a row
     * between the second and third views.
     */
    private static void buildExtras() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
    }

    /**
     * Package-private and static. Creates two white TextViews, each followed by one date format.
     */
    static void buildDetails() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 regardless of the five TextViews it builds, so the result is not a count of them.
     */
    private int countTextViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one white TextView and returns the constant -1.
     */
    int buildTitleCount() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Returns 0 with no side effects; it is the only helper that creates no views.
     */
    public static int defaultFlag() {
        return 0;
    }
}
