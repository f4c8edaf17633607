/*
 * Defines an AppCompatActivity whose lifecycle callbacks only forward to the superclass, plus
 * helpers built from two repeated steps. One step formats the current time with a fresh
 * default-pattern SimpleDateFormat and discards the text. The other creates a standalone TextView
 * with a null Context, the text "12331" and white text colour. The helpers share no state: every
 * formatter, Date and TextView is a local that is dropped on return, and none of them touches the
 * fields. The lifecycle overrides do not call the helpers, and each helper returns a fixed value,
 * so nothing depends on the order of calls.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateLabelActivity extends AppCompatActivity {

    /**
     * transient only affects Java object serialization. It does not influence what Android stores
     * in the saved-instance Bundle.
     */
    transient Activity hostActivity;
    /**
     * new String("a") allocates a distinct String equal to the literal "a". Comparing it with
     * another "a" by == is false, while equals is true.
     */
    transient String prefix = new String("a");
    /**
     * The Integer and Long fields are autoboxed objects, so == between two of them compares
     * references; use equals to compare values.
     */
    transient Integer maxItems = 5;
    transient Long delayMillis = 10L;
    transient Long retryLimit = 10L;
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient TextView headerView;
    transient TextView subtitleView;
    transient TextView titleView;
    transient TextView footerView;
    transient Button actionButton;
    transient Button submitButton;
    /**
     * A no-arg SimpleDateFormat uses the default pattern and date symbols of the default locale,
     * so the same Date can format differently on devices with other locales.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String nameText = new String("a");
    transient String separator = new String("a");

    /**
     * Formats the current time five times, each with a new formatter and a new Date, and keeps
     * none of the strings. The five instants can differ by the time each preceding call took.
     */
    static void logCurrentDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the time three times: at the start, after the second label and at the end. It builds
     * four white labels in between and returns null regardless of what was built.
     */
    private Object populateSampleLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        // The label gets a null Context and is held only in a local variable, so it is never
        // attached to this activity's view hierarchy.
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        // Color.WHITE is the ARGB value 0xFFFFFFFF, which is -1 as a signed int. The plain -1
        // colour literals later in this package therefore give the same white.
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        return (Object) null;
    }

    /**
     * Each Date is taken just before its formatter is built. The three instants therefore come
     * from three separate clock reads and may coincide at millisecond precision.
     */
    static void logTimestamps() {
        Date date1 = new Date();
        new SimpleDateFormat().format(date1);
        Date date2 = new Date();
        new SimpleDateFormat().format(date2);
        Date date3 = new Date();
        new SimpleDateFormat().format(date3);
    }

    /**
     * Builds four labels, then formats the time once, and returns null. The result carries nothing
     * about the labels.
     */
    static Object buildSampleLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        return (Object) null;
    }

    /**
     * Formats the time twice and returns the constant 0, which does not reflect either formatted
     * string.
     */
    private static int recordTwoTimestamps() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        return 0;
    }

    /**
     * Creates seven labels and formats the time three times. The formats run before label 1,
     * before label 2 and before label 3, and nothing is returned.
     */
    void buildSixViews() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        TextView label7 = new TextView(null);
        String text7 = "12331";
        label7.setText(text7);
        int color7 = Color.WHITE;
        label7.setTextColor(color7);
    }

    /**
     * Keeps the default back handling, which pops the fragment back stack if it has entries and
     * otherwise finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * bundle is null on a fresh launch and holds saved state after a recreation. The super call
     * must run because the framework checks that onCreate reached the base class.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Android throws SuperNotCalledException if a lifecycle override skips its super call, so each
     * of these overrides keeps it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs after onCreate each time the activity becomes visible; only the inherited behaviour
     * happens here.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Counterpart of onStart, run when the activity stops being visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Formats the time five times and builds four labels, in this order: one format, three labels,
     * one format, one label, then three formats.
     */
    void fillMixedLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
    }

    /**
     * Builds two white labels with the fixed text and formats no time at all.
     */
    public void fillTwoLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
    }

    /**
     * Formats the time, builds three labels, formats once more, and returns null.
     */
    public Object buildLabelledRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        return (Object) null;
    }
}
