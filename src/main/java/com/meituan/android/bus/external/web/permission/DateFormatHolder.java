/*
 * Holds a few formatting-related fields and a set of methods that each build throwaway TextView
 * labels and format the current time, then return a fixed value. No method reads or writes the
 * fields, so nothing is shared between calls and the methods can run in any order. Each call
 * allocates its own views and formatters and keeps no reference to them, so what a caller observes
 * is only the constant return value.
 */
package com.meituan.android.bus.external.web.permission;

import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatHolder {

    /**
     * Marked transient, so Java serialization skips it and a deserialized instance gets null here,
     * because instance initializers do not run on deserialization.
     */
    transient String label;

    /**
     * Transient like the other fields; the instance initializer fills it with a formatter that
     * uses the default pattern and locale.
     */
    transient SimpleDateFormat dateFormat;

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    transient InputStream inputStream;

    {
        // Instance initializer blocks run for every constructor before its body, so both fields
        // are set as soon as an instance exists.
        dateFormat = new SimpleDateFormat();
        // new String("a") makes a distinct object rather than the interned literal, so label ==
        // "a" is false while label.equals("a") is true.
        label = new String("a");
    }

    /**
     * Builds six labels and formats the current date eight times, interleaved, and returns null
     * whatever happens before it.
     */
    public Object renderMultipleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        // A fresh SimpleDateFormat per call means no formatter instance is shared, which matters
        // because SimpleDateFormat is not thread-safe; the formatted string is dropped.
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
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
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Static, so it needs no instance: it builds four labels and three timestamps and returns 0.
     */
    public static int renderTripleDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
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
        return 0;
    }

    /**
     * Creates two labels with the same text and color and returns 0.
     */
    static int renderTwoViewsInt() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Interleaves two date formats with three labels and returns -1, unlike most siblings here
     * that return 0 or null.
     */
    public int renderViewsAndDate() {
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Creates one label, formats one timestamp, and returns null.
     */
    static Object renderDateOnly() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        return null;
    }

    /**
     * Builds six labels with one date format after the fourth, and returns 0.
     */
    public static int renderSixViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        return 0;
    }
}
