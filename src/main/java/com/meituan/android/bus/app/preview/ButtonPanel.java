/*
 * Groups view-building and date-formatting routines that each run on their own. Each builds
 * TextViews with a null Context, sets the same text and white colour on them, or formats the
 * current time with default SimpleDateFormat instances, and drops every result. No method reads or
 * writes the instance fields, and none calls another, so they can be called in any order. The
 * Object-returning methods always return null and getDefaultCount always returns 0.
 */
package com.meituan.android.bus.app.preview;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonPanel {
    /**
     * Instance fields are transient, so default Java serialization would skip them. The Context,
     * Button, TextView and InputStream fields start as null, and no method here assigns them.
     */
    transient Context context;
    /**
     * The Integer and Long fields are boxed, with 5 and 10L autoboxed, so unlike primitives they
     * can later be set to null.
     */
    transient Integer maxCount = 5;
    /**
     * Each Calendar.getInstance() call gives a separate calendar set to the moment the panel is
     * constructed, in the default time zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * A default SimpleDateFormat uses the default pattern and symbols of the default locale, and
     * instances are not thread-safe, so each field gets its own.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Long durationMillis = 10L;
    transient Integer pageCount = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long deadlineMillis = 10L;
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Integer limit = 5;
    /**
     * new String("a") makes a distinct object, so an == comparison with the literal "a" is false
     * even though equals is true.
     */
    transient String label = new String("a");
    transient Button goButton;
    transient Button okButton;
    transient Button thankButton;
    transient TextView titleView;
    transient Button cancelButton;
    transient Button thumbButton;
    transient TextView quoteView;
    transient Context sampleContext;
    transient InputStream resourceStream;
    /**
     * Builds six white-text views and formats the current time four times, keeps nothing, and
     * returns null.
     */
    private Object buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        // A colour of -1 is 0xFFFFFFFF as an ARGB int, which is fully opaque white.
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }
    /**
     * Touches no panel state: it builds five views that are not attached anywhere and formats the
     * date once.
     */
    public static void resetPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }
    /**
     * Builds seven views and formats the date three times, but returns null rather than any of the
     * views.
     */
    public static Object buildFooterViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Writes no log: it formats the current date eight times and builds four views, discarding
     * each result.
     */
    static void logFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }
    /**
     * Formats the current date six times and builds one view. Each new Date() reads the clock at
     * its own call, so successive calls may see different instants.
     */
    private static void logDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds one view but returns null, not the view.
     */
    static Object buildHeaderView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }
    /**
     * Always returns 0 after four date formats and one view, and the result depends on no field.
     */
    public static int getDefaultCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Builds four white-text views and returns nothing.
     */
    static void buildBadge() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }
    /**
     * An instance method that updates no field: it builds one view and formats the date once.
     */
    private void updateStamp() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Runs eight date formats and builds three views, then returns null.
     */
    static Object buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Builds one new view and returns, leaving every existing view as it was.
     */
    void refreshPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }
    /**
     * Formats the current time three times and keeps none of the strings.
     */
    public void logTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns null even though it has just built a view.
     */
    Object buildEmptyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }
    /**
     * Draws nothing and leaves the button fields untouched: it builds three views and formats the
     * date five times.
     */
    public void drawButtons() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
