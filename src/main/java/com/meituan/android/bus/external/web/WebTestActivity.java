/*
 * Declares an activity whose lifecycle callbacks only forward to AppCompatActivity and whose
 * helper methods each build local TextViews with fixed text and colour and format the current date
 * with new SimpleDateFormat instances. No helper reads or writes a field or calls another helper,
 * so they can be called in any order and share no state. The helpers that return a value return a
 * constant (-1, 0 or null) that does not depend on the statements before it. The fields hold boxed
 * counts and formatters set when the activity object is constructed, plus view references that
 * start null.
 */
package com.meituan.android.bus.external.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebTestActivity extends AppCompatActivity {
    /**
     * Boxed counters that both start at 5 when the activity object is constructed.
     */
    transient Integer retryCount = 5;
    transient Integer limitCount = 5;

    /**
     * Formatters created with the default pattern and locale during construction; the helper
     * methods below build their own formatter instead of using these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * These view references start null and no method in this class assigns them, so any code that
     * reads them must handle null.
     */
    transient TextView headerView;
    transient TextView statusView;
    transient Button actionButton;

    /**
     * Builds three labels and formats the current time eight times, keeping none of the results;
     * the return value is -1 whatever those steps do.
     */
    private int countViews() {
        // Each call constructs a new formatter, so no formatter state carries over between calls
        // or threads.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Being static, it cannot reach instance fields; it builds three labels with the same text and
     * colour and returns null every time.
     */
    private static Object buildPanel() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the current time six times and builds three labels, all held in locals, so nothing
     * outlives the call.
     */
    private static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call; the labels and date formats built before the return have no effect
     * on that value.
     */
    private static int computeOffset() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds eight labels, each with the same text and colour, interleaved with five date formats.
     * The labels are local and are never added to a layout, so the activity's view hierarchy does
     * not change.
     */
    private void buildHeader() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        TextView label8 = new TextView(null);
        label8.setText("12331");
        label8.setTextColor(0xFFFFFFFF);
    }

    /**
     * Public and static, so it can be called without an activity instance; it only builds three
     * local labels and leaves every field as it was.
     */
    public static void resetState() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the current date once and drops the text; callers receive null, not a formatted
     * timestamp.
     */
    public Object timestamp() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds seven local labels without touching headerView, statusView or actionButton, so the
     * fields keep whatever they held before.
     */
    void updateViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static and public; builds three labels and formats the date five times, then returns null.
     */
    public static Object buildDetails() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds two labels and formats the date three times; it produces no result and changes no
     * field.
     */
    void showDetails() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time once with a new formatter rather than dateFormat or timeFormat, and
     * keeps no result.
     */
    private void formatNow() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Being static, it has no instance through which to reach dateFormat or timeFormat, so those
     * fields keep the formatters set at construction.
     */
    static void refreshFormats() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds four labels and formats the date five times, then returns null.
     */
    static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The super call must stay: Activity checks that onDestroy reached the base class and throws
     * SuperNotCalledException if it did not.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only forwards to the superclass, which the framework requires for onStart and enforces with
     * SuperNotCalledException.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Passes the saved state straight to the superclass; because no content view is set here, the
     * screen has no layout of its own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Delegating to super keeps the default back behaviour unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only forwards to the superclass, which the framework requires for onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
