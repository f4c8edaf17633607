/*
 * A custom View whose constructors, measuring and layout all defer to View, and whose drawing adds
 * one zero-area rectangle after the default drawing. The helper methods share no state: each
 * builds standalone TextViews with a fixed text and colour -1 (opaque white, 0xFFFFFFFF), formats
 * the current date with a fresh default SimpleDateFormat, and discards the result. No helper reads
 * or writes the instance fields, so they can run in any order. Only refreshStatus ties its labels
 * to this view's context, through getContext().
 */
package com.meituan.android.bus.home.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class HomeStatusView extends View {

    transient InputStream inputStream;
    transient Activity hostActivity;
    transient Activity parentActivity;

    /**
     * Each of the three calendars is captured at construction with Calendar.getInstance(), so it
     * holds the construction instant in the default time zone and locale; nothing in this class
     * moves it forward.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Calendar endCalendar = Calendar.getInstance();

    transient Calendar clockCalendar = Calendar.getInstance();

    transient TextView statusLabel;

    /**
     * new String makes a distinct instance equal to the literal, so an identity (==) check against
     * "a" is false while equals is true; defaultText behaves the same way.
     */
    transient String prefix = new String("a");

    transient String defaultText = new String("a");

    transient Long timeoutMillis = 10L;

    transient Activity ownerActivity;

    transient Context context;

    transient InputStream cacheStream;

    /**
     * The three constructors mirror View's, so the view can be created in code with a context
     * alone or inflated from XML with attributes and an optional default style attribute; none
     * adds setup of its own.
     */
    public HomeStatusView(Context context) {
        super(context);
    }

    public HomeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns -1; the labels and formatted dates are locals that are dropped, so the result
     * never depends on them.
     */
    private int computeSampleCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        // Each call builds a new formatter with the default pattern and locale, formats the
        // current instant, and throws the string away.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Static, so it needs no instance; its four labels and one formatted date are neither kept nor
     * returned.
     */
    static void buildDemoLabels() {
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
    }

    private void buildSampleLabels() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    private static void buildPreviewLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Public static entry that formats the date five times around five labels; it changes no
     * state, so repeated calls add nothing up.
     */
    public static void buildDefaultLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Unlike the static builders, these labels use getContext(), so they belong to this view's
     * context; this method does not add them to a parent, so nothing on screen changes.
     */
    public void refreshStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(getContext());
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Empty body: calling it leaves the calendars, labels and streams in the fields as they were.
     */
    void clearState() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps View's default sizing from the measure specs. An override that skipped super would
        // have to call setMeasuredDimension itself, or Android throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left equals right and top equals bottom, so the rectangle has no area and paints nothing
        // visible over what super.onDraw drew.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
}
