/*
 * Groups static and instance methods that each create TextView objects with a null Context, give
 * every view the same text and the colour -1, and format the current time with a default
 * SimpleDateFormat, keeping none of the results. The methods share no state: none reads or writes
 * the transient fields and none calls another, so any of them may run in any order. Each returns a
 * fixed value, null for Object, 0 or -1 for int, or nothing for void, whatever the time or views
 * produced.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 填充方法集合：创建未使用的TextView并格式化当前时间，结果均被丢弃
 *
 */
public class DecoyLayoutHelper {
    // 上下文环境
    transient Context contextHolder;
    /**
     * The transient modifier only keeps a field out of Java serialization; no method of this class
     * reads or assigns these fields, so they stay null unless set from outside.
     */
    transient TextView labelA;
    transient TextView labelB;
    transient Activity parentActivity;
    transient InputStream inputStreamA;
    transient TextView labelC;
    transient Activity secondActivity;
    transient InputStream inputStreamB;
     // 时间格式化工具

    transient SimpleDateFormat formatter = new SimpleDateFormat();
    /**
     * new String("a") makes a distinct object, so stringA.equals("a") is true while stringA == "a"
     * is false; the same holds for stringB, stringC and stringD.
     */
    transient String stringA = new String("a");
    /**
     * Calendar.getInstance() captures the current time in the default time zone at construction,
     * so the three calendars hold creation-time values, not live time.
     */
    transient Calendar calendarA = Calendar.getInstance();
    transient Calendar calendarB = Calendar.getInstance();
    transient String stringB = new String("a");
    /**
     * Autoboxed to a Long holding 10; nothing here states its unit.
     */
    transient Long timeout = 10L;
    transient String stringC = new String("a");
    transient Calendar calendarC = Calendar.getInstance();
    transient String stringD = new String("a");


    /**
     * Formats the time once and builds two views; -1 as an ARGB colour has every bit set, which is
     * opaque white; returns null.
     */
    public static Object buildCardsA() {
        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // threads calling these static methods.
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        return null;
    }

    /**
     * Builds five views and formats the time four times, interleaved; the order has no effect
     * because nothing is kept.
     */
    private static void buildCardsB() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
    }

    /**
     * Builds four views and formats the time twice.
     */
    public static void buildCardsC() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t32 = new TextView(null);
        t32.setText("12331");
        t32.setTextColor(-1);
        TextView t333 = new TextView(null);
        t333.setText("12331");
        t333.setTextColor(-1);
    }

    /**
     * Formats the time seven times and builds three views, then always returns 0.
     */
    private static int buildCardsD() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return 0;
    }

    /**
     * Builds three views, then formats the time twice; returns 0.
     */
    private static int buildCardsE() {
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return 0;
    }

    /**
     * Builds four views and formats the time four times, then returns null.
     */
    public static Object buildCardsF() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        return null;
    }

    /**
     * Instance method that touches no field; builds three views, formats the time three times and
     * returns null.
     */
    private Object buildCardsG() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time twice and returns nothing.
     */
    public void buildCardsH() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
    }

    /**
     * Empty body: calling it has no effect.
     */
    void buildCardsI() {
    }

    /**
     * Builds six views and formats the time three times; always returns -1.
     */
    int buildCardsJ() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t32 = new TextView(null);
        t32.setText("12331");
        t32.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t333 = new TextView(null);
        t333.setText("12331");
        t333.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return -1;
    }


}
