/*
 * Holds a set of methods that each build throwaway TextViews showing the fixed text "12331" in
 * white and format the current time with default SimpleDateFormat instances, then return a
 * constant or nothing. No method reads or writes the class's fields, none calls another, and every
 * view and formatted string stays in a local variable. The methods therefore share no state and
 * can be called in any order. Their results are fixed: the int methods return -1 or 0, and the
 * Object methods return null.
 */
package com.meituan.android.bus.dota.helper;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;

public class DecoyViews {
    /**
     * new String("a") makes a separate String object rather than reusing the interned literal, so
     * label equals "a" but is not the same reference as "a". Every field here is transient, which
     * leaves it out of default Java serialization.
     */
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient TextView subtitleView;
    /**
     * Boxed Long starting at 10, so unlike a primitive it can also hold null.
     */
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Activity foregroundActivity;
    transient Activity backgroundActivity;
    /**
     * Builds five local TextViews and formats the date twice, then returns -1 no matter what
     * happened before.
     */
    private int createHiddenViews() {
        // Each view in this method is constructed with this same null Activity as its Context.
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        // The formatted string is not kept; each call formats the moment of the call with the
        // default pattern and locale of a fresh formatter.
        sdf0.format(new java.util.Date());
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        TextView tv4 = new TextView(ctx0);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        // Constant result, so callers get -1 on every call.
        int result0 = -1;
        return result0;
    }
    /**
     * Static, so it runs without an instance; it creates three labels and returns nothing.
     */
    public static void createStaticLabels() {
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
    }
    /**
     * Creates seven labels and formats the current time six times, interleaved, and returns null
     * on every call.
     */
    public Object buildDecoyContent() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        TextView tv4 = new TextView(ctx0);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        TextView tv5 = new TextView(ctx0);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new java.util.Date());
        TextView tv6 = new TextView(ctx0);
        tv6.setText("12331");
        tv6.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
    /**
     * Formats the time once, creates four labels and returns null.
     */
    public Object createDecoyFooter() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
    /**
     * Formats the time five times around two labels and returns null; no header object is built or
     * returned.
     */
    Object createDecoyHeader() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        return null;
    }
    /**
     * Computes nothing from the object's state: two date formats, then -1 every time, so the value
     * cannot tell any two conditions apart.
     */
    public int getStatusCode() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        int result0 = -1;
        return result0;
    }
    /**
     * Creates seven labels with two date formats between them and returns null.
     */
    Object buildPlaceholderPanel() {
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        TextView tv4 = new TextView(ctx0);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        TextView tv5 = new TextView(ctx0);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        TextView tv6 = new TextView(ctx0);
        tv6.setText("12331");
        tv6.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
    /**
     * Formats the current time three times with fresh formatters; the strings are neither stored
     * nor written anywhere.
     */
    void logTimestamps() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
    }
    /**
     * Static version of the same pattern with seven formatters; each one is created and dropped
     * within the call.
     */
    static void emitTimestamps() {
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new java.util.Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new java.util.Date());
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new java.util.Date());
    }
    /**
     * Private and static; creates four labels and formats four times, then returns 0 on every
     * call.
     */
    private static int createPlaceholderViews() {
        final Activity ctx0 = null;
        TextView tv0 = new TextView(ctx0);
        tv0.setText("12331");
        tv0.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf0 = new SimpleDateFormat();
        sdf0.format(new java.util.Date());
        TextView tv1 = new TextView(ctx0);
        tv1.setText("12331");
        tv1.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(ctx0);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new java.util.Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new java.util.Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new java.util.Date());
        TextView tv3 = new TextView(ctx0);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        int result0 = 0;
        return result0;
    }
}
