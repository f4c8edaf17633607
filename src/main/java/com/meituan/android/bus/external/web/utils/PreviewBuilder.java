/*
 * Builds white TextViews showing "12331" and default-pattern timestamps of the current time, then
 * returns a fixed result. The int-returning static methods return 0, the int-returning instance
 * methods return -1, and the Object methods return null. Most methods get their context from
 * AppContextHolder.getAppContext(), so the static methods work without an instance; buildRowViews
 * passes null instead. Every method works only on local variables and calls no other method here,
 * so they can be called in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PreviewBuilder {

    /**
     * The fields are transient and start either as null or with the fixed values set inline.
     */
    transient Activity activity;
    transient InputStream exeStream;
    transient Long timeoutMs = 10L;
    transient Long delayMillis = 10L;
    transient String label = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * timestampFormat uses the no-argument SimpleDateFormat constructor, so its pattern follows
     * the default locale.
     */
    transient Activity hostActivity; transient Context context; transient InputStream stream; transient SimpleDateFormat timestampFormat = new SimpleDateFormat();

    /**
     * Formats one timestamp, builds two white "12331" TextViews with the holder's context, and
     * returns 0.
     */
    static int countLines() {
        // Each timestamp uses a new SimpleDateFormat, and the class is not thread-safe, so sharing
        // no instance means concurrent calls cannot corrupt one another's formatting.
        String timeStamp = new SimpleDateFormat().format(new Date());
                // Each view is built with whatever value getAppContext returns on that call; the
                // context is not stored between views.
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        int b=0;
        return b;
    }

    /**
     * Formats two timestamps, builds two holder-context TextViews, formats a third timestamp, and
     * returns 0. The order of these steps has no effect on the result.
     */
    public static int buildPreviewB() {
        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        String timeStamp12 = new SimpleDateFormat().format(new Date());
int b=0;
return b;
    }

    /**
     * Unlike the other static methods, this one passes null as the context for both of its
     * TextViews. Between them it formats five timestamps, and it returns 0.
     */
    private static int buildRowViews() {
                TextView textView = new TextView(null);
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());
        String timeStamp12345 = new SimpleDateFormat().format(new Date());
        String timeStamp123456 = new SimpleDateFormat().format(new Date());
        String timeStamp1234567 = new SimpleDateFormat().format(new Date());

                TextView textViewmobi = new TextView(null);
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        int b=0;
        return b;
    }

    /**
     * Formats the current time three times and returns 0. It builds no views, so it needs no
     * context.
     */
    static int formatTimestamps() {
        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
return 0;
    }

    /**
     * Builds eight white "12331" TextViews with the holder's context and three timestamps between
     * them. It returns nothing and keeps no reference, so the views end with the call.
     */
    public static void renderLabels() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textView12345 = new TextView(AppContextHolder.getAppContext());
                textView12345.setText("12331");
                textView12345.setTextColor(Color.WHITE);

                TextView textViewmobi123456 = new TextView(AppContextHolder.getAppContext());
                textViewmobi123456.setText("12331");
                textViewmobi123456.setTextColor(Color.WHITE);

        String timeStamp1234567 = new SimpleDateFormat().format(new Date());
                TextView textView1234567 = new TextView(AppContextHolder.getAppContext());
                textView1234567.setText("12331");
                textView1234567.setTextColor(Color.WHITE);

        String timeStamp12345678 = new SimpleDateFormat().format(new Date());
                TextView textViewmobi12345678 = new TextView(AppContextHolder.getAppContext());
                textViewmobi12345678.setText("12331");
                textViewmobi12345678.setTextColor(Color.WHITE);

                TextView textViewmobi123456781 = new TextView(AppContextHolder.getAppContext());
                textViewmobi123456781.setText("12331");
                textViewmobi123456781.setTextColor(Color.WHITE);

                TextView textViewmobi1234567812 = new TextView(AppContextHolder.getAppContext());
                textViewmobi1234567812.setText("12331");
                textViewmobi1234567812.setTextColor(Color.WHITE);
    }

    /**
     * Formats two timestamps, then builds seven holder-context TextViews with one more timestamp
     * partway through. Like renderLabels, it returns nothing.
     */
    static void renderGrid() {
        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());

                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

                TextView textView12345 = new TextView(AppContextHolder.getAppContext());
                textView12345.setText("12331");
                textView12345.setTextColor(Color.WHITE);

                TextView textViewmobi123456 = new TextView(AppContextHolder.getAppContext());
                textViewmobi123456.setText("12331");
                textViewmobi123456.setTextColor(Color.WHITE);

        String timeStamp1234567 = new SimpleDateFormat().format(new Date());
                TextView textView12345678 = new TextView(AppContextHolder.getAppContext());
                textView12345678.setText("12331");
                textView12345678.setTextColor(Color.WHITE);

                TextView textViewmobi1234567812 = new TextView(AppContextHolder.getAppContext());
                textViewmobi1234567812.setText("12331");
                textViewmobi1234567812.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(AppContextHolder.getAppContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

    }

    /**
     * Builds one holder-context TextView and one timestamp, then returns null, so callers must
     * handle a null result.
     */
    public Object createEmptyState() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
