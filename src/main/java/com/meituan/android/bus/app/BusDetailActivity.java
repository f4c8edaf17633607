/*
 * Defines an activity whose lifecycle callbacks only hand off to the AppCompatActivity superclass,
 * next to a set of transient fields and four private or package helpers that each build detached
 * text views and format the current date. None of the helpers reads or writes the fields, and none
 * of them is called from the lifecycle methods shown, so no call order or shared state links them.
 */
package com.meituan.android.bus.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusDetailActivity extends AppCompatActivity {
    /**
     * Each Calendar field takes the current time in the default zone and locale when the activity
     * object is constructed, so the three start out within moments of each other; transient only
     * keeps them out of Java serialization.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar nowCalendar = Calendar.getInstance();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Long pollMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient InputStream cacheStream;
    transient TextView captionView;
    transient Button confirmButton;
    transient Button cancelButton;

    /**
     * Builds three TextViews, each set to "12331" with color -1, which Android reads as ARGB
     * 0xFFFFFFFF (opaque white), and formats the current date six times. The views join no layout
     * and the strings go nowhere, so the result is -1 on every path that completes.
     */
    private int computeTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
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

    /**
     * Static, so it cannot touch the instance fields; it formats the date once, builds two white
     * views and returns 0.
     */
    private static int computeFare() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Touches no field despite its name: the view it builds is local and discarded when the method
     * returns.
     */
    public void resetFields() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same work as resetFields with one more view and one more date format; the form fields above
     * stay as they were.
     */
    void resetForm() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }
}
