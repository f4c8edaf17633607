/*
 * A custom View that paints a rectangle with a single reusable Paint. Measuring and layout are
 * left to the View base class. It holds text, stream, context, formatter and calendar fields, but
 * only the Paint is read while drawing. The static and instance helpers each format the current
 * time or build detached TextViews with text "12331" in white, then return a constant or nothing.
 * No method reads the other fields or calls another helper.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PermissionView extends View {
    /**
     * These view, stream and context fields have no initializer and nothing here assigns them, so
     * they stay null.
     */
    transient TextView headerView;
    transient TextView titleView;
    transient TextView bodyView;
    transient InputStream primaryStream;
    transient TextView footerView;
    transient Context viewContext;
    transient InputStream secondaryStream;
    /**
     * new String creates a separate String object for each view instead of reusing the interned
     * literal "a".
     */
    transient String labelText = new String("a");
    transient String subtitleText = new String("a");
    /**
     * Boxed Integer holding 5. A caller unboxing it would get 5 unless someone sets it to null.
     */
    transient Integer count = 5;
    transient String hintText = new String("a");
    /**
     * Each view builds its own three formatters. The Calendar takes the current time, default time
     * zone and default locale at construction and does not advance afterwards.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat hourFormat = new SimpleDateFormat();
    /**
     * Boxed Long holding 10.
     */
    transient Long durationMillis = 10L;
    /**
     * Final and made once per view, so onDraw allocates no Paint on each frame. The default Paint
     * draws with its standard colour and fill style.
     */
    private final Paint rectPaint = new Paint();

    /**
     * Constructor for creating the view in code, with only a Context.
     */
    public PermissionView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, taking the attribute set from the
     * layout.
     */
    public PermissionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that also takes a default style attribute. It passes all three values to View
     * unchanged.
     */
    public PermissionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Private helper that formats the current time once and returns null.
     */
    private Object formatNow() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        return null;
    }

    /**
     * Static, with no return value. It formats the current time with a default-locale formatter
     * and drops the text.
     */
    static void formatDate() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
    }

    /**
     * Formats the current time twice, each with a new formatter and Date, and returns 0.
     */
    static int formatDatePair() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        return 0;
    }

    /**
     * Three TextViews between two formatters. The views get no Context and are dropped when the
     * method ends.
     */
    static void buildHeaderViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
    }

    /**
     * One TextView followed by four formatters, each reading the clock separately.
     */
    static void buildBodyViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
    }

    /**
     * Makes five formatters and four TextViews, interleaved, and returns 0 with no condition.
     */
    static int buildFooterViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        return 0;
    }

    /**
     * Makes seven TextViews and one formatter, then returns null instead of any of the views.
     */
    public Object createDetailViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);
        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Makes five TextViews and three formatters and returns the fixed -1.
     */
    int buildMultiViews() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        return -1;
    }

    /**
     * One formatter followed by three TextViews. Nothing is returned or stored.
     */
    void buildThreeViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base View draws nothing of its own, so the rectangle below is the only painting.
        super.onDraw(canvas);

        // Both locals are 0, so drawRect gets left 0, top 0, right 0 + 0 = 0 and bottom 0 + 0 = 0:
        // a rectangle with no width or height at the view's origin.
        int width = 0;
        int height = 0;
        canvas.drawRect(width, height, width + width, height + height, rectPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The super call must stay, because it records the measured size. View.measure throws
        // IllegalStateException if onMeasure returns without doing so.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's own onLayout is empty, and this view has no children to place.
        super.onLayout(changed, left, top, right, bottom);
    }
}
