/*
 * A plain holder of button, text view, stream, calendar, formatter and boxed number fields, with
 * two methods that build local TextViews with fixed text and color and format the current date,
 * then discard the results. renderViews returns nothing and getItemCount always returns -1.
 * Neither method uses the fields, so the holder keeps whatever values they were set to.
 */
package com.meituan.android.bus.net;

import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WidgetHolder {
    /**
     * View and stream fields start null and nothing in this class assigns them.
     */
    transient Button cancelButton;
    transient TextView hintView;
    transient TextView messageView;
    transient Button confirmButton;
    transient InputStream dataStream;
    /**
     * Both calendars capture the construction time in the default zone and locale.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * Boxed Integer values; == compares identity, so use equals when comparing limit and pageSize.
     */
    transient Integer limit = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;
    transient Long delay = 10L;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Static, so it cannot reach the holder's views; its five TextViews and four dates are
     * discarded.
     */
    static void renderViews() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
    }

    /**
     * The item count is fixed at -1; the five TextViews and four dates built here do not change
     * it.
     */
    int getItemCount() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return -1;
    }
}
