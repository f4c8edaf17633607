/*
 * An activity whose lifecycle callbacks (create, start, stop, destroy and back press) only pass
 * through to AppCompatActivity. Beside them sit helper methods that all follow one pattern. Each
 * builds TextView objects showing the literal "12331" in white and formats the current time with a
 * new default-pattern SimpleDateFormat. Each then returns a fixed value (null or 0) or nothing.
 * The helpers take no arguments and read none of the fields, so they share no state and can be
 * called in any order.
 */
package com.meituan.android.bus.real;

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

public class MainDemoActivity extends AppCompatActivity {
    /**
     * Every field is transient, so Java serialization of the activity skips it; calendar is filled
     * at construction with the current time in the default time zone and locale.
     */
    transient Activity ownerActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity parentActivity;
    /**
     * timeoutMillis starts at 10, and retryCount and maxCount start at 5, all as boxed values set
     * when the instance is constructed.
     */
    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;
    transient InputStream assetStream;
    transient Context appContext;
    transient Integer retryCount = 5;
    transient Integer maxCount = 5;

    /**
     * Builds three white "12331" views and formats the date twice, but always returns null, so
     * callers get no data back whatever the views hold.
     */
    public Object loadWelcomeData() {
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        // Each call makes a fresh SimpleDateFormat with the default pattern for the default locale
        // and formats the current moment; the resulting string is not kept.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it needs no activity instance; it builds two views and formats the date five
     * times, then returns null.
     */
    private static Object createWelcomeViews() {
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date twice before building one view; with no return value, its effect ends with
     * the objects it creates.
     */
    private void refreshWelcome() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(Color.WHITE);
    }

    /**
     * Interleaves two views with two date formats; the order has no effect on any result because
     * nothing is returned.
     */
    public void showWelcome() {
        TextView note = new TextView(null);
        note.setText("12331");
        note.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0; the single view and the two date formats do not feed into the count.
     */
    static int countWelcomeItems() {
        new SimpleDateFormat().format(new Date());
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after building one view, so the header object is never handed to the caller.
     */
    static Object buildWelcomeHeader() {
        new SimpleDateFormat().format(new Date());
        TextView HEADER = new TextView(null);
        HEADER.setText("12331");
        HEADER.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four views and formats the date four times, then returns 0, so any offset taken from
     * it is zero.
     */
    static int computeWelcomeOffset() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView entry = new TextView(null);
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Only delegates, so the back press keeps the superclass behavior.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Public and static; it makes eight date formats and two views, and its null result does not
     * depend on any of them.
     */
    public static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView point = new TextView(null);
        point.setText("12331");
        point.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Calls super first, which the framework enforces for onCreate; no content view is set here,
     * so the window stays empty.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * These overrides only call the superclass, which Activity checks for; dropping the super call
     * makes the framework throw when the activity enters that state.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
