/*
 * A plain holder of an activity reference, two views, two date formats, two calendars and boxed
 * numbers, with helper methods that format the current time and configure TextViews. Only
 * showLabel reads a field. It returns early when hostActivity is null, otherwise it builds a label
 * from that activity. The other helpers build labels without a context, format the time without
 * keeping the result, and return a fixed 0 or null, so none of them depends on call order.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ResourceHolder {

    // Activity Context
    transient Activity hostActivity;
    transient TextView labelView;
    transient Button confirmButton;

    /**
     * The no-argument constructor uses the default pattern and symbols for the default locale;
     * displayFormat below is built the same way.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() holds the current time in the default time zone and locale, fixed
     * when the holder is constructed; since field initializers run in declaration order,
     * endCalendar is created after this one during the same construction.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    /**
     * Autoboxing 5 reuses the cached Integer instance, so maxRetries and pageLimit start as the
     * same object.
     */
    transient Integer maxRetries = 5;
    transient Integer pageLimit = 5;
    transient Calendar endCalendar = Calendar.getInstance();

    transient Long cacheDuration = 10L;

    /**
     * Two time formats and one label; nothing is kept.
     */
    private void printTimes() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

    }

    /**
     * Two labels followed by two time formats; no result.
     */
    void resetLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Static; formats the time three times, configures one label and returns null.
     */
    public static Object makeDemoResult() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Four labels and five time formats, then null.
     */
    public static Object createDummyResult() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);

        return null;
    }

    /**
     * The only method here that depends on a field: with no hostActivity it does nothing, so the
     * activity must be assigned before the call for a label to be created.
     */
    public void showLabel() {
        if (hostActivity == null) {
            return;
        }
        // Unlike the other helpers, this label gets the activity as its context; it is still not
        // added to any layout.
        TextView label1 = new TextView(hostActivity);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Package-private; returns null after two time formats and one label.
     */
    Object createPlaceholderResult() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Four labels and three time formats, no result.
     */
    private void layoutSamples() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Always returns 0; the four labels and four time formats do not affect it.
     */
    public static int countViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);

        return 0;
    }

    /**
     * Two labels and six time formats.
     */
    private void renderSamples() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

    }

    /**
     * Returns the constant 0 with no side effects.
     */
    public static int getDefaultCount() {
        return 0;
    }

    /**
     * Three time formats around one label.
     */
    void refreshTimes() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

    }

}
