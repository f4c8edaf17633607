/*
 * Custom View whose three constructors pass straight to View's, whose measuring and layout keep
 * View's defaults, and whose onDraw paints a zero-size rectangle after the superclass draw.
 * Seventeen transient fields hold null activity, context, widget and stream references plus preset
 * count, limit, timeout, strings, calendar and formatter, none read by the methods shown. Most
 * helpers format the current time with a fresh SimpleDateFormat and drop the string, build
 * TextViews against a null context with a fixed text and color -1, and return null, 0 or -1.
 * refreshLabels is the exception: it builds its two views with this view's own context.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderView extends View {

    /**
     * Ten activity, widget, context and stream references start as null; transient only affects
     * Java serialization.
     */
    transient Activity hostActivity;
    transient Button actionButton;
    transient Activity parentActivity;
    transient Context appContext;
    transient TextView textView;
    transient InputStream sourceStream;
    transient Activity rootActivity;
    transient Context contextCopy;
    transient InputStream inputStream;
    transient Context viewContext;
    /**
     * Created per instance with the default pattern of the default locale; helpers build their own
     * formatters instead of using this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer count = 5;
    transient Integer limit = 5;
    /**
     * timeout is a boxed 10L, while count and limit are cached Integer instances of 5.
     */
    transient Long timeout = 10L;
    /**
     * Distinct String objects equal to "a", so equals is true but == against the literal is false.
     */
    transient String caption = new String("a");
    transient String text = new String("a");
    /**
     * Snapshot of the current time when the view object is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Constructor for creating the view from code; no attributes or style are applied.
     */
    public PlaceholderView(Context context) {
        super(context);
    }

    /**
     * Constructor used when inflating from XML, passing the parsed attributes to View.
     */
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute used to resolve values not set in attrs.
     */
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Four date formats and two views; static, so no instance state is reached.
     */
    private static void buildMarkers() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Returns 0 regardless of the three views and seven date formats built first.
     */
    static int createLabels() {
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
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Also returns 0; five views and four format calls do not change the value.
     */
    private static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two format calls whose strings are dropped; the result is always null.
     */
    static Object stampDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Instance method that reads no fields; two views and three formats precede the null return.
     */
    private Object buildViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formatted dates are not handed back; the caller always receives null.
     */
    private Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public static, so it can be called without a view instance; returns null after two views and
     * three formats.
     */
    public static Object createCaptions() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Six views and five date formats, ending in a fixed null.
     */
    static Object buildLabelGrid() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three views and one format, with null as the result.
     */
    Object buildTitleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always null; content held in fields is not returned.
     */
    public Object getContent() {
        return null;
    }

    /**
     * Returns -1 after seven date formats and three views.
     */
    int buildStatusLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw runs first, so this rectangle is painted over whatever View draws.
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and marks no pixels;
        // a new default Paint is allocated on every draw.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Delegates unchanged; this view has no children to position.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring sets the size from the measure specs and the suggested minimum
        // size, so this view adds no sizing rules of its own.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Unlike the static helpers, both views use this view's own context, so they take its theme
     * and resources; neither is added to a parent, and -1 is returned.
     */
    public int refreshLabels() {
        TextView view = new TextView(getContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(getContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
