/*
 * Provides a custom View whose three constructors pass straight to View, so it can be created from
 * XML or from code like a plain View. onDraw paints a zero-area rectangle with a default Paint, so
 * nothing visible is drawn. Layout and measuring keep View's behavior. The static and
 * package-level helpers build throwaway TextViews and format the time without touching the view.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BusCanvasView extends View {
    transient Activity hostActivity;
    transient Activity tertiaryActivity;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Activity contextActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * The Paint is created once per view and reused on every onDraw, so drawing allocates no
     * Paint.
     */
    private final Paint rectPaint = new Paint();


    public BusCanvasView(Context context) {
        super(context);
    }

    public BusCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Being static, it never touches a view instance; it discards three date formats and one
     * TextView and returns 0.
     */
    public static int measureContent() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three TextViews and leaves both the canvas and this view unchanged.
     */
    void resetCanvas() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All four coordinates are 0, so the rectangle covers no pixels whatever the view's size.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, rectPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call must stay because it calls setMeasuredDimension; if an override skips
        // that, View throws during measurement.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
