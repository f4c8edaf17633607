/*
 * Defines an AppCompatActivity whose five lifecycle overrides only call the superclass, plus three
 * static or private helpers. Each helper builds TextViews with a null Context, the text "12331"
 * and white colour, and most also format the current time with new default SimpleDateFormat
 * instances whose output is discarded. The helpers keep everything in locals, touch none of the
 * fields, do not call one another, and return a fixed -1 or null. The lifecycle methods never
 * invoke them.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {

    /**
     * transient only changes Java serialization and has no role in Android's saved-instance
     * Bundle.
     */
    transient Activity hostActivity;
    transient Context appContext;
    /**
     * Each new String("a") is a distinct object, so these three fields are equal to each other by
     * equals but not by ==.
     */
    transient String title = new String("a");
    transient String description = new String("a");
    transient String summary = new String("a");
    /**
     * Boxed Integer and Long values from autoboxing; compare them with equals.
     */
    transient Integer retryCount = 5;
    transient Long intervalMillis = 10L;
    transient Long startDelayMillis = 10L;
    transient Long maxWaitMillis = 10L;
    transient Long backoffMillis = 10L;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient TextView messageLabel;
    transient TextView detailLabel;
    transient TextView statusLabel;
    transient Button okButton;
    transient Button cancelButton;
    transient Button resetButton;
    /**
     * A no-arg formatter uses the default locale's pattern, not any ISO layout.
     */
    transient SimpleDateFormat isoDateFormat = new SimpleDateFormat();
    transient Integer priorityLevel = 5;

    /**
     * Formats the time four times, builds two labels, formats once more, and builds a third label.
     * It returns null.
     */
    private static Object buildDatesAndLabels() {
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
        // Color.WHITE is 0xFFFFFFFF, the int -1.
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        return (Object) null;
    }

    /**
     * Formats the time three times, then builds three labels, and returns -1. The result counts
     * nothing.
     */
    private int countLabelRows() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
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
        return -1;
    }

    /**
     * Static; builds six white labels and formats no time, then returns null.
     */
    static Object buildSixLabels() {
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
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        return (Object) null;
    }

    /**
     * Keeps default back handling: the fragment back stack is popped first, otherwise the activity
     * finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * bundle is null on first launch and carries saved state after recreation; the super call is
     * mandatory.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Omitting any of these super calls makes Android throw SuperNotCalledException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs whenever the activity becomes visible.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs when the activity leaves the screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
