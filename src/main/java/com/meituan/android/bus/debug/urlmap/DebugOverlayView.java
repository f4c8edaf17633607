/*
 * A custom View that declares text views, a button, three Activity references, a Context, a date
 * format, a calendar and a refresh interval, none of which its methods read or assign after
 * construction. Each helper method creates TextViews showing "12331" in opaque white and formats
 * the current time, discarding both; createSampleViews gives its TextViews the context from
 * AppContextHolder, while the others pass null. Layout and measuring defer to View, and onDraw
 * adds only a rectangle with no area.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugOverlayView extends View {

    /**
     * titleView, label and actionButton are never assigned in this class, so they stay null.
     */
    transient TextView titleView;
    transient TextView label;

    transient Activity parentActivity;

    /**
     * A date format and a calendar are created per instance during construction; the calendar
     * holds the construction time in the default time zone and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    /**
     * A boxed Long, so it may hold null; it starts at 10, autoboxed from the literal.
     */
    transient Long refreshInterval = 10L;

    transient Button actionButton;

    /**
     * context, activity, hostActivity and parentActivity are four independent fields; none is set
     * by the constructors, which pass the context only to View.
     */
    transient Context context;
    transient Activity activity;
    transient Activity hostActivity;

    /**
     * Creates four TextViews built on the context from AppContextHolder, with three date formats
     * between them, and keeps none of them.
     */
    public static void createSampleViews() {
        TextView view0 = new TextView(AppContextHolder.getAppContext());
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
    }

    /**
     * Formats the time eight times around four TextViews and returns null.
     */
    static Object createPreviewViews() {
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds seven TextViews and formats the time twice, returning nothing.
     */
    static void createPlaceholderViews() {
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
    }

    /**
     * Creates two TextViews and formats the time twice, then returns -1 independent of any state.
     */
    private int getFallbackValue() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates six TextViews and formats the time four times; the constructors do not call it, and
     * it assigns none of the view fields.
     */
    private void initViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Constructor for creating the view from code.
     */
    public DebugOverlayView(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating from XML with the layout's attributes.
     */
    public DebugOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * XML constructor that also takes a theme attribute for default style values.
     */
    public DebugOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * View's onLayout is empty, so no positioning happens here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The rectangle from (0,0) to (0,0) has no area, so this draw call paints no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * View measures the view from the specs and its suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
