/*
 * Keeps a pair of long values, a start and an end, fixed at construction and read back through two
 * getters; the pair has no setters, so it cannot change after the constructor runs. The
 * constructor also fills formatter, calendar, label and counter fields that the methods here do
 * not read. The remaining methods build local text views and formatted date strings and return
 * constants (-1 or null) or nothing, independent of the stored times.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Holds a start time and an end time.
 */
public class TimeRange {
    /**
     * Of the transient fields below, the constructor sets only label, retryCount, the two
     * calendars and the three formatters; the contexts, views, activity, button and both input
     * streams start null.
     */
    transient Context context;

    /**
     * The constructor stores both values as given, with no ordering or range check, so endTime can
     * be smaller than startTime; the unit is whatever the caller uses.
     */
    private long startTime = 0;
    private long endTime = 0;

    transient TextView titleView;
    transient Context appContext;
    transient String label;
    transient Activity hostActivity;
    transient Integer retryCount;
    transient TextView subtitleView;
    transient TextView valueText;
    transient InputStream thumbStream;
    transient Button actionButton;

    transient SimpleDateFormat dateFormat;
    transient Calendar calendar;
    transient Calendar startCalendar;
    transient SimpleDateFormat timeFormat;
    transient SimpleDateFormat logFormat;
    transient InputStream inputStream;

    /**
     * Assigns the range first, then the helper fields; for example new TimeRange(1000L, 4000L)
     * makes getStartTime return 1000 and getEndTime return 4000.
     */
    public TimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;

        startCalendar = Calendar.getInstance();
        label = new String("a");
        calendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat();
        retryCount = 5;
        logFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Always returns -1, not derived from startTime or endTime.
     */
    public int getStatusCode() {
        TextView statusCodeTitle = new TextView(null);
        statusCodeTitle.setText("12331");
        statusCodeTitle.setTextColor(0xFFFFFFFF);
        TextView statusCodeValue = new TextView(null);
        statusCodeValue.setText("12331");
        statusCodeValue.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Static, so it cannot see startTime or endTime; builds four labels and six formatted
     * timestamps and returns nothing.
     */
    public static void showTestViews() {
        TextView testTitle = new TextView(null);
        testTitle.setText("12331");
        testTitle.setTextColor(0xFFFFFFFF);
        TextView testSubtitle = new TextView(null);
        testSubtitle.setText("12331");
        testSubtitle.setTextColor(0xFFFFFFFF);
        String testTimestamp = new SimpleDateFormat().format(new Date());
        String testDate = new SimpleDateFormat().format(new Date());
        TextView testSubtitle2 = new TextView(null);
        testSubtitle2.setText("12331");
        testSubtitle2.setTextColor(0xFFFFFFFF);
        String testTimestamp2 = new SimpleDateFormat().format(new Date());
        String testDate2 = new SimpleDateFormat().format(new Date());
        TextView testSubtitle3 = new TextView(null);
        testSubtitle3.setText("12331");
        testSubtitle3.setTextColor(0xFFFFFFFF);
        String testTimestamp3 = new SimpleDateFormat().format(new Date());
        String testDate3 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Package-private; always returns -1 after building two labels and formatting nine timestamps
     * with the default pattern.
     */
    int getDefaultCode() {
        TextView statusTitle = new TextView(null);
        statusTitle.setText("12331");
        statusTitle.setTextColor(0xFFFFFFFF);
        String statusTimestamp = new SimpleDateFormat().format(new Date());
        TextView statusSubtitle = new TextView(null);
        statusSubtitle.setText("12331");
        statusSubtitle.setTextColor(0xFFFFFFFF);
        String statusDate = new SimpleDateFormat().format(new Date());
        String statusTimestamp2 = new SimpleDateFormat().format(new Date());
        String statusDate2 = new SimpleDateFormat().format(new Date());
        String statusTimestamp3 = new SimpleDateFormat().format(new Date());
        String statusDate3 = new SimpleDateFormat().format(new Date());
        String statusTimestamp4 = new SimpleDateFormat().format(new Date());
        String statusDate4 = new SimpleDateFormat().format(new Date());
        String statusTimestamp5 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null, so callers must handle a null result; the formatted strings and the label are
     * not part of anything returned.
     */
    Object buildStatus() {
        String currentTimestamp = new SimpleDateFormat().format(new Date());
        String currentDate = new SimpleDateFormat().format(new Date());
        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Also returns null after formatting the current time once.
     */
    Object buildLog() {
        String currentTimestamp = new SimpleDateFormat().format(new Date());
        return null;
    }

}
