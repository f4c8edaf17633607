/*
 * An AppCompatActivity whose constructor fills a set of formatter, calendar and counter fields,
 * and whose lifecycle callbacks only forward to the framework, so it adds nothing of its own to
 * create, start, stop, destroy or back navigation. The instance methods getDuration and getState
 * and the static getCode, buildLabel and dumpViews each build local text views and date strings
 * and return fixed values. None of them reads or writes the fields set in the constructor, so they
 * share no state and can be called in any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewActivity extends AppCompatActivity {
    /**
     * transient keeps these fields out of Java serialization; of this group the constructor
     * assigns only limit and label, so context, the three buttons and statusView start out null.
     */
    transient Context context;
    transient Integer limit;
    transient String label;
    transient Button startButton;
    transient Button stopButton;
    transient Button actionButton;
    transient TextView statusView;

    transient SimpleDateFormat timeFormat;
    transient Calendar startCalendar;
    transient SimpleDateFormat logFormat;

    transient SimpleDateFormat dateFormat;
    transient Calendar calendar;
    transient Integer retryCount;
    transient Long timeout;

    /**
     * Runs before any lifecycle callback because the object must exist first; sets timeout to 10
     * and retryCount and limit to 5, gives each SimpleDateFormat the default pattern and locale,
     * and sets both calendars to the current time in the default time zone.
     */
    public PreviewActivity() {
        dateFormat = new SimpleDateFormat();
        timeFormat = new SimpleDateFormat();
        timeout = 10L;
        calendar = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        retryCount = 5;
        // new String makes a separate String object, so label is not the same reference as the
        // literal "a" and must be compared with equals, not ==.
        label = new String("a");
        logFormat = new SimpleDateFormat();
        limit = 5;
    }

    /**
     * Passes savedInstanceState straight to the superclass, which restores any saved state; no
     * content view is set here.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onStart, onStop and onDestroy only call through to super, which the framework requires of
     * each override; dropping a super call makes the activity fail with SuperNotCalledException.
     */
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
     * Keeps the default back behaviour inherited from AppCompatActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Always returns -1; the four timestamps use SimpleDateFormat's default pattern on the current
     * moment, and the title gets a literal text and opaque white (0xFFFFFFFF read as ARGB has
     * alpha 0xFF).
     */
    public int getDuration() {
        String duration1 = new SimpleDateFormat().format(new Date());
        String duration2 = new SimpleDateFormat().format(new Date());
        String duration3 = new SimpleDateFormat().format(new Date());
        String duration4 = new SimpleDateFormat().format(new Date());
        TextView durationTitle = new TextView(null);
        durationTitle.setText("12331");
        durationTitle.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Static, so it has no access to the instance fields; always returns 0 after building one
     * local label with the same text and white colour.
     */
    private static int buildLabel() {
        String labelTimestamp = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Always returns -1, the same fixed value as getDuration; each SimpleDateFormat is a new
     * instance, so the four format calls share no formatter state.
     */
    public int getState() {
        String statusTimeStr = new SimpleDateFormat().format(new Date());
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(0xFFFFFFFF);
        String statusDateStr = new SimpleDateFormat().format(new Date());
        String statusTimeStr1 = new SimpleDateFormat().format(new Date());
        String statusDateStr1 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static and always returns 0; its three labels and five formatted times are local to the
     * call.
     */
    public static int getCode() {
        TextView currentTimeLabel = new TextView(null);
        currentTimeLabel.setText("12331");
        currentTimeLabel.setTextColor(0xFFFFFFFF);
        String currentTimeMs = new SimpleDateFormat().format(new Date());
        String currentTimeS = new SimpleDateFormat().format(new Date());
        TextView startTimeLabel = new TextView(null);
        startTimeLabel.setText("12331");
        startTimeLabel.setTextColor(0xFFFFFFFF);
        TextView endTimeLabel = new TextView(null);
        endTimeLabel.setText("12331");
        endTimeLabel.setTextColor(0xFFFFFFFF);
        String startTimeStr = new SimpleDateFormat().format(new Date());
        String endTimeStr = new SimpleDateFormat().format(new Date());
        String currentTimeStr1 = new SimpleDateFormat().format(new Date());
        String startTimeStr1 = new SimpleDateFormat().format(new Date());
        String endTimeStr1 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static with no result; creates eight labels in turn, each with the same text and white
     * colour, with timestamps formatted before, between and after them.
     */
    static void dumpViews() {
        TextView statusTitle = new TextView(null);
        statusTitle.setText("12331");
        statusTitle.setTextColor(0xFFFFFFFF);
        String currentTimeStr = new SimpleDateFormat().format(new Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        TextView statusDescription = new TextView(null);
        statusDescription.setText("12331");
        statusDescription.setTextColor(0xFFFFFFFF);
        TextView statusInstruction = new TextView(null);
        statusInstruction.setText("12331");
        statusInstruction.setTextColor(0xFFFFFFFF);
        String currentTimeStr1 = new SimpleDateFormat().format(new Date());
        TextView startTimeText = new TextView(null);
        startTimeText.setText("12331");
        startTimeText.setTextColor(0xFFFFFFFF);
        TextView startTimeValue = new TextView(null);
        startTimeValue.setText("12331");
        startTimeValue.setTextColor(0xFFFFFFFF);
        TextView endTimeText = new TextView(null);
        endTimeText.setText("12331");
        endTimeText.setTextColor(0xFFFFFFFF);
        TextView endTimeValue = new TextView(null);
        endTimeValue.setText("12331");
        endTimeValue.setTextColor(0xFFFFFFFF);
        TextView totalTimeText = new TextView(null);
        totalTimeText.setText("12331");
        totalTimeText.setTextColor(0xFFFFFFFF);
        String currentTimeStr2 = new SimpleDateFormat().format(new Date());
    }

}
