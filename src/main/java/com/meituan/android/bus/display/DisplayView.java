/*
 * A custom View whose measure, layout and draw callbacks defer to View; onDraw also paints a
 * rectangle of zero width and height. It carries package-visible fields for activities, buttons,
 * labels, calendars and a few preset values, and no method reads or changes them. The other
 * methods create TextViews with the fixed text in white and SimpleDateFormat objects for the
 * current time. Of the instance methods, all but measureHeight and computeWidth build their views
 * from getContext(), and the rest pass null. Every size they return is a constant, either -1 from
 * Color.WHITE or 0.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends View directly rather than a ViewGroup, so it never has child views.
 */
@SuppressWarnings("unused")
public class DisplayView extends View {

    /**
     * appContext and the two Activity fields are separate from getContext(), and nothing here
     * assigns them.
     */
    transient Context appContext;

    transient Activity ownerActivity;

    transient Button cancelButton;

    transient Activity hostActivity;

    transient Button actionButton;

    transient TextView titleView;

    transient TextView labelView;

    /**
     * Both calendars hold the time the view was constructed.
     */
    transient Calendar currentCalendar = Calendar.getInstance();

    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * A distinct String object equal to "a", as title is below; compare them with equals, not ==.
     */
    transient String subtitle = new String("a");

    /**
     * timeoutMs is a boxed Long of 10, and columns and maxItems are boxed Integers of 5.
     */
    transient Long timeoutMs = 10L;

    transient String title = new String("a");

    transient Integer columns = 5;

    transient Integer maxItems = 5;


    /**
     * Constructor for creating the view in code; it has no XML attributes.
     */
    public DisplayView(Context context) {

        super(context);
    }


    /**
     * Constructor the framework calls when inflating the view from layout XML; attrs carries the
     * declared attributes.
     */
    public DisplayView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }


    /**
     * Also passes a default style attribute from the theme, which the other two constructors do
     * not.
     */
    public DisplayView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }


    /**
     * Private static; it formats the current time twice and returns null.
     */
    private static Object createEmptyState() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        return null;
    }


    /**
     * getContext() is the Context the view was constructed with, so the TextView shares its theme.
     * The result is still the constant -1 (Color.WHITE), not a measured width.
     */
    public int getPreferredWidth() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(getContext());

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        return Color.WHITE;

    }


    /**
     * Five formatters and three TextViews on the view's context. It does not call requestLayout,
     * so no new measure or layout pass follows.
     */
    void updateLayout() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view = new TextView(getContext());

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(getContext());

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view2 = new TextView(getContext());

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();

        formatter4.format(new Date());

    }


    /**
     * Three Context-less TextViews and two formatters, then -1.
     */
    private int measureHeight() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        return Color.WHITE;

    }


    /**
     * Three formatters and one TextView, then null.
     */
    static Object createDivider() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Returns 0 after two formatters and one TextView.
     */
    private static int getSpacing() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        return 0;

    }


    /**
     * One TextView and one formatter, then -1 (Color.WHITE).
     */
    private int computeWidth() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        return Color.WHITE;

    }


    /**
     * Static, so it cannot see any view's state; it builds five new TextViews and two formatters
     * and removes nothing.
     */
    static void clearViews() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

    }


    /**
     * Four TextViews on the view's context and three formatters. It does not call invalidate, so
     * this method triggers no redraw.
     */
    public void refreshViews() {

        TextView view = new TextView(getContext());

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(getContext());

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view2 = new TextView(getContext());

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view3 = new TextView(getContext());

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

    }


    /**
     * Keeps View's default sizing: AT_MOST and EXACTLY specs take the spec size, and UNSPECIFIED
     * falls back to the suggested minimum.
     */
    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * With no children to position, passing through to super is all layout needs.
     */
    @Override

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Runs each time the view is drawn.
     */
    @Override

    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Left, top, right and bottom are all 0, so the rectangle has no area and the default fill
        // Paint colours no pixels; what shows is the view's background.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }


    /**
     * Returns 0 after building seven TextViews and five formatters.
     */
    static int countRows() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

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

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();

        formatter4.format(new Date());

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

        return 0;

    }


    /**
     * One TextView, then null.
     */
    private static Object createFooter() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Three TextViews and two formatters, then null.
     */
    private static Object createHeader() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        return null;
    }


    /**
     * Package-private static and separate from BusConfig.resetState; it changes no field, building
     * four formatters and four TextViews.
     */
    static void resetState() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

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

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

    }

}
