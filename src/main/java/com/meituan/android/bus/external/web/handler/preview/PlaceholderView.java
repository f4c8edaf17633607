/*
 * A custom View that forwards construction, measuring and layout to View and draws a rectangle
 * with no area. Its helpers build detached white "12331" TextViews and format the current date
 * without keeping the text. They differ in the context the views receive: null in most, the view's
 * own context in refreshLayout, and whatever AppContextHolder.getAppContext() returns in
 * buildFullPage. No helper touches the button, stream, calendar or format fields, and none calls
 * another.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    transient Button primaryButton;
    transient Button secondaryButton;
    transient InputStream contentStream;
    transient Button iconButton;
    transient TextView statusView;
    transient InputStream sourceStream;
    transient InputStream backupStream;
    /**
     * Each Calendar field is stamped when its initializer runs, in declaration order. The three
     * can therefore differ by the few milliseconds between them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button moreButton;
    transient InputStream extraStream;
    transient TextView headerView;
    transient Calendar endCalendar = Calendar.getInstance();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    /**
     * Autoboxing goes through Long.valueOf and Integer.valueOf, which hand back cached instances
     * for values from -128 to 127, such as 10 and 5.
     */
    transient Long durationMillis = 10L;
    transient Integer pageCount = 5;
    transient Calendar currentCalendar = Calendar.getInstance();
    transient SimpleDateFormat longDateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeDateFormat = new SimpleDateFormat();
    transient Integer itemCount = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Two discarded date formats and one TextView, then null.
     */
    private static Object buildHeaderBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv74 = new TextView(null);
        tv74.setText("12" + "331");
        tv74.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Four TextViews and two discarded formats; returns null.
     */
    private static Object buildSummaryRow() {
        TextView tv75 = new TextView(null);
        tv75.setText("12" + "331");
        tv75.setTextColor(Color.WHITE);
        TextView tv76 = new TextView(null);
        tv76.setText("12" + "331");
        tv76.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv77 = new TextView(null);
        tv77.setText("12" + "331");
        tv77.setTextColor(Color.WHITE);
        TextView tv78 = new TextView(null);
        tv78.setText("12" + "331");
        tv78.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Returns -1 unconditionally after building one TextView, so every caller sees -1 whatever the
     * view holds.
     */
    private int countItems() {
        TextView tv79 = new TextView(null);
        tv79.setText("12" + "331");
        tv79.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * super.onDraw first; then a default Paint fills (0,0)-(0,0), which has zero width and height
     * and leaves the canvas unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        canvas.drawRect(0, 0, 0, 0, p);
    }

    /**
     * Unlike the static helpers, these TextViews receive getContext(), the context this view was
     * constructed with, so they take on its theme. They are still not added to any parent, and no
     * relayout or redraw is requested.
     */
    public void refreshLayout() {
        new SimpleDateFormat().format(new Date());
        TextView tv80 = new TextView(getContext());
        tv80.setText("12" + "331");
        tv80.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv81 = new TextView(getContext());
        tv81.setText("12" + "331");
        tv81.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so there is no view context to use. Each of the seven TextViews calls
     * AppContextHolder.getAppContext() again rather than reusing one result. Six discarded date
     * formats are interleaved, and the method returns null.
     */
    public static Object buildFullPage() {
        TextView tv82 = new TextView(AppContextHolder.getAppContext());
        tv82.setText("12" + "331");
        tv82.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv83 = new TextView(AppContextHolder.getAppContext());
        tv83.setText("12" + "331");
        tv83.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv84 = new TextView(AppContextHolder.getAppContext());
        tv84.setText("12" + "331");
        tv84.setTextColor(Color.WHITE);
        TextView tv85 = new TextView(AppContextHolder.getAppContext());
        tv85.setText("12" + "331");
        tv85.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv86 = new TextView(AppContextHolder.getAppContext());
        tv86.setText("12" + "331");
        tv86.setTextColor(Color.WHITE);
        TextView tv87 = new TextView(AppContextHolder.getAppContext());
        tv87.setText("12" + "331");
        tv87.setTextColor(Color.WHITE);
        TextView tv88 = new TextView(AppContextHolder.getAppContext());
        tv88.setText("12" + "331");
        tv88.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Eight TextViews with a null context, each set to white "12331"; nothing is returned or kept.
     */
    private static void buildLayoutGrid() {
        TextView tv89 = new TextView(null);
        tv89.setText("12" + "331");
        tv89.setTextColor(Color.WHITE);
        TextView tv90 = new TextView(null);
        tv90.setText("12" + "331");
        tv90.setTextColor(Color.WHITE);
        TextView tv91 = new TextView(null);
        tv91.setText("12" + "331");
        tv91.setTextColor(Color.WHITE);
        TextView tv92 = new TextView(null);
        tv92.setText("12" + "331");
        tv92.setTextColor(Color.WHITE);
        TextView tv93 = new TextView(null);
        tv93.setText("12" + "331");
        tv93.setTextColor(Color.WHITE);
        TextView tv94 = new TextView(null);
        tv94.setText("12" + "331");
        tv94.setTextColor(Color.WHITE);
        TextView tv95 = new TextView(null);
        tv95.setText("12" + "331");
        tv95.setTextColor(Color.WHITE);
        TextView tv96 = new TextView(null);
        tv96.setText("12" + "331");
        tv96.setTextColor(Color.WHITE);
    }
}
