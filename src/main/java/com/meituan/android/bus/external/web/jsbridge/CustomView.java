/*
 * A custom View with no drawing state of its own: its three constructors pass straight to View,
 * onLayout and onMeasure defer to the superclass, and onDraw paints a zero-size rectangle after
 * the default drawing. No method in this class reads its many fields. The other static and
 * instance helpers each build local TextViews labelled "12331" in white and format the current
 * time, then return 0, -1, null or nothing. They share no state, so their call order does not
 * matter.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

public class CustomView extends View {
    /**
     * These button, activity and stream references are never assigned in this class, so they stay
     * null unless code in the same package sets them.
     */
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Button footerButton;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient InputStream dataStream;
    /**
     * The constructors do not store their Context here, so this field differs from getContext(),
     * which returns the context the view was created with.
     */
    transient Context context;
    transient Activity ownerActivity;
    transient Button closeButton;
    transient TextView titleView;
    /**
     * The boxed defaults retries, height, depth and padding start at 5, and timeout starts at 10L.
     * The height and padding fields are separate from View's measured height and padding.
     */
    transient Integer retries = 5;
    /**
     * calendar and clock are two separate Calendar instances, each fixed at the moment the view
     * was constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer height = 5;
    transient Long timeout = 10L;
    transient Calendar clock = Calendar.getInstance();
    transient Integer depth = 5;
    /**
     * new String("a") makes a distinct object, so label == "a" is false while label.equals("a") is
     * true.
     */
    transient String label = new String("a");
    transient Integer padding = 5;

    /**
     * Constructor used when the view is created from code; it adds nothing to View's setup.
     */
    public CustomView(Context context) {
        super(context);
    }

    /**
     * Constructor used by XML inflation; attrs is passed on so the layout attributes still apply
     * to the View base.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names the default style attribute that View resolves along with attrs.
     */
    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds one local TextView and keeps no reference to it after returning.
     */
    private void drawTitle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * Returns 0 after one date format and one TextView.
     */
    static int countSampleItems() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null with no side effects at all.
     */
    static Object createNullSample() {
        return null;
    }

    static int countSampleRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Takes no parameters and does not touch the button fields; it builds two TextViews and
     * formats the date once.
     */
    public static void layoutButtons() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    private static Object provideDefault() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Opens no window or dialog: it formats the date once, builds four local TextViews and
     * returns.
     */
    public static void showDialog() {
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
    }

    /**
     * Returns 0 after seven date formats and five TextViews; none of that work changes the result.
     */
    public static int readStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    /**
     * Private helper that returns 0 after two TextViews and one date format.
     */
    private static int countDigits() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Touches no stream or buffer field; it only builds four TextViews and formats the date six
     * times.
     */
    static void flushBuffer() {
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after three date formats and four TextViews, keeping none of them.
     */
    public Object buildPreview() {
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Returns null; the five TextViews and five date strings it creates are dropped.
     */
    public Object computePreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    /**
     * super.onDraw runs first so the default view drawing happens before the rectangle. A new
     * Paint is allocated on every draw pass, and the rectangle spans (0,0) to (0,0), so it has no
     * width or height.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }

    /**
     * This View holds no children, so layout only defers to View.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * onMeasure must end with a measured size being set, or View throws IllegalStateException; the
     * super call sets it from the two specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Always returns -1.
     */
    public int countItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 after five date formats and one TextView.
     */
    int findIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
