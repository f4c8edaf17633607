/*
 * An AppCompatActivity that sets no content view, with lifecycle and back-press overrides that
 * only forward to the superclass. The three int-returning helpers return fixed codes, -1 or 0,
 * that no input changes. Every helper creates TextViews and date strings only as locals. The
 * transient fields are excluded from Java serialization, and within this class they keep the
 * values they were given at construction.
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
import java.util.Calendar;
import java.util.Date;

/**
 * 占位用 Activity，无实际功能
 */
public class ThumbActivity extends AppCompatActivity {

    /**
     * Always returns -1 after building one local TextView.
     */
    private int buildStatusCode() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Always returns 0; the formatted date string is dropped.
     */
    private static int computeDefaultCode() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    /**
     * Returns 0 regardless of the four TextViews and two date strings created along the way.
     */
    private static int measureSamples() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time three times and builds one TextView, leaving no state behind on the
     * activity.
     */
    public void refreshLabels() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No content view is set here, so nothing is inflated for this activity.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 无实际功能
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The Activity, Context, Button, TextView and InputStream fields start null; the numeric
     * fields start at 10 or 5.
     */
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient TextView messageView;
    transient InputStream sourceStream;
    transient Button actionButton;
    transient Context appContext;
    transient Long pollInterval = 10L;
    transient Activity primaryActivity;
    /**
     * Both Calendar fields capture the time at which the activity object is constructed.
     */
    transient Calendar startTime = Calendar.getInstance();
    transient InputStream backupStream;
    transient Long delayMs = 10L;
    transient Calendar endTime = Calendar.getInstance();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Context baseContext;
    transient Button secondaryButton;
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient Integer level = 5;
    transient Long intervalMs = 10L;
    transient Integer priority = 5;
}
