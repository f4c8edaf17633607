/*
 * An AppCompat activity whose lifecycle callbacks (create, start, stop, destroy, back press) each
 * call only the superclass, so it sets up no content of its own. Its other methods follow one
 * pattern: they build TextViews with the same text and color, format the current date, keep none
 * of these, and return a fixed value or nothing.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusMainActivity extends AppCompatActivity {
    transient Context hostContext;
    transient Button cancelButton;
    transient Button submitButton;
    transient Context baseContext;
    transient TextView titleView;
    transient InputStream inputStream;
    transient TextView subtitleView;
    transient Context appContext;
    transient Activity hostActivity;
    /**
     * Built with the device's default pattern and locale at the moment the activity object is
     * constructed.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient String blankText = new String("");
    transient String emptyText = new String("");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Only the superclass runs, so no content view is set and savedInstanceState is not read
        // here; it is null on a first launch.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Creates two TextViews and one formatted date. None of them is stored in the activity's
     * fields, so calling this changes no visible view.
     */
    void updateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Returns null on every call, so any caller must handle null.
     */
    Object createEmptyResult() {
        return null;
    }

    /**
     * Builds three TextViews and one formatted date, then returns null rather than any of them.
     */
    Object renderFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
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
     * Static, so it reads no instance state; the result is 0 whatever date was formatted along the
     * way.
     */
    static int fetchTimestampCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the date three times and builds one TextView before returning null.
     */
    private static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Static and returns nothing; the two TextViews it configures go out of scope at the end, so
     * no view of the activity is reset.
     */
    static void resetViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Creates two TextViews and two formatted dates, all local, so nothing on screen is refreshed.
     */
    private void refreshDebugViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after building three TextViews and formatting the date five times.
     */
    Object collectFooter() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Public, yet returns -1 on every call; the formatted dates and the TextViews do not feed into
     * the result.
     */
    public int getStatusCode() {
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
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }
}