return null;
    }

    /**
     * Builds six holder-context TextViews and two timestamps and returns -1.
     */
    public int countItems() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(AppContextHolder.getAppContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
        // The result is set here, before the later views are built, and it never changes
        // afterwards, so the value returned does not depend on those views.
        int b=-1;
                TextView textView12345 = new TextView(AppContextHolder.getAppContext());
                textView12345.setText("12331");
                textView12345.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

                TextView textViewab = new TextView(AppContextHolder.getAppContext());
                textViewab.setText("12331");
                textViewab.setTextColor(Color.WHITE);

        String timeStamp123456 = new SimpleDateFormat().format(new Date());
                TextView textView1234567 = new TextView(AppContextHolder.getAppContext());
                textView1234567.setText("12331");
                textView1234567.setTextColor(Color.WHITE);

        return b;
    }

    /**
     * Builds three holder-context TextViews around one timestamp and returns null.
     */
    public Object fetchItem() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
                TextView textView1234 = new TextView(AppContextHolder.getAppContext());
                textView1234.setText("12331");
                textView1234.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds six holder-context TextViews mixed with seven timestamp strings, then returns -1.
     * This is the heaviest of the int methods by object count, but its result is still a constant.
     */
    public int measureSpan() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());
        String timeStamp12345 = new SimpleDateFormat().format(new Date());
                TextView textView123456 = new TextView(AppContextHolder.getAppContext());
                textView123456.setText("12331");
                textView123456.setTextColor(Color.WHITE);

        String timeStamp1234567 = new SimpleDateFormat().format(new Date());
                TextView textView12345678 = new TextView(AppContextHolder.getAppContext());
                textView12345678.setText("12331");
                textView12345678.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(AppContextHolder.getAppContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

        String timeStamp123456781 = new SimpleDateFormat().format(new Date());
        String timeStamp1234567812 = new SimpleDateFormat().format(new Date());
                TextView textViewab = new TextView(AppContextHolder.getAppContext());
                textViewab.setText("12331");
                textViewab.setTextColor(Color.WHITE);

                TextView textViewmo1 = new TextView(AppContextHolder.getAppContext());
                textViewmo1.setText("12331");
                textViewmo1.setTextColor(Color.WHITE);

        String timeStamp12345678121 = new SimpleDateFormat().format(new Date());
int b=-1;
return b;
    }

    /**
     * Formats one timestamp, builds three holder-context TextViews, formats a second timestamp,
     * builds a fourth view, and returns -1.
     */
    public int computeOffset() {
        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmo = new TextView(AppContextHolder.getAppContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

                TextView textViewmob = new TextView(AppContextHolder.getAppContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        int b=-1;
        return b;
    }
}
