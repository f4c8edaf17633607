/*
 * Builds short-lived TextViews and formats the current time with default SimpleDateFormat
 * instances, spread over independent static and instance methods. No method calls another or reads
 * the fields, so they may run in any order and share no state. Each view gets a null Context, the
 * same text and the color int -1, and lives only in a local variable. Methods that return a value
 * return 0, -1 or null whatever work they did.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LabelBuilder {
    /**
     * Every field is transient, so default Java serialization skips it.
     */
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    /**
     * new String makes a separate instance per object, so == against the literal "a" is false
     * while equals is true.
     */
    transient String labelText = new String("a");
    transient Context hostContext;
    /**
     * Captures the time, default zone and locale when the object is constructed; updatedCalendar
     * is a distinct instance captured slightly later.
     */
    transient Calendar createdCalendar = Calendar.getInstance();
    /**
     * Autoboxed through Integer.valueOf, so 5 comes from the shared Integer cache.
     */
    transient Integer maxAttempts = 5;
    transient Context themeContext;
    transient Button retryButton;
    transient Context viewContext;
    transient String hintText = new String("a");
    transient TextView titleView;
    transient TextView bodyView;
    transient TextView subtitleView;
    transient InputStream backupStream;
    transient Button okButton;
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Button cancelButton;
    transient InputStream inputStream;
    /**
     * The l suffix makes 10 a long literal; boxing an int literal to Long would not compile.
     */
    transient Long cacheTtlMillis = 10l;

    /**
     * Returns 0 in every case after building five labels and formatting the current date six
     * times, each time with a fresh formatter whose output is discarded.
     */
    public static int buildLabelViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // As an ARGB int, -1 has every bit set, which is opaque white.
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        // The no-argument formatter uses the default pattern for the default locale; a new
        // instance per call means no SimpleDateFormat, which is not thread-safe, is shared.
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 unconditionally after three labels and three date formats.
     */
    private int createListViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date three times and creates one label; the strings are neither returned nor
     * written anywhere.
     */
    public static void logDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two labels and two formatted dates, interleaved; nothing is attached to a parent or
     * returned.
     */
    private void buildHeader() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six date formats and three labels, with four of the formatting calls between the first and
     * second label.
     */
    private void buildFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * One format of the current date, result dropped.
     */
    private static void logFormattedDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null, so callers get no object back.
     */
    private static Object createDialogViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Uses no instance state despite being an instance method: one date format, then three new
     * labels.
     */
    public void resetViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * Builds five labels and formats three dates, then returns null.
     */
    Object createTabViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }
}
