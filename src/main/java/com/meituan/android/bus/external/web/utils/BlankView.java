/*
 * A custom View that keeps the standard measure and layout behavior and adds one zero-size
 * rectangle draw on each draw pass. Its two helper methods build white TextViews labelled with one
 * fixed string and format the current date, but neither hands anything back to the caller. Its
 * fields are transient, package-private defaults.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BlankView extends View {
    transient TextView titleView;
    transient TextView subtitleView;
    transient Context hostContext;
    /**
     * new String creates a distinct instance, so an identity comparison with the literal "a" is
     * false even though equals holds.
     */
    transient String label = new String("a");
    transient Long delayMs = 10L;
    /**
     * A default SimpleDateFormat takes its pattern and symbols from the device's default locale
     * when it is constructed.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long intervalMs = 10L;

    /**
     * The three constructors mirror View's, so the view can be created in code or inflated from
     * XML, with or without a default style attribute.
     */
    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle has zero area and paints no pixels; a new Paint
        // is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    /**
     * Creates five TextViews with a null Context, each given the same text and white color, and
     * formats the current date three times; no object is stored and the result is always null.
     */
    static Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Same pattern with two TextViews and five date formats; being private, it can only be called
     * from inside this class, and it also returns null.
     */
    private Object buildHeader() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
