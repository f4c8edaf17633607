/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass, plus helper
 * methods that build TextViews with a null Context and format the current Date with new default
 * SimpleDateFormat instances. Every label in this class gets the same text and opaque white. The
 * helpers keep none of what they build: each view lives in a local and is attached to no layout,
 * and each formatted string is dropped. No helper is called from the constructor or the lifecycle
 * callbacks, and none reads or writes an instance field, so the fields keep the values set at
 * construction.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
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

public class DebugActivity extends AppCompatActivity {
    /**
     * The transient modifier only excludes a field from Java serialization; it does not change how
     * the Activity holds the reference.
     */
    transient TextView contentView;
    transient TextView statusView;

    /**
     * Autoboxing turns the 5 and 10L assigned in the constructor into Integer and Long objects;
     * until the constructor body runs these boxed fields are null.
     */
    transient Integer retryCount;
    transient Integer maxRetries;
    transient Calendar calendar;
    transient Long timeout;
    transient String sampleText;
    transient Integer pageSize;

    transient InputStream previewStream;
    transient InputStream cacheStream;

    /**
     * Builds eight labels in sequence. The ARGB value 0xFFFFFFFF is opaque white, the same int as
     * Color.WHITE used in the other helpers. Every view is held only in a local, so none is
     * reachable once the method returns.
     */
    void buildLayout() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        // A new formatter is created per call with the default pattern and locale, so no
        // SimpleDateFormat instance, which is not thread-safe, is shared; the returned string is
        // discarded.
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
    }

    /**
     * Java runs every field initializer in the class body, including those declared further down
     * such as endCalendar and dateFormat, right after the superclass constructor and before this
     * body. new String("a") creates a distinct object, so sampleText == "a" is false while
     * sampleText.equals("a") is true.
     */
    public DebugActivity() {
        sampleText = new String("a");
        retryCount = 5;
        // Calendar.getInstance() captures the current moment in the default time zone and locale,
        // so calendar holds the construction time, not the time it is later read.
        calendar = Calendar.getInstance();
        maxRetries = 5;
        timeout = 10L;
        pageSize = 5;
    }


    /**
     * Returns null in every case; the five labels and two formatted timestamps it produces are
     * dropped, so the null result is the only thing a caller receives.
     */
    Object buildLabelViews() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Interleaves eight timestamp formats with four labels and returns null; nothing it creates
     * escapes the method.
     */
    Object buildTimestamps() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Public, but it reads no state and returns null after building four labels and formatting six
     * timestamps.
     */
    public Object buildMixedLabels() {
        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot touch instance fields; it builds three labels and formats two
     * timestamps.
     */
    private static void buildLabels() {
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);

        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * These initializers run in declaration order on each construction. endCalendar and
     * startCalendar each call Calendar.getInstance() separately, so they can differ by the time
     * between the two calls.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer stepValue = 5;
    transient Integer levelValue = 5;
    transient Integer sizeValue = 5;
    transient Integer countValue = 5;
    transient Integer retries = 5;
    /**
     * Unlike the helpers, which create a formatter per call, this one instance would be shared by
     * any code that uses it; SimpleDateFormat is not thread-safe, so use from several threads
     * needs synchronization.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream secondaryStream;
    transient Activity hostActivity;
    transient InputStream primaryStream;
    transient Button cancelButton;

    /**
     * The allocation and formatting are the only effects; the string is dropped and nothing is
     * returned.
     */
    private void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    transient TextView labelView;
    transient Button okButton;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient TextView subtitleView;
    transient Long timeoutMs = 10L;
    transient Long intervalMs = 10L;
    transient Activity parentActivity;
    transient Activity ownerActivity;

    void addTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);

        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);
    }

    /**
     * Each lifecycle override here only forwards to the superclass. The framework throws
     * SuperNotCalledException if onCreate, onStart, onStop or onDestroy omits its super call.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
     * Sets no content view and calls none of the builder methods in this class.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Public; builds two labels with two timestamp formats between them and stores neither.
     */
    public void populateViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }
}
