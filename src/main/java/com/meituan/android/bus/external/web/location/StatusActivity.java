/*
 * Defines an AppCompatActivity with lifecycle callbacks that only forward to the superclass. It
 * also has static and instance helpers that create white "12331" TextViews with a null Context and
 * format the current date with new default-pattern SimpleDateFormat objects. The helpers return
 * fixed results: -1 from buildListViews and buildDetailViews, 0 from buildFooterLabels, and null
 * from the Object-returning ones. None of them reads or writes the many Context, Activity, stream
 * and view fields, so no helper depends on another having run first.
 */
package com.meituan.android.bus.external.web.location;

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

public class StatusActivity extends AppCompatActivity {
    /**
     * new String("a") makes a distinct object, so labelText, nameText and extraText each equal "a"
     * but are not the same reference as the literal or as one another; compare them with equals,
     * not ==.
     */
    transient String labelText = new String("a");
    transient Context primaryContext;
    transient Context viewContext;
    /**
     * Boxed values: retryCount starts at 5 and delayValue at 10L.
     */
    transient Integer retryCount = 5;
    transient Context themeContext;
    transient Context appContext;
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient Context cacheContext;
    transient String nameText = new String("a");
    transient Activity currentActivity;
    transient Activity previewActivity;
    transient InputStream bufferStream;
    transient TextView titleView;
    /**
     * Holds the current time in the default time zone and locale from when the activity object is
     * built.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream readStream;
    transient Activity detailActivity;
    transient String extraText = new String("a");
    transient TextView summaryView;
    transient Long delayValue = 10L;
    transient InputStream sourceStream;

    /**
     * Sets no content view; this callback and the four that follow do nothing beyond their
     * superclass calls.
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
    public void onBackPressed() {
        super.onBackPressed();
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
     * Static: formats the current date three times around one white "12331" TextView.
     */
    static void buildCaptionViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedThree = format4.format(new Date());


    }


    /**
     * Builds six white "12331" TextViews, with two current-date format calls among them, then
     * returns -1.
     */
    private int buildListViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedThree = format5.format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Public and static: builds five white "12331" TextViews, formats the current date three
     * times, and returns null.
     */
    public static Object buildSectionViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedTwo = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        SimpleDateFormat format7 = new SimpleDateFormat();
        String formattedThree = format7.format(new Date());


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);


        return null;
    }

    /**
     * Reads no cache or field: it builds four white "12331" TextViews and formats the current date
     * three times, then always returns null.
     */
    private static Object resolveCachedItem() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedThree = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        return null;
    }

    /**
     * Static: formats the current date twice around one white "12331" TextView; summaryView is
     * left as it was.
     */
    static void refreshSummary() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


    }


    /**
     * Runs six current-date formats and builds five white "12331" TextViews, each with a new
     * object, then returns -1.
     */
    private int buildDetailViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedFour = format6.format(new Date());


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);


        SimpleDateFormat format8 = new SimpleDateFormat();
        String formattedFive = format8.format(new Date());


        SimpleDateFormat format9 = new SimpleDateFormat();
        String formattedSix = format9.format(new Date());


        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(Color.WHITE);


        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(Color.WHITE);


        return -1;
    }


    /**
     * Formats the current date once into a local string; nothing is printed or logged.
     */
    private void logDateStamp() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());

    }

    /**
     * Formats the current date twice, builds four white "12331" TextViews, and returns 0.
     */
    static int buildFooterLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedTwo = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        return 0;
    }
}
