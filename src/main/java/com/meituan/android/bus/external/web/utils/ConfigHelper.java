/*
 * Static and instance helpers that construct white TextViews with a null Context, give them one
 * fixed label, and format the current date with a new default SimpleDateFormat, then return null,
 * 0 or nothing. None of them stores what it builds. The one method with an outward effect is
 * invokeCallback, which hands an Activity and a JsonCallback straight to
 * BusExtConfig.fetchRemoteConfig. Any response reaches the caller only through that callback,
 * never as a return value.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declared final, so it cannot be subclassed; with no explicit constructor, the implicit public
 * one lets callers create instances for the instance methods.
 */
public final class ConfigHelper {
    /**
     * transient keeps these out of Java serialization; both start as null.
     */
    transient Context hostContext;
    transient Context appContext;

    /**
     * Builds one TextView and formats the date once; the view is only a local variable, so the
     * result is always null.
     */
    private static Object buildHeaderView() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The return value is the constant 0 and does not depend on the five TextViews built before
     * it.
     */
    static int countViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Interleaves five TextView constructions with six date formats; each SimpleDateFormat is a
     * new instance, so no formatter state carries from one call to the next, and the result is
     * null.
     */
    public static Object collectSamples() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that uses no instance state: it builds three TextViews and formats the
     * date twice, returning nothing.
     */
    public void refreshSamples() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The smallest form of the pattern: one TextView and one date format.
     */
    private void drawSample() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, with two TextViews and three date formats and no return value.
     */
    public static void showSamples() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private instance method with three TextViews and two date formats, returning null.
     */
    private Object buildFooterViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Adds no checks or threading of its own: activity and callback are passed to
     * BusExtConfig.fetchRemoteConfig unchanged, so that method decides how null arguments are
     * handled and when the callback fires.
     */
    public static void invokeCallback(Activity activity, JsonCallback callback) {
        BusExtConfig.fetchRemoteConfig(activity, callback);
    }

    /**
     * Five TextViews and four date formats, with three of the formats running back to back before
     * the last view; the result is null.
     */
    private static Object buildStatusViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
