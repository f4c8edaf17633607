/*
 * Declares an AppCompatActivity whose lifecycle callbacks only forward to the superclass,
 * alongside helpers that repeat two steps. One step formats the current time with a new default
 * SimpleDateFormat and throws the text away. The other builds a TextView with a null Context, text
 * "12331" and colour Color.WHITE. Every object a helper makes is local, no helper reads or writes
 * the fields, and none calls another, so they can run in any order. Each returns a constant (0,
 * -1, null or nothing) that does not depend on the work performed.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelSamplesActivity extends AppCompatActivity {

    /**
     * These fields are transient, which matters only for Java serialization, not for Android's
     * saved instance state.
     */
    transient Context appContext;
    /**
     * Boxed Integer via autoboxing; compare with equals rather than ==.
     */
    transient Integer pageLimit = 5;
    transient InputStream logStream;
    transient InputStream configStream;
    transient InputStream dataStream;
    transient InputStream tempStream;
    transient TextView statusView;
    /**
     * A no-arg formatter uses the default pattern of the default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    /**
     * Calendar.getInstance() captures the moment the activity object is constructed, in the
     * default time zone and locale. startCalendar and endCalendar are separate instances whose
     * times can differ by the gap between the two initializer calls.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Static, so it can run without an activity instance and cannot see the instance fields. It
     * formats the time once, builds two labels, and returns 0.
     */
    static int buildTwoViewsInt() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        // Each label here gets a null Context, the fixed text and white colour, and is never added
        // to a layout.
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        // Color.WHITE equals 0xFFFFFFFF, the int -1.
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        return 0;
    }

    /**
     * Builds two labels and formats the time four times. The order is one label, three formats,
     * one label, then one format, and it returns null.
     */
    public static Object buildWideLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        return (Object) null;
    }

    /**
     * Instance method, but it uses no instance state: one white label followed by a single time
     * format.
     */
    private void logTimestamp() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
    }

    /**
     * Alternates labels and formats, giving three labels and two formats, then returns null.
     */
    private Object fillTripleLabel() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        return (Object) null;
    }

    /**
     * Builds five labels and formats the time five times. The sequence is two labels, three
     * formats, one label, one format, one label, one format, one label. It returns null.
     */
    private static Object buildQuadLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        return (Object) null;
    }

    /**
     * Public and static. It runs one format, five labels, a second format and two more labels
     * (seven labels in all), then returns null.
     */
    public static Object buildSevenLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        TextView label7 = new TextView(null);
        String text7 = "12331";
        label7.setText(text7);
        int color7 = Color.WHITE;
        label7.setTextColor(color7);
        return (Object) null;
    }

    /**
     * Builds one label, then formats the time four times with four separate formatters, and
     * returns null.
     */
    Object buildFourLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        return (Object) null;
    }

    /**
     * Formats the time twice before building a single label, then returns null.
     */
    Object buildThreeLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        return (Object) null;
    }

    /**
     * Produces six labels and six formats. The order is two formats, two labels, two formats,
     * three labels, one format, one label, one format. Nothing is returned.
     */
    void fillMixedDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        // Each formatted String is dropped. Changing the pattern or locale here therefore has no
        // visible effect unless the result is used.
        format2.format(date2);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
    }

    /**
     * Default back behaviour: pop the fragment back stack first, otherwise finish the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * bundle is null on first creation and non-null when the activity is recreated from saved
     * state.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The super call is required; Android throws SuperNotCalledException when a lifecycle override
     * omits it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called each time the activity becomes visible, after onCreate or after a restart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Called when the activity is no longer visible; only inherited behaviour runs.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds six labels and one time format: four labels, the format, then two more labels. It
     * returns the constant -1 whatever happened.
     */
    public int fillSevenLabelsInt() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        // -1 is returned unconditionally, so a caller cannot use it to tell success from failure.
        return -1;
    }

    /**
     * Formats the time four times before building two labels, and returns null.
     */
    Object fillLabelsWithDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        return (Object) null;
    }
}
