/*
 * An AppCompatActivity whose lifecycle overrides only delegate to the superclass, so the
 * framework's default behaviour is kept and no layout is set. Its helper methods build white-text
 * TextViews and format the current date without storing either. The int-returning helpers always
 * return -1. Only refreshDemo gives its views the activity as Context, and the other helpers pass
 * null.
 */
package com.meituan.android.bus.app.preview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {
    /**
     * No method here touches these transient fields, so the Activity, Context, stream and view
     * fields stay null.
     */
    transient String label = new String("a");
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Long timeoutMillis = 10L;
    transient Integer retryCount = 5;
    transient Integer pageSize = 5;
    transient Context appContext;
    /**
     * The Calendar is captured once, at the moment the activity object is constructed, and does
     * not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient InputStream cacheStream;
    transient TextView statusView;
    /**
     * Defers entirely to the superclass, so back presses behave as if this override were absent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Builds two views and formats the date four times, then returns null.
     */
    private Object prepareDemoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Because it is static it has no activity instance to use, so its views get a null Context,
     * and it returns null.
     */
    static Object createDemoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }
    /**
     * The framework requires super.onCreate to be called. savedInstanceState is null on a fresh
     * start and is passed through unchanged.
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
    /**
     * Builds four views and formats the date once, then returns -1, which is not a layout
     * resource.
     */
    int buildLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    /**
     * Builds six views and formats the date once, then returns -1.
     */
    int buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return -1;
    }
    /**
     * Counts nothing: it builds three views, formats the date four times and always returns -1.
     */
    int countViews() {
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
        return -1;
    }
    /**
     * Unlike the other helpers, this one passes the activity as the Context, so the four views
     * pick up the activity's theme. They are never added to a layout, so nothing on screen
     * changes.
     */
    public void refreshDemo() {
        TextView view = new TextView(this);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(this);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(this);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(this);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Formats the date once and returns -1 without counting anything.
     */
    int countLabels() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
