/*
 * A custom View that adds no drawing of its own, plus a set of argument-free helper methods that
 * each build TextViews with the text "12331" in opaque white and format the current time with a
 * default SimpleDateFormat, keeping none of the results. The helpers share no state: none reads or
 * assigns a field, and none calls another, so they can run in any order. Each returns a fixed
 * value (0, -1 or null) or nothing, whatever the view's state. Layout, measuring and drawing defer
 * to View; the only extra step is an onDraw rectangle with no area.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugInfoView extends View {

    /**
     * This field is separate from the Context handed to View by the constructors, which
     * getContext() returns; no code in this class assigns it, so it stays null here.
     */
    transient Context context;

    /**
     * Neither stream is given a value, opened, read or closed by any method of this class, so both
     * start as null.
     */
    transient InputStream cacheStream;
    transient InputStream previewStream;

    /**
     * Creates three TextViews and formats the current time three times, then returns -1 no matter
     * what the view holds.
     */
    int getCursor() {
        // The no-argument SimpleDateFormat takes its pattern from the default locale; the
        // formatted string is dropped, so the call leaves nothing behind.
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        // 0xFFFFFFFF is ARGB with alpha, red, green and blue all at FF, which is opaque white.
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the time five times around one TextView and returns -1, the same constant as
     * getCursor, independent of any field.
     */
    private int countSampleRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds two TextViews and formats the time three times; it neither changes this view nor
     * calls invalidate or requestLayout, so nothing on screen is redrawn.
     */
    public void refreshViews() {
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it runs without an instance; after one TextView and three date formats it returns
     * 0.
     */
    public static int countSamples() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates seven TextViews and formats the time five times, returning nothing and storing none
     * of the views.
     */
    public static void createSampleTexts() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns (573 + 1000) - (573 + 1000), which is 1573 - 1573 = 0, after seven TextViews and
     * five date formats.
     */
    static int countPreviewItems() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);
        // Both operands are the same constant sum, so the result is always 0.
        return ((573 + 1000) - (573 + 1000));
    }

    /**
     * Formats the time five times and builds one TextView, then returns null, so a caller must
     * expect null.
     */
    private Object loadSampleData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four TextViews after one date format and returns 0.
     */
    private static int countHeaderRows() {
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Builds three TextViews and formats the time five times; the Object it returns is always
     * null.
     */
    public static Object createSampleObject() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * The one helper that creates nothing: it returns 0 directly.
     */
    static int getIndex() {
        return 0;
    }

    /**
     * Creates eight TextViews and formats the time twice before returning 0.
     */
    private static int getOffset() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xFFFFFFFF);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Builds two TextViews and returns 0.
     */
    private static int countFooterRows() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Formats the time four times without creating any view, then returns null.
     */
    public Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three TextViews and five date formats, then null as the result.
     */
    Object createPreviewData() {
        new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates four TextViews and returns 0 regardless of the view's measured size.
     */
    static int getSize() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(0xFFFFFFFF);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Constructor for creating the view from code.
     */
    public DebugInfoView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML, with the attributes read from the
     * layout.
     */
    public DebugInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for XML inflation that also names a theme attribute supplying default style
     * values.
     */
    public DebugInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * View's own onLayout is empty, so this view places nothing beyond what View does.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The rectangle spans (0,0) to (0,0), so it has no area and covers no pixels; a new Paint is
     * made on each draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Measuring is left to View, which sets the measured size from the specs and the suggested
     * minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
