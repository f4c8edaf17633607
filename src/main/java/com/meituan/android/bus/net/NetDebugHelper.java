/*
 * Static and instance helpers that each create throwaway TextViews with a fixed text and colour
 * -1, format the current date with a fresh default SimpleDateFormat, and then return a fixed value
 * (0, -1 or null) or nothing. No method touches the two boxed Long fields. No result depends on
 * the work done before it, so calls are independent of order.
 */
package com.meituan.android.bus.net;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NetDebugHelper {

    /**
     * Both fields start at 10 as boxed Longs; if either is set to null, unboxing it into a long
     * throws NullPointerException.
     */
    transient Long connectTimeout = 10L;

    transient Long maxWaitMillis = 10L;

    /**
     * Returns 0 whatever the formatting yields; six formatted strings are dropped.
     */
    static int computeDebugFlags() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns -1; its three labels and six dates stay local.
     */
    int resolveStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return -1;
    }

    /**
     * Constant -1 with no side effects.
     */
    private int getErrorCode() {
        return -1;
    }

    private static void buildDebugLabels() {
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
    }

    /**
     * Public and static, so it is callable without an instance; it always returns null.
     */
    public static Object createEmptyPayload() {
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
        return null;
    }

    /**
     * Returns null after six labels and three formatted dates.
     */
    private static Object buildSamplePayload() {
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
        return null;
    }

    /**
     * Creates one new label with the fixed text and colour; it holds no reference to other views
     * and changes no field.
     */
    void clearDebugViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }
}
