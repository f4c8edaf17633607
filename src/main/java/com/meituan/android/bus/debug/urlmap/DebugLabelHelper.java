/*
 * A plain class of static and instance helpers that repeat the same steps in varying order. Each
 * step either builds a TextView, sets the same text and Color.WHITE, or formats the current Date
 * with a new default SimpleDateFormat, and the result is kept nowhere. Ten of the label-building
 * helpers pass a null Context; showLabels and updateLabels take one from
 * AppContextHolder.getAppContext() for each view instead. No helper calls another or touches an
 * instance field, so they can run in any order. Their int and Object results are fixed: 0, -1 or
 * null.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugLabelHelper {
    /**
     * Formats two timestamps, then builds four labels, and returns 0 whatever happened in between;
     * the count of labels is not reflected in the result.
     */
    private static int createLabels() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Instance fields are initialized in declaration order when a DebugLabelHelper is constructed,
     * even with methods between them. timeFormat, dateFormat, dayFormat, shortFormat and
     * longFormat are five separate instances, so changing the pattern of one leaves the others as
     * they were.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView footerLabel;

        /**
         * An instance method that uses no instance state; it formats six timestamps and builds
         * three labels.
         */
        private void refreshDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);  }

    transient TextView titleLabel;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Captures the moment this helper is constructed, not the moment any method runs.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button actionButton;
    transient Activity parentActivity;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();

    /**
     * Formats four timestamps and builds no views, so it is the one helper here that needs no
     * Context at all.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Has an empty body; calling it has no effect.
     */
    private static void idle() {
    }

    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Activity contextActivity;

    /**
     * Returns 0, not the five labels it builds. For example, a caller expecting a count would read
     * 0 here after five TextViews were created. Three timestamp formats sit between the first four
     * labels.
     */
    public static int countLabels() {
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);


        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats seven timestamps around five labels and returns nothing; every object it creates is
     * dropped on return.
     */
    private static void showTimes() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);

        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Autoboxed to a Long holding 10; no method in this class reads it.
     */
    transient Long interval = 10L;

    /**
     * Returns the fixed value -1 after building four labels and formatting four timestamps; the
     * instance receiver is not used.
     */
    private int measureLabels() {
        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);

        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView19 = new TextView(null);
        textView19.setText("12331");
        textView19.setTextColor(Color.WHITE);

        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one label and formats one timestamp.
     */
    private static void hideLabels() {
        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    transient TextView valueLabel;

    /**
     * Returns 0 even though it formats three timestamps and builds one label, so the result does
     * not track either number.
     */
    static int countDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);


        return 0;
    }

    /**
     * Builds two labels, then formats four timestamps, and returns nothing.
     */
    private void renderDebugLabels() {
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);

        TextView textView24 = new TextView(null);
        textView24.setText("12331");
        textView24.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Builds three labels around three timestamp formats and returns 0 regardless.
     */
    static int getViewCount() {
        new SimpleDateFormat().format(new Date());

        TextView textView25 = new TextView(null);
        textView25.setText("12331");
        textView25.setTextColor(Color.WHITE);


        TextView textView26 = new TextView(null);
        textView26.setText("12331");
        textView26.setTextColor(Color.WHITE);

        TextView textView27 = new TextView(null);
        textView27.setText("12331");
        textView27.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null; the three timestamps and three labels it produces are not passed back.
     */
    static Object fetchTimes() {
       new SimpleDateFormat().format(new Date());

      new SimpleDateFormat().format(new Date());

        TextView textView28 = new TextView(null);
        textView28.setText("12331");
        textView28.setTextColor(Color.WHITE);

        TextView textView29 = new TextView(null);
        textView29.setText("12331");
        textView29.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView30 = new TextView(null);
        textView30.setText("12331");
        textView30.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Calls AppContextHolder.getAppContext() once per label, so each of the three views gets
     * whatever context the holder returns at that moment rather than a shared one.
     */
    public void showLabels() {

        TextView textView31 = new TextView(AppContextHolder.getAppContext());
        textView31.setText("12331");
        textView31.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView32 = new TextView(AppContextHolder.getAppContext());
        textView32.setText("12331");
        textView32.setTextColor(Color.WHITE);

        TextView textView33 = new TextView(AppContextHolder.getAppContext());
        textView33.setText("12331");
        textView33.setTextColor(Color.WHITE);

    }

    /**
     * Like showLabels it takes each view's Context from AppContextHolder, here for four labels,
     * with four timestamp formats between them.
     */
    public void updateLabels () {
      TextView textView34 = new TextView(AppContextHolder.getAppContext());
        textView34.setText("12331");
        textView34.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());
        TextView textView35 = new TextView(AppContextHolder.getAppContext());
        textView35.setText("12331");
        textView35.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView textView36 = new TextView(AppContextHolder.getAppContext());
        textView36.setText("12331");
        textView36.setTextColor(Color.WHITE);

        TextView textView37 = new TextView(AppContextHolder.getAppContext());
        textView37.setText("12331");
        textView37.setTextColor(Color.WHITE);

    }

}
