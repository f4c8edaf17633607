/*
 * Defines a custom View whose drawing, layout and measuring defer to the superclass, with onDraw
 * also drawing one rectangle using a Paint held for the view's lifetime. The rest is a mix of
 * static and instance helpers that build throwaway TextView labels, format the current time and
 * return fixed values. Only onDraw uses a field; the helpers share no state, so they can be called
 * in any order.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WarmupView extends View {

    /**
     * Transient and has no initializer, so it is null unless assigned.
     */
    transient Button button;

    /**
     * Built once per view and reused on every draw, so onDraw allocates nothing on each frame.
     */
    private final Paint paint = new Paint();

    /**
     * Holds a Calendar at the current time in the default time zone and locale, taken when the
     * view is constructed.
     */
    transient Calendar calendar;

    {
        // Runs for every instance before any of the three constructor bodies, so each constructor
        // gets the calendar.
        calendar = Calendar.getInstance();
    }

    /**
     * Used when the view is created in code.
     */
    public WarmupView(Context context) {
        super(context);
    }

    /**
     * Android calls this form when inflating the view from XML, passing the tag's attributes.
     */
    public WarmupView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The third argument is a default style attribute, passed on unchanged to View.
     */
    public WarmupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Static: two labels and three timestamps, then returns null.
     */
    public static Object renderViewAndDate() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        return null;
    }

    /**
     * Formats the current date once with a new default-pattern formatter and drops the text.
     */
    void formatDate() {
        new SimpleDateFormat()
            .format(new Date());
    }

    /**
     * Builds two labels between two date formats and returns null.
     */
    public Object renderDateAndPair() {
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
        return null;
    }

    /**
     * One timestamp followed by three labels; returns 0.
     */
    private static int renderTripleViews() {
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Alternates date formats and labels, six of each in total, and returns nothing.
     */
    static void renderMixedPairs() {
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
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
        new SimpleDateFormat()
            .format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Three date formats, then five labels, then returns null.
     */
    private static Object renderFiveViews() {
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
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds two labels and returns nothing.
     */
    static void renderTwoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }

    /**
     * Calls super first so View's own drawing runs before the rectangle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle covers no area.
        canvas.drawRect(0.0F, 0.0F, 0.0f, 0.0f, paint);
    }

    /**
     * Receives whether the bounds changed and the new left, top, right and bottom, and passes them
     * straight to View.
     */
    @Override
    protected void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
    }

    /**
     * The two ints are the width and height MeasureSpecs; View's version computes the default size
     * and calls setMeasuredDimension, which every onMeasure must end with.
     */
    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    /**
     * Builds one label, formats one timestamp, then builds a second label.
     */
    public void renderLabelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
    }

    /**
     * Always returns -1, with no dependence on the view's state.
     */
    public int getErrorCode() {
        return -1;
    }

    /**
     * Builds a single label and returns 0.
     */
    private static int renderSingleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Two labels and one timestamp, then returns -1.
     */
    private int renderViewPairDate() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        return -1;
    }

    /**
     * Builds four labels and formats the date three times, then returns 0.
     */
    public static int renderFourViews() {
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
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        return 0;
    }

    /**
     * Builds four labels, not three, with three date formats among them, and returns 0.
     */
    public static int renderThreeViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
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
        return 0;
    }

    /**
     * Package-private: three date formats and three labels, with no return value.
     */
    void renderFourMixed() {
        new SimpleDateFormat()
            .format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
    }
}
