/*
 * Declares an activity whose lifecycle overrides (onCreate, onStart, onStop, onDestroy and
 * onBackPressed) only forward to AppCompatActivity, so it keeps the default behaviour and sets no
 * content view. Each other method stands alone: none reads a field or calls another method here,
 * and each one that returns a value returns a constant (-1, 0 or null). Fields hold a level of 5,
 * a tag string, a Calendar and two formatters made at construction, plus context, stream and label
 * references that start null.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WebDemoActivity extends AppCompatActivity {
    transient Integer level = 5;
    /**
     * new String makes a separate object, so reference comparison against the literal "a" is false
     * even though equals is true.
     */
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Starts null and no method here assigns it, so code that reads it must handle null.
     */
    transient Context ctx;

    /**
     * Returns -1 on every call.
     */
    int getDepth() {
        return -1;
    }

    /**
     * Starts null; no method here opens, reads or closes a stream through it.
     */
    transient InputStream inputStream;

    /**
     * Builds three labels and formats the date twice, then returns null rather than a row.
     */
    private Object buildHeaderRow() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The super call must stay, because the framework throws SuperNotCalledException when
     * onDestroy does not reach Activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static; builds two labels and formats the date twice, then returns 0, so no ratio is
     * computed from any input.
     */
    private static int calculateRatio() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Second context reference that also starts null and is not assigned in this class.
     */
    transient Context hostContext;

    /**
     * Returns 0 on every call; the three labels and five date formats before it do not change
     * that.
     */
    private static int countPages() {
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
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Formats the current date four times, keeping none of the text, and returns null.
     */
    public Object provideDefault() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date once and keeps nothing.
     */
    private static void renderThumb() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two labels and formats the date once, then returns 0; nothing is added up.
     */
    static int sumTotals() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1 after building four labels and formatting the date four times; no width is
     * measured.
     */
    private int computeWidth() {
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
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Builds six labels and formats the date three times, then returns null; no records are read.
     */
    public Object fetchRecords() {
        new SimpleDateFormat().format(new Date());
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * Delegating to super keeps the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Starts null and is not assigned in this class; the labels that methods build are locals, not
     * this field.
     */
    transient TextView label;

    /**
     * Returns -1 on every call after building five labels and formatting the date twice.
     */
    int calculateScore() {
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * The two labels it builds are local; the method returns null, not a label.
     */
    private Object createLabel() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Only forwards to the superclass, which the framework requires for onStop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Formats the date once and returns null.
     */
    public Object loadPreview() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; formats the date four times and returns null.
     */
    public static Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date four times and builds one label, then returns 0; no height is measured.
     */
    private static int measureHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Passes the saved state to the superclass; no layout is inflated, so the activity shows no
     * content of its own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only forwards to the superclass, which the framework requires for onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
}
