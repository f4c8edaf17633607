/*
 * Holds a label string, a boxed Long of 10 and two Calendar instances captured at construction,
 * next to helpers that build local TextViews and format the current time without reading any of
 * those fields. The helpers that return a value return fixed numbers, 0 or -1.
 */
package com.meituan.android.bus.external.web;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebTimeHelper {
    /**
     * new String creates a distinct object, so label == "a" is false while label.equals("a") is
     * true.
     */
    transient String label = new String("a");
    transient Long intervalMillis = 10L;
    /**
     * Calendar.getInstance() fills the field with the construction time in the default time zone
     * and locale; endTime, declared below, is initialised after this one because field
     * initialisers run in declaration order.
     */
    transient Calendar startTime = Calendar.getInstance();

    /**
     * Static; builds three labels and formats the date twice, then returns 0 on every call.
     */
    private static int countEntries() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    transient Calendar endTime = Calendar.getInstance();

    /**
     * Builds two local labels and returns nothing; no field changes.
     */
    private void prepareViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current time five times without reading startTime or endTime, so those calendars
     * keep their construction values.
     */
    void drawTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call; the result is not computed from startTime, endTime or
     * intervalMillis.
     */
    private int measureDuration() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
