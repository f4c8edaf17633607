/*
 * Sets a timeout in its instance initializer and offers two private helpers that build throwaway
 * TextView labels and format the current time. Neither helper reads timeout or activity, and
 * neither keeps what it creates.
 */
package com.meituan.android.bus.external.web.permission;

import android.app.Activity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WarmupPanel {

    /**
     * A boxed Long set to 10 by the instance initializer before any constructor body.
     */
    transient Long timeout;

    /**
     * Has no initializer, so it is null unless assigned.
     */
    transient Activity activity;

    {
        timeout = 10L;
    }

    /**
     * Formats the date five times, four of them before any label, then builds four labels and
     * returns null.
     */
    private Object renderDateAndViews() {
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds two labels and then one timestamp.
     */
    private void renderPairViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
    }
}
