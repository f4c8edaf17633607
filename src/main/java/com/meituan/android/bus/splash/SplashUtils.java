/*
 * Groups helper methods that each create TextViews from the context returned by
 * AppContextHolder.getAppContext(), set them to the same literal text and white, and format the
 * current time with a fresh default SimpleDateFormat. Each then returns a constant (0, -1 or null)
 * or nothing. Every view and formatted string is local and discarded on return, so the only
 * outside dependency is that AppContextHolder can supply a context when a method runs. The
 * instance fields are initialised at construction, but no method reads or assigns them and no
 * method calls another, so there is no shared state or required call order.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Has only the implicit no-argument constructor, so each instance gets its own fresh Calendar and
 * formatter objects from the field initialisers.
 */
public class SplashUtils {



    /**
     * new String("a") gives each field a distinct String object equal to "a". Comparing one with
     * == against the literal "a" yields false, so equals must be used.
     */
    transient String tag = new String("a");
    transient String label = new String("a");
    transient String title = new String("a");
    /**
     * startCalendar, endCalendar and tempCalendar each hold the construction moment from
     * Calendar.getInstance(), so they start at nearly the same instant and do not advance on their
     * own.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    /**
     * A boxed Integer of 5; unboxing it after null has been assigned would throw
     * NullPointerException.
     */
    transient Integer count = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * The stream, activity, view and context references start null and no method here assigns
     * them, so any caller that reads one must set it first.
     */
    transient InputStream inputStream;
    transient Activity anchorActivity;
    transient Activity parentActivity;
    transient TextView headerView;
    transient Context appContext;

    transient InputStream fallbackStream;
    transient Calendar tempCalendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();

    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    /**
     * Always returns 0, because the four labels and two time formats before the return do not
     * affect it. Each label asks AppContextHolder for the context again, so all four use whatever
     * context it returns at that moment.
     */
    public static int computeWidth() {
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView offsetView = new TextView(AppContextHolder.getAppContext());
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after two labels and one time format, so callers must treat the summary as
     * absent.
     */
    public static Object buildSummary() {
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0, not the number of views it built (four), because no count is kept.
     */
    public static int countViews() {
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView offsetView = new TextView(AppContextHolder.getAppContext());
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private instance method that builds eight labels and returns -1 every time; it reads none of
     * the fields, so every instance gives the same result.
     */
    private int measureRows() {
        new SimpleDateFormat().format(new Date());
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView offsetView = new TextView(AppContextHolder.getAppContext());
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        TextView widthViewAlias = new TextView(AppContextHolder.getAppContext());
        widthViewAlias.setText("12331");
        widthViewAlias.setTextColor(Color.WHITE);
        TextView labelViewAlias = new TextView(AppContextHolder.getAppContext());
        labelViewAlias.setText("12331");
        labelViewAlias.setTextColor(Color.WHITE);
        TextView offsetViewAlias = new TextView(AppContextHolder.getAppContext());
        offsetViewAlias.setText("12331");
        offsetViewAlias.setTextColor(Color.WHITE);
        TextView statusViewAlias = new TextView(AppContextHolder.getAppContext());
        statusViewAlias.setText("12331");
        statusViewAlias.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one label, then formats the time three times, and returns null.
     */
    public static Object buildHeader() {
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four labels with two interleaved time formats and returns null.
     */
    public static Object buildFooter() {
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView offsetView = new TextView(AppContextHolder.getAppContext());
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four time formats followed by one label; the method is void and nothing escapes the call.
     */
    void logLongFormat() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
    }

    /**
     * Formats the time three times and builds two labels, leaving timeFormatter, dateFormatter and
     * the calendars unchanged.
     */
    public void refreshTimes() {
        new SimpleDateFormat().format(new Date());
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five time formats and one label; each formatted string is dropped, so no output is written
     * anywhere.
     */
    void printSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Instance method that builds two labels around four time formats and returns null.
     */
    public Object buildBody() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView widthView = new TextView(AppContextHolder.getAppContext());
        widthView.setText("12331");
        widthView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * hostContext starts null and is not assigned here; timeoutMs is a boxed 10 with the same
     * null-unboxing rule as count.
     */
    transient Context hostContext;
    transient Long timeoutMs = 10L;
}
