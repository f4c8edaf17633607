/*
 * Groups instance and static methods that each create TextViews with a null Context, set their
 * text and a white color, or format the current date with SimpleDateFormat's default pattern, and
 * then drop every result. Each returns a constant (-1 from the two index methods, null from the
 * Object methods) or nothing, so callers get the same value whatever happens inside. No method
 * reads the fields or calls another method of the class, and none takes parameters, so calls can
 * be made in any order.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DummyViews {
    /**
     * These transient fields are skipped by Java serialization; the formatters and calendars are
     * created when an instance is built, so each new DummyViews allocates two SimpleDateFormats
     * and two Calendars.
     */
    transient Button button;
    transient TextView textView;
    transient Activity activity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    /**
     * new String makes a distinct String object equal to "a", not the interned literal.
     */
    transient String placeholder = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    transient Calendar auxCalendar = Calendar.getInstance();
    transient InputStream inputStream;

    /**
     * index is fixed at -1 before any view is built and is never reassigned, so the result is -1
     * on every call.
     */
    public int readIndex() {
        int index = -1;
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return index;
    }
    /**
     * Formats the date twice and returns null without creating any view; it is the only method
     * here that touches no TextView.
     */
    public Object getEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Five TextViews and three formatted dates come before the constant -1 return.
     */
    int getDefaultIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int defaultIndex = -1;
        return defaultIndex;
    }
    /**
     * Static, so it needs no instance; the five views are local and are discarded when null is
     * returned.
     */
    static Object buildLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Private and bound to an instance, yet it uses no instance state; it formats the date six
     * times around four views and returns null.
     */
    private Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Builds two views around three date formats and returns null.
     */
    private static Object buildCaption() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Public and static with no result: its only effects are the view and formatter constructions
     * themselves.
     */
    public static void buildSamples() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
}
