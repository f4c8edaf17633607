/*
 * A plain helper class, not an Android component, holding many transient view, Activity, stream
 * and formatting fields. Its methods build white TextViews on a null Context with a fixed string
 * and format the current time with new default-pattern formatters. Every method works only with
 * locals: none reads or assigns a field, and each result is a constant (-1, 0 or null). The
 * methods are independent of one another and can run in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderHelper {

    /**
     * The three Activity fields, the four TextView fields, the Button and the stream start null,
     * because nothing in this class assigns them. Each of the four SimpleDateFormat fields gets
     * its own default-pattern instance. clock and calendar are separate Calendar snapshots taken
     * at construction.
     */
    transient Activity parentActivity;
    transient InputStream stream;
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView label;
    transient Activity attachedActivity;
    /**
     * new String produces a separate object equal to the literal, so tag == "a" is false while
     * tag.equals("a") is true.
     */
    transient String tag = new String("a");
    transient TextView headerView;
    transient Button button;
    transient Integer count = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient TextView footer;
    transient Calendar clock = Calendar.getInstance();
    transient Long delay = 10L;
    transient Integer retries = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient TextView subtitle;
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();

    /**
     * Builds six white TextViews and formats the time once. res stays -1, so the result never
     * reflects any row count.
     */
    private int measureRows() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        int res = -1;
        return res;
    }

    /**
     * The header TextView is built and colored but not returned, so callers always receive null.
     */
    public Object createHeader() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        return null;
    }

    /**
     * Always returns null and has no side effects.
     */
    public static Object nullResult() {
        return null;
    }

    /**
     * Builds one white TextView and formats the time twice, then always returns 0.
     */
    static int countRows() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        int res = 0;
        return res;
    }

    /**
     * Static and private; it builds six white TextViews and formats the time twice. No rows are
     * collected, and the result is null.
     */
    private static Object buildRows() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return null;
    }

    /**
     * Alternates three time formats with three white TextViews. No field or row state is changed.
     */
    void resetRows() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    /**
     * Runs five time formats and builds three white TextViews, then returns null. It has no
     * empty-state object to return.
     */
    private static Object emptyRows() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return null;
    }
}
