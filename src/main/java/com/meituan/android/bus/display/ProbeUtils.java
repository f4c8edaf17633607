/*
 * Groups static and instance helpers that, when called, each build throwaway TextViews and format
 * the current time, discard what they made, and then return a fixed 0, -1 or null, or nothing. No
 * method reads a field or calls another member, so there is no shared state and no call order to
 * respect. The fields only hold the defaults set at construction. Callers can rely on the return
 * values alone, since nothing a method creates outlives the call.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProbeUtils {

    /**
     * Transient only makes Java serialization skip these references; the view, context, activity
     * and stream fields start as null and nothing here assigns them.
     */
    transient TextView labelView;
    transient Context appContext;
    transient Activity activity;
    transient Context hostContext;
    transient Button actionButton;
    transient Context baseContext;
    transient InputStream inputStream;
    transient TextView captionView;
    transient TextView titleView;
    transient Activity hostActivity;
    /**
     * A boxed default of 5, assigned per instance at construction; autoboxing 5 goes through the
     * Integer cache, so every instance holds the same Integer object, and retryCount below does
     * the same.
     */
    transient Integer defaultCount = 5;
    /**
     * new String makes a separate object equal to "a", so equals against the literal is true but
     * == is false; subtitle and label below are built the same way.
     */
    transient String tag = new String("a");
    /**
     * Calendar.getInstance captures the moment of construction in the default time zone and
     * locale; the value is not refreshed later.
     */
    transient Calendar cal = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat uses the default locale's short date-time pattern; each
     * format field gets its own instance.
     */
    transient SimpleDateFormat defaultDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String subtitle = new String("a");
    transient Integer retryCount = 5;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient String label = new String("a");


    /**
     * Formats the current time four times and builds two TextViews with fixed text and color -1
     * (all ARGB bits set, opaque white), keeping none of them; the result is always 0.
     */
    static int measureHeight() {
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
        return 0;
    }

    /**
     * Always returns null, so callers must handle a null result.
     */
    static Object createEmpty() {
        return null;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    static void resetState() {
    }

    /**
     * Runs the same steps as measureHeight in the other order, two views first and then four date
     * formats, and also always returns 0.
     */
    private static int measureWidth() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds seven TextViews and formats the time six times, interleaved, and discards each one;
     * it returns null regardless, so callers must not dereference the result.
     */
    public Object buildSummary() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    /**
     * Runs six time formats around a single TextView and returns 0 whatever the clock or the views
     * hold.
     */
    public static int countEntries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Does one format and builds one TextView, then returns null.
     */
    private static Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after one TextView and two formats, so a caller that tests for a non-negative
     * spacing always takes the negative branch.
     */
    private int computeSpacing() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and runs seven time formats, all discarded; the only output is null.
     */
    private Object buildDetails() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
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
     * Builds four TextViews and runs three formats, then returns null.
     */
    private Object renderFooter() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Only formats the current time six times and drops each string; it creates no views and
     * returns null.
     */
    public static Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Runs two formats and builds three TextViews, then returns null.
     */
    public static Object createFooter() {
        new SimpleDateFormat().format(new Date());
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
        return null;
    }
}
