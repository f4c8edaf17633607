/*
 * Holds transient fields for activities, formatters, calendars, labels, a stream and boxed limits
 * that its methods never read or write. Each method instead builds local TextViews with a fixed
 * text and colour -1 and formats the current date, then returns 0, -1, null or nothing. No method
 * keeps what it creates or reads shared state, so every result is fixed and calls are independent
 * of order.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NetDebugPanel {

    transient String tag = new String("a");

    /**
     * The Activity, Button, TextView and InputStream fields start null, and nothing in this class
     * assigns them.
     */
    transient Activity pendingActivity;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String label = new String("a");

    transient Activity lastActivity;

    transient Activity hostActivity;

    transient Button toggleButton;

    /**
     * pageLimit and maxItems start at 5 and the three Long intervals at 10; all are boxed, so a
     * null would fail when unboxed.
     */
    transient Integer pageLimit = 5;

    transient InputStream inputStream;

    transient Activity ownerActivity;

    transient Long refreshMillis = 10L;

    transient Long pollMillis = 10L;

    transient Long intervalMillis = 10L;

    /**
     * Both calendars hold the construction instant in the default time zone.
     */
    transient Calendar baseCalendar = Calendar.getInstance();

    transient Activity resumeActivity;

    transient Calendar startCalendar = Calendar.getInstance();

    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();

    transient TextView titleView;

    transient Integer maxItems = 5;

    /**
     * Returns 0 after building eight labels and three formatted dates, all discarded.
     */
    public static int computeStatus() {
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
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one label and drops it; no field changes.
     */
    private void resetLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Returns null after four labels and two formatted dates.
     */
    private Object createPlaceholder() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1; it formats the date four times, then builds one label.
     */
    int computeRetryCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 after seven formatted dates and two labels.
     */
    private static int computeDefaultCount() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after three labels and three formatted dates.
     */
    static Object buildEmptyPayload() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates six new labels and two dates; it reaches no existing view or field.
     */
    void clearDebugViews() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }
}
