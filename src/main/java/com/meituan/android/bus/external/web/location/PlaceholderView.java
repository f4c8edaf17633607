/*
 * A custom View that draws nothing visible and uses the framework's default measuring and layout.
 * The three constructors cover creation from code, inflation from XML, and inflation with a
 * default style attribute, and each hands straight to View. onDraw paints an empty rectangle,
 * while onMeasure and onLayout defer to View, so the view's size comes from its layout parameters
 * and the parent's measure specs.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the view is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;

    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * This is the constructor layout inflation uses, with attrs holding the XML attributes of the
     * view's tag.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; zero means no default
     * style applies.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static Object createCaptionViews() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        return null;
    }

    private Object buildStatusLabels() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private static Object createFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildInfoViews() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void appendStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static int measureEntries() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        return 0;
    }

    Object buildGridViews() {
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
        return null;
    }

    public Object buildDetailPanel() {
        // These labels are built with the view's own context, so they pick up its theme; none of
        // them is added to this view or kept after the method returns.
        TextView v = new TextView(getContext());
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(getContext());
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(getContext());
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(getContext());
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        return null;
    }

    static int countFrames() {
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        return 0;
    }

    public int countTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // View's own drawing runs first, so any background has already been drawn before the
        // rectangle below.
        super.onDraw(canvas);
        // A fresh default Paint is made on every draw pass, so nothing about it carries over
        // between frames.
        Paint p = new Paint();
        // Both corners are (0,0), so the rectangle covers no area and no pixels change.
        canvas.drawRect(0, 0, 0, 0, p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure sets the measured size from the measure specs and the suggested minimum
        // size, which meets the rule that onMeasure must call setMeasuredDimension.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
