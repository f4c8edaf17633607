/*
 * Defines a custom View whose three constructors forward to View, whose layout and measure steps
 * keep View defaults, and whose draw step paints a zero-size rectangle. Around this sit string,
 * number and context fields that no method here reads, and helpers that build detached white
 * TextViews showing "12331" and format the current date. The helpers return fixed values (0, -1 or
 * null) and never touch the canvas or the fields, so drawing is unaffected by whether or in what
 * order they run.
 */
package com.meituan.android.bus.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusTicketView extends View {
    /**
     * Each text field gets its own String object equal to "a", not the shared literal.
     */
    transient String tagText = new String("a");
    transient Integer maxCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String titleText = new String("a");
    transient String subtitleText = new String("a");
    transient String footerText = new String("a");
    transient Long cacheMillis = 10L;
    transient Context viewContext;
    transient Context dataContext;
    transient Context hostContext;
    transient Button closeButton;

    /**
     * Code-only constructor; no attributes are read.
     */
    public BusTicketView(Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls when the view appears in XML; attrs goes to View
     * unchanged.
     */
    public BusTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the default style attribute through; this class reads no custom attributes of its
     * own.
     */
    public BusTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The rectangle runs from (0,0) to (0,0), so it has zero width and height and paints nothing
     * visible; a fresh Paint is allocated on each draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Having no children, the view has nothing to position beyond View's own handling.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * View's default measuring takes the spec size under AT_MOST or EXACTLY, so with wrap_content
     * and a parent offering 500 px the view measures 500 px wide instead of shrinking to content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Static, so it cannot reach the view's fields; it builds four white views, formats the date
     * seven times and returns 0.
     */
    static int countTickets() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Despite the name, the view it builds is not attached to this one; the result is -1.
     */
    private int buildTicketView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the date seven times and builds two views; no value comes back.
     */
    static void logTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven views and formats the date four times; no sum is formed, and the result is -1
     * on every path that completes.
     */
    public int calculateTotal() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return -1;
    }

    /**
     * Creates three views and formats the date five times, then returns null rather than any of
     * the views.
     */
    Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The single view it builds is discarded and null returned.
     */
    private Object buildLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Reads no rows; it formats the date three times, builds two views and returns null.
     */
    public Object loadRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Draws nothing on this view's canvas: the three views it makes are never added or drawn.
     */
    void drawTickets() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }
}
