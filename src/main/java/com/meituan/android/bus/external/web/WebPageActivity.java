/*
 * Declares the AppCompatActivity screen for web pages in this package; its lifecycle overrides
 * (onCreate, onStart, onStop, onDestroy and back press) only call the superclass, so it adds no
 * behaviour of its own to the framework's defaults.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Every overridden callback just forwards to AppCompatActivity, so lifecycle order and back
 * handling are exactly those of the base class.
 */
public class WebPageActivity extends AppCompatActivity {
    transient Activity parentActivity;
    transient Activity activity;
    transient InputStream dataStream;
    transient InputStream backupStream;
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();

    private int buildDetailView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildSampleView() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildPlaceholderView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
