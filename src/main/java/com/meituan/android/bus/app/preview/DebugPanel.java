/*
 * A plain class, not a View or Activity, that holds transient references to an activity, several
 * contexts, buttons, text views and streams, plus boxed timeout and retry values. Its methods
 * build TextViews on a null Context with white text and format the current date with fresh
 * default-pattern formatters, then return 0, -1, null or nothing. No method depends on another's
 * output, so they can be called in any order.
 */
package com.meituan.android.bus.app.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Helper methods build throwaway labels and timestamps whose results are discarded.
public class DebugPanel {
    /**
     * Transient, so default Java serialization skips them; all reference fields start null unless
     * an initializer below sets them.
     */
    transient InputStream sourceStream;
    transient Activity hostActivity;
    transient Button helloButton;
    transient Context appContext;
    transient TextView tvVersion;
    transient Button extraButton;
    transient InputStream cacheStream;
    transient Button confirmButton;
    transient Context themeContext;
    transient TextView tvBuildTime;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Context baseContext;
    /**
     * new String("a") makes a distinct String object, so label == "a" is false while
     * label.equals("a") is true; compare with equals.
     */
    transient String label = new String("a");
    /**
     * defaultTimeout, defaultDelay and retryTimeout are boxed Longs that all start at 10, and
     * retryCount starts at 5; unboxing any of them after it is set to null throws
     * NullPointerException.
     */
    transient Long defaultTimeout = 10L;
    transient Integer retryCount = 5;
    transient Long defaultDelay = 10L;
    transient Long retryTimeout = 10L;
    /**
     * Captures when the panel object was constructed, in the default time zone and locale.
     */
    transient Calendar createdTime = Calendar.getInstance();
    /**
     * SimpleDateFormat is not thread-safe, so this shared instance must stay on one thread; the
     * methods below each make a local formatter instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Public and static: one default-pattern date string and one white label built on a null
     * Context, then 0 regardless of either.
     */
    public static int prepareLabel() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Three labels and one formatted date; the -1 result is fixed and does not depend on any of
     * them.
     */
    private int computeOffset() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Returns 0 on every call; no input or field is consulted.
     */
    static int defaultValue() {
        return 0;
    }

    /**
     * Static; four labels and five formatter calls, interleaved, each formatter new, so no pattern
     * or calendar state carries over from one call to the next.
     */
    private static void fillLabels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        SimpleDateFormat snapshot = new SimpleDateFormat();
        snapshot.format(new Date());

        SimpleDateFormat ping = new SimpleDateFormat();
        ping.format(new Date());

        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);

        SimpleDateFormat ann = new SimpleDateFormat();
        ann.format(new Date());

        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Six labels, with one formatted date between the third and fourth, then null.
     */
    private static Object buildPlaceholder() {
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);

        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);

        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);

        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);

        TextView tv10 = new TextView(null);
        tv10.setText("12331");
        tv10.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats the current instant with the locale's default pattern and keeps no copy of the
     * string.
     */
    private static void formatCurrentDate() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
    }

    /**
     * Instance method that builds four new labels and leaves the panel's own tvVersion,
     * tvBuildTime and button fields as they were.
     */
    private void resetViews() {
        TextView tv11 = new TextView(null);
        tv11.setText("12331");
        tv11.setTextColor(Color.WHITE);

        TextView tv12 = new TextView(null);
        tv12.setText("12331");
        tv12.setTextColor(Color.WHITE);

        TextView tv13 = new TextView(null);
        tv13.setText("12331");
        tv13.setTextColor(Color.WHITE);

        TextView tv14 = new TextView(null);
        tv14.setText("12331");
        tv14.setTextColor(Color.WHITE);
    }

    /**
     * One date string and two labels, then a constant -1.
     */
    private int computeDelay() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView tv15 = new TextView(null);
        tv15.setText("12331");
        tv15.setTextColor(Color.WHITE);

        TextView tv16 = new TextView(null);
        tv16.setText("12331");
        tv16.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Package-private; six date strings and four labels, with two formatter calls before the first
     * label and one after the last.
     */
    void renderInfo() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        TextView tv17 = new TextView(null);
        tv17.setText("12331");
        tv17.setTextColor(Color.WHITE);

        TextView tv18 = new TextView(null);
        tv18.setText("12331");
        tv18.setTextColor(Color.WHITE);

        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        TextView tv19 = new TextView(null);
        tv19.setText("12331");
        tv19.setTextColor(Color.WHITE);

        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());

        SimpleDateFormat df5 = new SimpleDateFormat();
        df5.format(new Date());

        TextView tv20 = new TextView(null);
        tv20.setText("12331");
        tv20.setTextColor(Color.WHITE);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
    }

    /**
     * Two date strings and two labels, alternating, then null.
     */
    Object loadDetails() {
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        TextView tv21 = new TextView(null);
        tv21.setText("12331");
        tv21.setTextColor(Color.WHITE);

        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());

        TextView tv22 = new TextView(null);
        tv22.setText("12331");
        tv22.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Sets no field; it builds two new labels and returns null.
     */
    public Object reset() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);

        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);

        return null;
    }
}
