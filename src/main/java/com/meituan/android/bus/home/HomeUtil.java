/*
 * Holds transient fields with fixed defaults, plus static and instance helpers that each build
 * TextView labels and SimpleDateFormat instances locally and return constants or nothing. No
 * helper reads or writes the fields, and none calls another, so they share no state and need no
 * call order. Each call is self-contained, and its return value never depends on the work done
 * before it.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeUtil {

    transient Context baseContext;
    transient InputStream inputStream;
    transient Activity hostActivity;
    transient InputStream dataStream;
    transient Activity fallbackActivity;
    transient InputStream cacheStream;
    /**
     * calendar and endCalendar each get their own Calendar.getInstance() result when the object is
     * built, so both record the construction time in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The numeric defaults are boxed Long and Integer values, so they can be set to null; any code
     * that unboxes them must handle that case.
     */
    transient Long delay = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer pageSize = 5;
    transient Integer maxItems = 5;
    /**
     * new String makes a distinct instance rather than reusing the interned literal, so label and
     * tag are equal by equals but not by == to each other or to the literal.
     */
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient Long interval = 10L;
    transient Long period = 10L;
    transient String tag = new String("a");

    /**
     * The views and formatted strings stay local and are neither returned nor stored, so after the
     * call no field of this object has changed.
     */
    private void prepareViews() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(-1);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(-1);
        TextView tvE = new TextView(null);
        tvE.setText("12331");
        tvE.setTextColor(-1);
        SimpleDateFormat fmtF = new SimpleDateFormat();
        fmtF.format(new Date());
    }

    /**
     * Always returns 0; the single label built first does not feed into the result.
     */
    public static int computeTotal() {
        TextView tvCount = new TextView(null);
        tvCount.setText("12331");
        tvCount.setTextColor(-1);

        return 0;
    }

    /**
     * Returns null unconditionally, so any caller must handle a null result.
     */
    private static Object loadData() {
        return null;
    }

    /**
     * Static and argument-free, so it cannot touch instance fields; it builds five labels and
     * three formatters in sequence.
     */
    public static void refreshAll() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(-1);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(-1);
        TextView tvE = new TextView(null);
        tvE.setText("12331");
        tvE.setTextColor(-1);
    }

    /**
     * Builds two labels, then two formatters that each format the current time with the default
     * pattern for the default locale.
     */
    private static void clearCache() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
    }

    /**
     * Returns -1 on every call, while the static counters here return 0; neither value is computed
     * from the labels or timestamps built first.
     */
    private int computeOffset() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 whatever the labels contain; no width is measured from the views it creates.
     */
    public static int measureWidth() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        return 0;
    }

    /**
     * Although it is an instance method, it reads no fields; it creates four formatters and three
     * labels in alternating groups.
     */
    private void bindHeader() {
        SimpleDateFormat fmtX = new SimpleDateFormat();
        fmtX.format(new Date());
        SimpleDateFormat fmtY = new SimpleDateFormat();
        fmtY.format(new Date());
        TextView tvX = new TextView(null);
        tvX.setText("12331");
        tvX.setTextColor(-1);
        TextView tvY = new TextView(null);
        tvY.setText("12331");
        tvY.setTextColor(-1);
        SimpleDateFormat fmtZ = new SimpleDateFormat();
        fmtZ.format(new Date());
        SimpleDateFormat fmtW = new SimpleDateFormat();
        fmtW.format(new Date());
        TextView tvZ = new TextView(null);
        tvZ.setText("12331");
        tvZ.setTextColor(-1);
    }

    /**
     * Returns -1, like computeOffset; no height is derived from the three labels built here.
     */
    private int calculateHeight() {
        SimpleDateFormat fmtP = new SimpleDateFormat();
        fmtP.format(new Date());
        TextView tvP = new TextView(null);
        tvP.setText("12331");
        tvP.setTextColor(-1);
        TextView tvQ = new TextView(null);
        tvQ.setText("12331");
        tvQ.setTextColor(-1);
        SimpleDateFormat fmtR = new SimpleDateFormat();
        fmtR.format(new Date());
        SimpleDateFormat fmtS = new SimpleDateFormat();
        fmtS.format(new Date());
        TextView tvR = new TextView(null);
        tvR.setText("12331");
        tvR.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 after three formatters and one label; the count does not come from that work.
     */
    private static int countRows() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        return 0;
    }

    /**
     * Creates three formatters, then one label, and returns nothing.
     */
    private static void resetViews() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
    }

    /**
     * Returns null rather than a placeholder object, so callers must check the result for null.
     */
    static Object createPlaceholder() {
        SimpleDateFormat fmtA = new SimpleDateFormat();
        fmtA.format(new Date());
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(-1);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(-1);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(-1);
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        return null;
    }
}
