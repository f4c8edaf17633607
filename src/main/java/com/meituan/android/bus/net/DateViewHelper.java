/*
 * A plain holder class, not a View, whose fields include two SimpleDateFormats, two strings and a
 * Calendar created at construction. Each method builds local TextViews with a fixed string and
 * color, formats the current date with fresh SimpleDateFormat instances, or does both. It then
 * throws those results away and returns a constant: -1 for the int methods, null for the Object
 * ones, nothing for the void one. getPlaceholder alone does nothing but return null. The methods
 * neither read nor write the fields, so calls share no state and need no order.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateViewHelper {
    transient TextView titleView;
    transient Context context;
    /**
     * Built with the default pattern and locale; the methods below create their own formatters
     * instead of reusing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String produces a distinct object, so this field is never == to the literal or to label
     * even though the text matches; compare with equals.
     */
    transient String tag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    /**
     * Holds the time the helper was constructed, in the default zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Formats the current time twice and keeps neither string.
     */
    private void logDates() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
    }

    /**
     * Returns -1 every time; the status is not derived from the views or dates built before it.
     */
    public int computeStatus() {
        // These TextViews take the application context from AppContextHolder rather than null;
        // each is left unattached.
        TextView tv0 = new TextView(AppContextHolder.getAppContext());
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv1 = new TextView(AppContextHolder.getAppContext());
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(AppContextHolder.getAppContext());
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv3 = new TextView(AppContextHolder.getAppContext());
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return -1;
    }

    /**
     * Returns null and does no other work.
     */
    Object getPlaceholder() {
        return null;
    }

    /**
     * Static, so it cannot reach the instance formatters; it formats six dates and builds two
     * views, then returns null.
     */
    private static Object buildDemo() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        return null;
    }

    /**
     * Returns null; the two TextViews it configures are local and dropped at return.
     */
    static Object createEmpty() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null after three date formats and one configured TextView.
     */
    private Object buildFallback() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null after formatting four dates and configuring one TextView.
     */
    static Object makeSample() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return null;
    }

    /**
     * The count is fixed at -1; it does not count the three TextViews or five dates made here.
     */
    int getCount() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        return -1;
    }

    /**
     * Returns null; its two TextViews and four formatted dates are not kept.
     */
    Object createPanel() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return null;
    }

    /**
     * Returns null after one TextView and one formatted date.
     */
    Object buildSummary() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        return null;
    }

    /**
     * Returns -1 rather than a count of the four dates it formats.
     */
    private int countDates() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return -1;
    }
}
