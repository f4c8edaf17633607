/*
 * An AppCompatActivity whose lifecycle callbacks (create, start, stop, destroy and back press)
 * only hand off to the superclass, together with helper methods that each build TextView labels
 * reading "12331" and format the current date with a default SimpleDateFormat. The helpers use
 * only local variables and share no state with each other or with the fields, so they can be
 * called in any order, and each helper that returns a value returns a constant.
 */
package com.meituan.android.bus.external.web.handler;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DemoActivity extends AppCompatActivity {

    transient TextView firstTextView;

    transient TextView secondTextView;

    /**
     * Filled once when the activity object is built, so it holds the construction time in the
     * default time zone and locale until something resets it.
     */
    transient Calendar calendar = Calendar.getInstance();


    transient InputStream inputStream;

    /**
     * Each lifecycle override here only calls through to AppCompatActivity; that super call is
     * required, because the framework throws SuperNotCalledException when onCreate, onStart,
     * onStop or onDestroy skips it.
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

    /**
     * Returns -1 on every call; the two labels and the formatted dates do not affect the result.
     */
    public int calculateSpan() {
        TextView view = new TextView(null);
        view.setText("12331");
        // The colour is an ARGB int, so 0xffffffff is fully opaque white.
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void logDate() {
        new SimpleDateFormat().format(new Date());
    }

    void bindViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
    }

    void initPanels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
    }

    /**
     * Static, and always returns 0 whatever label it builds.
     */
    private static int computeWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return 0;
    }

    int resolveOffset() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Formats the current time but returns -1, not the formatted text.
     */
    private int formatNow() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public void addLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
}
