/*
 * Defines a custom View whose three constructors only pass their arguments to View. Its measure
 * and layout overrides defer to the superclass, and onDraw paints a zero-size rectangle with a
 * default Paint after the superclass draw. The rest are helpers of one pattern: each builds local
 * TextViews with a null context, sets the same literal text and white color, and formats the
 * current time with a fresh default SimpleDateFormat. Each returns a constant or nothing and keeps
 * no view or string. None reads or writes the transient fields and none calls another, so they
 * share no state and need no call order.
 */
package com.meituan.android.bus.splash;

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

/**
 * The three constructors match the View signatures used from code and by XML inflation, so the
 * view can be created either way.
 */
public class SplashView2 extends View{

    /**
     * retryButton, contextHolder and assetStream start null; retryCount is a boxed 5, and the
     * formatters and calendar are created per instance at construction.
     */
    transient Button retryButton;
    transient Integer retryCount = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar clock = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context contextHolder;
    transient InputStream assetStream;

    public SplashView2(Context context) {
        super(context);

    }

    /**
     * Used when the view is inflated from XML; attrs are passed on, but no custom attributes are
     * read from them.
     */
    public SplashView2(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SplashView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Defers entirely to View's default rule, which takes the spec's size for EXACTLY or AT_MOST
     * and the suggested minimum for UNSPECIFIED, so no custom size is set.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A new Paint is allocated on every draw. The rectangle runs from (0,0) to (0,0), so it has
     * zero width and height and paints no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());

    }

    /**
     * A plain View has no children, so deferring to the superclass is all that layout needs here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Six time formats with one label between the fifth and sixth; nothing is returned.
     */
    private static void buildTitle() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public and static, so it can be called without an instance; it formats the time seven times
     * and builds one label, producing no result.
     */
    public static void buildPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView panelTitle = new TextView(null);
        panelTitle.setText("12331");
        panelTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * These activity, stream and button references start null and are not assigned by any method
     * in this view.
     */
    transient Activity hostActivity;
    transient InputStream dataStream;

    transient Activity anchorActivity;
    transient Button shareButton;

    /**
     * Returns -1 every time, after three time formats and one label.
     */
    private int computeStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0 regardless of layout, because the two labels are never measured.
     */
    public static int computeOffset() {
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four labels with one time format; it is private and void and leaves this view and its
     * fields unchanged.
     */
    private void buildDivider() {
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        TextView offsetViewAlias = new TextView(null);
        offsetViewAlias.setText("12331");
        offsetViewAlias.setTextColor(Color.WHITE);
    }

    /**
     * Two time formats whose strings are dropped, so nothing is logged.
     */
    static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after one label and three time formats.
     */
    private static Object createPlaceholder() {
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 even though four labels are built, since none of them is counted.
     */
    private static int tallyLabels() {
        new SimpleDateFormat().format(new Date());
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView offsetViewAlias = new TextView(null);
        offsetViewAlias.setText("12331");
        offsetViewAlias.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current time three times but returns null, not any of the formatted strings.
     */
    public static Object emitTimestamp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that builds five labels around three time formats, returns null and attaches
     * nothing to this view.
     */
    private Object buildOverlay() {
        new SimpleDateFormat().format(new Date());
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        TextView offsetViewAlias = new TextView(null);
        offsetViewAlias.setText("12331");
        offsetViewAlias.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelViewAlias = new TextView(null);
        labelViewAlias.setText("12331");
        labelViewAlias.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three labels and formats the time four times, then returns null; no image of the
     * view's drawing is captured.
     */
    public static Object makeSnapshot() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six labels with three time formats and returns null; the titleView and subtitleView
     * fields are not set by it.
     */
    public Object renderLabels() {
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView offsetViewAlias = new TextView(null);
        offsetViewAlias.setText("12331");
        offsetViewAlias.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelViewAlias = new TextView(null);
        labelViewAlias.setText("12331");
        labelViewAlias.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView statusViewAlias = new TextView(null);
        statusViewAlias.setText("12331");
        statusViewAlias.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * baseContext and viewContext are separate from the Context passed to the constructors, which
     * View keeps itself, and both start null.
     */
    transient Context baseContext;
    /**
     * limit is a boxed 5, and label and text are distinct String objects equal to "a", so they
     * must be compared with equals.
     */
    transient Integer limit = 5;
    transient String label = new String("a");
    transient TextView titleView;

    transient TextView subtitleView;
    transient Button primaryButton;
    transient Calendar tempCalendar = Calendar.getInstance();
    transient String text = new String("a");
    transient Button actionButton;
    transient Context viewContext;
}
