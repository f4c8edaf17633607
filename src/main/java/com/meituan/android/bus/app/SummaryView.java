/*
 * A custom View that, like BusCanvasView, leaves construction, layout and measuring to the
 * platform and draws one rectangle with all four edges at 0. Its static helpers build TextViews
 * and format the current date without keeping anything, and none of them reads or changes the
 * view. Fields with initializers get their values at construction, and the rest start as null.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SummaryView extends View {
    public SummaryView(Context context) {
        super(context);
    }

    /**
     * Constructor used for XML inflation; no custom attributes are read from attrs.
     */
    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default measuring returns the suggested minimum size when a spec is UNSPECIFIED and
        // otherwise the spec's own size, so wrap_content takes all the space offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a zero-width, zero-height rectangle at the origin with a fresh default Paint on
        // every draw, so it leaves no visible mark.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }
    /**
     * Static, so it cannot reach this view; five TextViews and six formatted dates are created and
     * then dropped.
     */
    private static void buildSummary() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date once and discards the text; nothing is written anywhere.
     */
    private static void logDates() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after building five TextViews and six formatted dates, none of which is
     * returned.
     */
    private static Object buildHeader() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return null;
    }
    /**
     * A formatter with the default pattern and locale, built once for each view instance.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient TextView leftLabel;
    /**
     * Each Calendar field reads the clock separately during construction, so their instants can
     * differ slightly.
     */
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10l;
    transient Long retryMillis = 10l;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer maxCount = 5;
    transient Context hostContext;
    /**
     * These hold boxed values (Long 10 here, Integer 5 for maxCount); as objects, they can later
     * be set to null.
     */
    transient Long delayMillis = 10l;
    transient InputStream leftStream;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Button actionButton;
    transient TextView rightLabel;
    transient InputStream sourceStream;
    transient Activity hostActivity;
    transient InputStream thumbStream;
    /**
     * Two separate empty String objects, equal to "" under equals but not under ==.
     */
    transient String emptyName = new String( "" );
    transient String tag = new String( "" );
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream rightStream;
    transient Context baseContext;
}
