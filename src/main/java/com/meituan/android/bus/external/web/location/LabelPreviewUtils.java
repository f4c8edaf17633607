/*
 * Holds static and instance methods that each create TextView objects with a null Context, set the
 * same text and colour -1 on them, and format the current date with a fresh default
 * SimpleDateFormat. No method reads or writes any field or calls another method of the class, so
 * they share nothing and may run in any order or concurrently. Return values are constants: 0 from
 * the int methods, null from the Object methods.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 填充方法集合
 * <p>
 * 各方法只创建未使用的TextView并格式化当前时间，结果均被丢弃
 * </p>
 */
public class LabelPreviewUtils {
    /**
     * Transient fields that no method here reads; the boxed values are set once at construction,
     * 10 for the interval fields and 5 for the count fields, with no unit given.
     */
    transient Activity primaryActivity;
    transient Long intervalA = 10L;
    transient Integer countA = 5;
    transient Long intervalB = 10L;
    transient Long intervalC = 10L;
    transient Activity secondActivity;
    transient Long intervalD = 10L;
    transient Long intervalE = 10L;
    transient Integer countB = 5;


    /**
     * Builds two views and formats the date three times; -1 as an ARGB colour is opaque white, all
     * bits set.
     */
    static void drawLabelsA() {
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        // A new formatter per call avoids sharing one SimpleDateFormat across threads; the
        // formatted string is dropped.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l11 = new TextView(null);
        l11.setText("12331");
        l11.setTextColor(-1);

    }

    /**
     * Instance method that uses no instance state; formats the date five times and builds four
     * views.
     */
    private void drawLabelsB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        TextView l21 = new TextView(null);
        l21.setText("12331");
        l21.setTextColor(-1);
        TextView l31 = new TextView(null);
        l31.setText("12331");
        l31.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);

    }

    /**
     * Builds two views, formats the date twice and returns 0 regardless of either.
     */
    public static int drawLabelsC() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the date twice, builds one view and returns null.
     */
    private static Object drawLabelsD() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l21 = new TextView(null);
        l21.setText("12331");
        l21.setTextColor(-1);
        return null;
    }

    /**
     * Formats the date three times around two views; always returns 0.
     */
    public static int drawLabelsE() {
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l31 = new TextView(null);
        l31.setText("12331");
        l31.setTextColor(-1);
        return 0;
    }

    /**
     * Builds five views with two date formats between them; returns nothing.
     */
    private static void drawLabelsF() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(-1);
        TextView l21 = new TextView(null);
        l21.setText("12331");
        l21.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

    }

    /**
     * The largest method here: eight views and six date formats, interleaved, then null is
     * returned.
     */
    public static Object drawLabelsG() {
        TextView l21 = new TextView(null);
        l21.setText("12331");
        l21.setTextColor(-1);
        TextView l41 = new TextView(null);
        l41.setText("12331");
        l41.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView l6 = new TextView(null);
        l6.setText("12331");
        l6.setTextColor(-1);
        TextView l7 = new TextView(null);
        l7.setText("12331");
        l7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l8 = new TextView(null);
        l8.setText("12331");
        l8.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l9 = new TextView(null);
        l9.setText("12331");
        l9.setTextColor(-1);
        TextView l10 = new TextView(null);
        l10.setText("12331");
        l10.setTextColor(-1);
        return null;
    }

    /**
     * Builds four views and formats the date once; returns 0.
     */
    private static int drawLabelsH() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(-1);
        TextView l21 = new TextView(null);
        l21.setText("12331");
        l21.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current date once with the default pattern and discards the string.
     */
    public static void drawLabelsI() {
        new SimpleDateFormat().format(new Date());
    }

}
