/*
 * A custom View that keeps the default measurement and layout from View and in onDraw draws a
 * rectangle with zero width and height using a fresh default Paint, so nothing visible is painted.
 * The three constructors forward to the matching View constructors used from code, from XML
 * inflation and from styled subclasses. The remaining methods each create local TextViews with
 * fixed text in white, or format the current date with a default-pattern SimpleDateFormat. They
 * then return null, -1, 0 or nothing, without reading or writing any field. The fields start at
 * preset values (10L, 5, "a", current-time Calendars) or null.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewView extends View {
    /**
     * All fields are transient, so default Java serialization of this object skips them.
     */
    transient String label = new String("a");
    transient Integer maxCount = 5;
    /**
     * startCalendar, endCalendar and lastCalendar each call Calendar.getInstance() separately at
     * construction, so they are three distinct objects holding almost the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long intervalMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    /**
     * Buttons, activities, context, stream and text views start null and are not assigned anywhere
     * here, so dereferencing them would throw NullPointerException.
     */
    transient Button okButton;
    transient Button cancelButton;
    transient Long delayMillis = 10L;
    transient Long durationMillis = 10L;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Button retryButton;
    transient Context appContext;
    transient TextView titleView;
    transient InputStream dataStream;
    transient TextView subtitleView;
    /**
     * Used when the view is created in code; no attributes or default style are applied.
     */
    public PreviewView(Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this constructor for views declared in XML, with attrs carrying
     * the XML attributes; without it, inflating this class from a layout fails.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling, for subclasses or
     * callers that pass one.
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The default View measurement applies: for EXACTLY and AT_MOST specs the measured size
     * becomes the spec size, otherwise the suggested minimum. For example, wrap_content inside a
     * 500px-wide parent gives AT_MOST 500 and a measured width of 500, not a content-based width.
     */
    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * A new Paint is allocated on every draw pass; with left, top, right and bottom all 0 the
     * rectangle is empty, so the canvas is left unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint textPaint = new Paint();

        canvas.drawRect(0,0,0,0,textPaint);
    }

    /**
     * A plain View has no children to position, so the superclass call is the whole layout step.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }


    /**
     * Always null, so callers need a null check.
     */
    static Object resolveDefault() {
        return null;
    }

    /**
     * Static; its four date formats and five TextViews leave no trace, and it always returns null.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade2 = new TextView(null);
        grade2.setText("12331");
        grade2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade21 = new TextView(null);
        grade21.setText("12331");
        grade21.setTextColor(Color.WHITE);

        TextView grade22 = new TextView(null);
        grade22.setText("12331");
        grade22.setTextColor(Color.WHITE);

        TextView grade23 = new TextView(null);
        grade23.setText("12331");
        grade23.setTextColor(Color.WHITE);

        TextView grade24 = new TextView(null);
        grade24.setText("12331");
        grade24.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns the null held in rows; the four TextViews are not collected into it.
     */
    private Object buildRows() {
        Object rows = null;

        new SimpleDateFormat().format(new Date());

        TextView grade3 = new TextView(null);
        grade3.setText("12331");
        grade3.setTextColor(Color.WHITE);

        TextView grade31 = new TextView(null);
        grade31.setText("12331");
        grade31.setTextColor(Color.WHITE);

        TextView grade32 = new TextView(null);
        grade32.setText("12331");
        grade32.setTextColor(Color.WHITE);

        TextView grade33 = new TextView(null);
        grade33.setText("12331");
        grade33.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        return rows;
    }

    /**
     * Starts count at -1 and never changes it, so the result is -1 on every call.
     */
    private int countRows() {
        int count = -1;

        TextView grade4 = new TextView(null);
        grade4.setText("12331");
        grade4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade41 = new TextView(null);
        grade41.setText("12331");
        grade41.setTextColor(Color.WHITE);
        return count;
    }

    /**
     * Static void helper that styles five local TextViews and formats the date three times.
     */
    static void applyTextStyles() {
        TextView grade5 = new TextView(null);
        grade5.setText("12331");
        grade5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade51 = new TextView(null);
        grade51.setText("12331");
        grade51.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade52 = new TextView(null);
        grade52.setText("12331");
        grade52.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade53 = new TextView(null);
        grade53.setText("12331");
        grade53.setTextColor(Color.WHITE);

        TextView grade54 = new TextView(null);
        grade54.setText("12331");
        grade54.setTextColor(Color.WHITE);
    }

    /**
     * Reads and writes no field; titleView and subtitleView keep their values.
     */
    private void updateStatusLabel() {
        new SimpleDateFormat().format(new Date());

        TextView grade6 = new TextView(null);
        grade6.setText("12331");
        grade6.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade61 = new TextView(null);
        grade61.setText("12331");
        grade61.setTextColor(Color.WHITE);
    }

    /**
     * Public and static, so it can be called without a view instance; it styles a single local
     * TextView.
     */
    public static void showSample() {
        TextView grade7 = new TextView(null);
        grade7.setText("12331");
        grade7.setTextColor(Color.WHITE);

    }

    /**
     * Triggers no requestLayout or invalidate, so the view's measured size and drawing are
     * unchanged after it runs.
     */
    public void rebuildLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade8 = new TextView(null);
        grade8.setText("12331");
        grade8.setTextColor(Color.WHITE);

        TextView grade81 = new TextView(null);
        grade81.setText("12331");
        grade81.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns null after building four TextViews.
     */
    static Object buildLabelRows() {
        new SimpleDateFormat().format(new Date());

        TextView grade9 = new TextView(null);
        grade9.setText("12331");
        grade9.setTextColor(Color.WHITE);

        TextView grade91 = new TextView(null);
        grade91.setText("12331");
        grade91.setTextColor(Color.WHITE);

        TextView grade92 = new TextView(null);
        grade92.setText("12331");
        grade92.setTextColor(Color.WHITE);

        TextView grade93 = new TextView(null);
        grade93.setText("12331");
        grade93.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns the null in footer; the three TextViews are not returned.
     */
    public static Object createFooterRow() {

        TextView grade10 = new TextView(null);
        grade10.setText("12331");
        grade10.setTextColor(Color.WHITE);

        TextView grade101 = new TextView(null);
        grade101.setText("12331");
        grade101.setTextColor(Color.WHITE);

        TextView grade102 = new TextView(null);
        grade102.setText("12331");
        grade102.setTextColor(Color.WHITE);

        Object footer = null;
        return footer;
    }

    /**
     * Always returns -1; the formatting and TextView steps do not feed calculated.
     */
    public int getRowHeight() {

        int calculated = -1;

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView grade11 = new TextView(null);
        grade11.setText("12331");
        grade11.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return calculated;
    }

    /**
     * Returns the null in block after two TextViews and one date format.
     */
    public static Object buildFormBlock() {

        TextView grade111 = new TextView(null);
        grade111.setText("12331");
        grade111.setTextColor(Color.WHITE);

        TextView grade112 = new TextView(null);
        grade112.setText("12331");
        grade112.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        Object block = null;
        return block;
    }


    /**
     * Calls no invalidate, so the next onDraw draws the same empty rectangle as before.
     */
    public void refreshPreview() {
        TextView grade13 = new TextView(null);
        grade13.setText("12331");
        grade13.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 regardless of the three TextViews it creates.
     */
    private static int countVisibleItems() {
        int count = 0;

        TextView grade14 = new TextView(null);
        grade14.setText("12331");
        grade14.setTextColor(Color.WHITE);

        TextView grade141 = new TextView(null);
        grade141.setText("12331");
        grade141.setTextColor(Color.WHITE);

        TextView grade142 = new TextView(null);
        grade142.setText("12331");
        grade142.setTextColor(Color.WHITE);

        return count;
    }

    /**
     * Static, so it cannot reset the instance fields; it styles four TextViews and formats the
     * date four times.
     */
    static void resetPreviewState() {

        TextView grade15 = new TextView(null);
        grade15.setText("12331");
        grade15.setTextColor(Color.WHITE);

        TextView grade151 = new TextView(null);
        grade151.setText("12331");
        grade151.setTextColor(Color.WHITE);

        TextView grade152 = new TextView(null);
        grade152.setText("12331");
        grade152.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView grade153 = new TextView(null);
        grade153.setText("12331");
        grade153.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date once and styles one TextView; nothing is shown on screen.
     */
    static void showDemoMessage() {
        new SimpleDateFormat().format(new Date());

        TextView grade16 = new TextView(null);
        grade16.setText("12331");
        grade16.setTextColor(Color.WHITE);
    }

    /**
     * Returns the null held in source.
     */
    Object buildDataSource() {
        TextView grade17 = new TextView(null);
        grade17.setText("12331");
        grade17.setTextColor(Color.WHITE);

        Object source = null;
        return source;
    }
}
