/*
 * A custom View that measures and lays itself out entirely through the base View class, and whose
 * draw pass paints a rectangle of zero size. The three constructors pass their arguments straight
 * to View. None of the helper methods reads a field or calls another helper: each builds local
 * TextViews with fixed text in opaque white, or formats the current time, or does both, then
 * returns a constant or nothing. buildGrid is the only helper that creates its TextViews from the
 * view's own context.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is transient, so Java serialization skips them. Each field is set when the view is
 * constructed, before any constructor body runs.
 */
public class thumb extends View {

    transient Context viewContext;

    /**
     * A boxed Long set to 10; use equals rather than == when comparing it with another Long.
     */
    transient Long timeoutMillis = 10L;

    transient Context hostContext;

    transient InputStream thumbStream;

    transient InputStream photoStream;

    transient InputStream cacheStream;

    transient Context themeContext;

    transient Integer frameCount = 5;

    transient String captionText = new String("a");

    /**
     * Each thumb instance gets its own SimpleDateFormat objects, and the same applies to
     * timeFormat and logFormat below. SimpleDateFormat is not thread-safe, so use these formatters
     * from only one thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer columnCount = 5;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    transient Integer rowCount = 5;

    /**
     * LayoutInflater uses the two-argument constructor for XML. This three-argument form also lets
     * a subclass or caller pass a default style attribute.
     */
    public thumb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * LayoutInflater calls this constructor when the view appears in an XML layout. attrs carries
     * the XML attributes.
     */
    public thumb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Use this constructor when creating the view in code with no XML attributes.
     */
    public thumb(Context context) {
        super(context);
    }

    /**
     * Builds five TextViews and formats the time twice, then returns -1 instead of a width.
     * onMeasure does not read this value.
     */
    int resolveWidth() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after one TextView and two date formats, and it does not depend on any field such
     * as rowCount or columnCount.
     */
    private int computeTotal() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and returns null. The stream fields are not read.
     */
    Object readMetadata() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Creates one TextView but returns null instead of that view.
     */
    Object buildLabel() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Because this method is static, it has no Canvas or view state. It builds TextViews and
     * formats times but draws nothing.
     */
    private static void drawOverlay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    /**
     * Returns 0, unlike the -1 that the other int helpers in this class return. Before that it
     * builds seven TextViews and formats the time four times.
     */
    private static int computeIndex() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static and stateless: it builds two TextViews and returns null.
     */
    private static Object createThumbnail() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Uses getContext(), which returns the Context given to the constructor, so these TextViews
     * are tied to the view's context, unlike those made in the other helpers. It still returns
     * null.
     */
    public Object buildGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(getContext());
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(getContext());
        textView1.setText("12331");
        textView1.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after seven date formats and four TextViews. Its result has no effect on
     * onMeasure.
     */
    private int measureHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 whatever happens in the method, so it gives no real level.
     */
    int getQualityLevel() {
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    /**
     * Builds five TextViews between two date formats. cacheStream and the other stream fields are
     * left as they were.
     */
    private void clearCache() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after building three TextViews, so callers get no frame.
     */
    private Object loadFrame() {
        new SimpleDateFormat().format(new Date());
        TextView textView0 = new TextView(null);
        textView0.setText("12331");
        textView0.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base View's onMeasure calls setMeasuredDimension using the measure specs and the
        // suggested minimum size. Drop this call only if setMeasuredDimension is called here
        // instead, or Android throws IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and nothing visible
        // is drawn. A new Paint is also allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This view has no children to position, and the base View's onLayout does nothing, so
        // layout is left unchanged.
        super.onLayout(changed, left, top, right, bottom);
    }

}
