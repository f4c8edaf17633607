/*
 * An AppCompatActivity whose lifecycle and back-press overrides each only pass through to the
 * superclass, so it behaves like a plain AppCompatActivity with no layout of its own. Its helper
 * methods build TextViews with a null Context, set their text and a white color, and format the
 * current date, keeping none of the results.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class BridgeActivity extends AppCompatActivity {
    /**
     * All fields here are transient, which only excludes them from Java serialization; each String
     * field holds a new String equal to "a" rather than the interned literal, and the numeric
     * fields start at 5 or 10L.
     */
    transient String summaryText = new String("a");
    transient Activity parentActivity;
    transient Integer attemptCount = 5;
    transient Integer maxRetries = 5;
    transient String nameText = new String("a");
    transient Context appContext;
    transient TextView subtitleView;
    transient Button firstButton;
    transient SimpleDateFormat startFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient String hintText = new String("a");
    transient Activity currentActivity;
    transient Integer limit = 5;
    transient TextView titleView;
    transient SimpleDateFormat updateFormat = new SimpleDateFormat();
    transient Button secondButton;
    transient SimpleDateFormat endFormat = new SimpleDateFormat();
    transient Button thirdButton;
    transient InputStream stream;
    transient Long delayMillis = 10L;

    /**
     * Returns -1 whatever happens to the two TextViews built first; the views are local and
     * dropped on return, so the result carries no state.
     */
    int getDummyCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return -1;
    }
    /**
     * Builds three TextViews with a null Context and formats the current date four times with the
     * default pattern, keeping none of it; returns null in every case.
     */
    private static Object buildHelperViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Follows the same pattern with no return value: each formatted date string and the TextView
     * are discarded when the method ends.
     */
    private static void logSamples() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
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
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
