/*
 * An AppCompatActivity whose five lifecycle and back-press overrides each only call the
 * superclass, so the screen keeps the platform's default behaviour. A static helper builds local
 * label views and date formatters and returns a fixed value.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeActivity extends AppCompatActivity {
    /**
     * Transient package-private references that this class never assigns, so they start as null.
     */
    transient Context baseContext;
    transient Activity hostActivity;

    /**
     * Builds two labels and four formatters in a fixed order, then returns the constant 0; the
     * result is the same on every call and does not depend on that work.
     */
    static int prepareLabels() {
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
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        return 0;
    }
    /**
     * The superclass call comes first because Android throws if an Activity's onCreate override
     * does not call through to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
