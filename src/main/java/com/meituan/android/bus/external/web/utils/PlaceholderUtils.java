/*
 * Holds size-like defaults (width, height and padding of 5, plus a label) and methods that create
 * white TextViews on a null Context with a fixed string and format the current time with new
 * default-pattern formatters. No method reads a field or calls another method here. Each returns a
 * constant (0, -1, null or nothing), so the methods share no state and can run in any order.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderUtils {

    /**
     * button and context stay null, because nothing in this class assigns them. width, height and
     * padding carry no unit here. label is a new String, equal to the literal "a" but not the same
     * object.
     */
    transient Button button;
    transient Integer width = 5;
    transient Integer height = 5;
    transient String label = new String("a");
    transient Integer padding = 5;
    transient Context context;

    /**
     * Builds three white TextViews and formats the time six times with separate formatters. No
     * lines are counted, and the result is always 0.
     */
    static int countLines() {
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
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return 0;
    }

    /**
     * Formats the current time twice and returns null. No cache is built or stored.
     */
    static Object buildCache() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return null;
    }

    /**
     * Only formats the current time twice. No log is cleared or written.
     */
    static void clearLog() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    /**
     * Builds three white TextViews and formats the time twice. Nothing is summed, so the result is
     * always 0.
     */
    private static int sumViews() {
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
        int res = 0;
        return res;
    }

    /**
     * An instance method that reads no field. It runs four time formats and builds four white
     * TextViews, then returns null instead of any preview.
     */
    private Object buildPreview() {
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
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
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
     * One default-pattern format of the current time. The result is not logged or returned.
     */
    private static void logFormat() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
    }

    /**
     * Builds three white TextViews and runs four time formats. The views are never attached to a
     * parent, so nothing appears on screen.
     */
    public static void renderSamples() {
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
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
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
     * Builds three white TextViews and always returns null.
     */
    private static Object nullValue() {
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
        return null;
    }

    /**
     * Builds six white TextViews and runs four time formats. No Canvas is involved, and none of
     * the views is attached, so nothing is drawn.
     */
    void drawViews() {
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
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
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
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    /**
     * Runs three time formats and builds two white TextViews. It always returns -1, whatever
     * values width, height and padding hold.
     */
    public int sizeOf() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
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
        int res = -1;
        return res;
    }
}
