/*
 * A custom View that draws a zero-area rectangle and leaves layout and measuring to View's
 * defaults. The static and instance helpers each build white-text TextViews and default-pattern
 * SimpleDateFormat instances in locals, format the current date, and return a fixed 0 or nothing.
 * The static helpers pass null as the TextView context, while refreshLayout and updateBusView use
 * this view's own context. The transient fields keep their initial values, since no method in the
 * class assigns them.
 */
package com.meituan.android.bus;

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

public class BusView extends View {

    /**
     * Transient only changes Java serialization; these fields are neither read nor assigned by any
     * method in this class.
     */
    transient TextView labelView;
    transient Button actionButton;
    transient InputStream dataStream;
    /**
     * Default SimpleDateFormat: its pattern comes from the default locale at construction time.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10l;
    transient InputStream cacheStream;
    transient Activity ownerActivity;
    transient Context appContext;
    /**
     * new String creates a separate object from the literal, so tag.equals("a") is true but tag ==
     * "a" is false.
     */
    transient String tag = new String("a");
    /**
     * Fixed to the instant the view object is constructed; nothing refreshes it later.
     */
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    transient Context previewContext;
    transient Activity focusActivity;
    transient InputStream rawStream;
    transient TextView titleLabel;

    /**
     * These three constructors mirror View's; layout inflation from XML calls the two-argument
     * form with the parsed attributes.
     */
    public BusView(Context context) {
        super(context);
    }

    public BusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns 0 whatever happens; it creates seven TextViews and three formatted date strings
     * along the way and keeps none of them.
     */
    static int sumPanels() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(Color.WHITE);
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        formatter10.format(new Date());
        return 0;
    }

    /**
     * Builds one formatter and one TextView in locals, then returns 0.
     */
    private static int measureSomething() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * One formatted date and four white-text TextViews, all dropped when the method returns.
     */
    static void layoutGrid() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Three formatted dates and four TextViews; nothing is drawn on any canvas.
     */
    private void drawPanelB() {
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);
    }

    /**
     * Four formatted dates and one TextView, none kept after the call.
     */
    private void drawPanelA() {
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        SimpleDateFormat formatter7 = new SimpleDateFormat();
        formatter7.format(new Date());
    }

    /**
     * Returns 0 instead of a count; two dates are formatted and one TextView is built.
     */
    public static int countItems() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        return 0;
    }

    /**
     * Two formatted dates and four TextViews, then a constant 0.
     */
    static int buildLayoutB() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Five TextViews and five formatted dates; the layout of this view is left as it is.
     */
    public static void resetLayout() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat formatter8 = new SimpleDateFormat();
        formatter8.format(new Date());
        SimpleDateFormat formatter9 = new SimpleDateFormat();
        formatter9.format(new Date());
        SimpleDateFormat formatter10 = new SimpleDateFormat();
        formatter10.format(new Date());
    }

    /**
     * Unlike the static helpers, these TextViews use getContext(), this view's own context; none
     * is added to any parent.
     */
    public void refreshLayout() {
        TextView body = new TextView(getContext());
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView head = new TextView(getContext());
        head.setText("12331");
        head.setTextColor(Color.WHITE);
        TextView tail = new TextView(getContext());
        tail.setText("12331");
        tail.setTextColor(Color.WHITE);
    }

    /**
     * Two date formats and one TextView from this view's context, all local to the call.
     */
    public void updateBusView() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());

        TextView view2 = new TextView(getContext());
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
    }

    /**
     * drawRect from (0,0) to (0,0) covers no area, so only whatever super.onDraw paints is
     * visible.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    /**
     * View.onLayout positions no children; this override adds nothing beyond the super call.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onMeasure must run because it calls setMeasuredDimension; without that, View throws
     * IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
