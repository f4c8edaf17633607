/*
 * A View subclass that draws, lays out and measures through View's own logic, with onDraw adding
 * only a zero-area rectangle. The remaining methods share one pattern. They create local TextViews
 * set to a fixed string and color, or format the current date with default-pattern
 * SimpleDateFormat instances, or both. They then drop those results and return a constant or
 * nothing. None of them touches the instance fields, so calling them in any order or any number of
 * times leaves the view's state as it was.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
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

public class BlankView extends View {
    /**
     * transient only affects Java serialization; it plays no part in Android's own saving and
     * restoring of view state.
     */
    transient InputStream dataStream;
    transient Button retryButton;
    transient Context hostContext;
    transient Button submitButton;
    transient Activity hostActivity;
    /**
     * Set once at construction to the current time in the default time zone and locale; no method
     * here updates it, so it keeps that moment.
     */
    transient Calendar calendar = Calendar.getInstance();

    public BlankView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML; attrs carries the XML attributes and is handed
     * straight to View.
     */
    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; it is forwarded
     * unchanged.
     */
    public BlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle has zero width and height and paints no pixels;
        // a new default Paint is allocated on every draw pass.
        canvas.drawRect(0.0f, 0.0f, 0, 0, new Paint());
    }

    @Override // android.view.View
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Places no children; the view keeps the bounds its parent assigned.
        super.onLayout(changed, l, t, r, b);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses View's default sizing: the suggested minimum size when the spec is UNSPECIFIED,
        // otherwise the spec's size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void refreshLayout() {
        // A no-argument SimpleDateFormat uses the default locale's short date and time pattern;
        // the formatted string is not stored, so the call leaves no trace.
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
    }

    /**
     * Always returns 0, whatever views and strings it builds along the way.
     */
    public static int measureRows() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        // The TextView is built with a null Context and never attached to a parent, so it is not
        // shown anywhere.
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Returns null in every case, so a caller receives no header object.
     */
    public static Object makeHeader() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        return null;
    }

    public static Object makeEmpty() {
        // Gives its TextView the context from AppContextHolder, where most other helpers here pass
        // null.
        TextView tv0 = new TextView(AppContextHolder.getAppContext());
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats the current time three times and returns null.
     */
    Object createFooter() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return null;
    }

    /**
     * The row count is fixed at 0 and does not depend on the TextView or date built first.
     */
    public static int computeRowCount() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Returns null after building two detached TextViews and formatting four dates, all discarded.
     */
    private Object buildEmpty() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return null;
    }

    /**
     * Builds five detached TextViews and two date strings but adds nothing to what this view
     * draws, so the screen is unchanged.
     */
    public void renderPreview() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
    }

    /**
     * Static, so it cannot reach this view's canvas or fields; its eight TextViews are discarded
     * when it returns.
     */
    private static void drawPlaceholders() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(0xFFFFFFFF);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(0xFFFFFFFF);
    }
}
