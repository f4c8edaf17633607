/*
 * Declares a custom View whose three constructors cover the ways a view is made, in code or from
 * XML with attributes and a default style. Measuring and layout are left to View's defaults, and
 * onDraw draws a rectangle whose four coordinates are all 0. The other methods build TextViews on
 * a null Context with the same literal text and Color.WHITE, and format the current time with
 * fresh default SimpleDateFormat instances. They then return 0, -1, null or nothing. No method
 * reads the two fields or calls another method of the class.
 */
package com.meituan.android.bus.home.ui;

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

public class BusHomeView extends View {

    /**
     * Fixed to the instant the view object is constructed, in the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Uses the default pattern of the default locale; SimpleDateFormat is not synchronized, so
     * this instance is not meant for concurrent use.
     */
    transient SimpleDateFormat formatter = new SimpleDateFormat();

    /**
     * Constructor for creating the view from code; attrs are null, so no XML attributes apply.
     */
    public BusHomeView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater uses when the view appears in XML; attrs carries the
     * attribute values from the layout.
     */
    public BusHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling; 0 means no default style
     * is looked up.
     */
    public BusHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View.onMeasure picks sizes from the measure specs and the suggested minimum size and
        // calls setMeasuredDimension. An override that skips both the super call and
        // setMeasuredDimension makes the framework throw IllegalStateException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Six date formats around one label: five before it and one after. It returns 0.
     */
    static int measureDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One label followed by five date formats; it returns null.
     */
    Object createLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The view has no children, so the super call performs no child layout; changed is true
        // when the bounds differ from the previous layout.
        super.onLayout(changed, left, top, right, bottom);
    }

    public void resetView() {
    }

    /**
     * Private and void: five date formats with three labels between them.
     */
    private void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
    }

    /**
     * Five labels with a date format after the second, third and fourth; it returns null.
     */
    private static Object buildSecondaryLabels() {
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The canvas is already clipped to this view's bounds when onDraw runs.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With left=right=0 and top=bottom=0 the rectangle has zero width and height, so the
        // default black fill Paint covers no pixels. A new Paint is allocated on every draw pass.
        canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
    }

    /**
     * Seven labels and one date format, the format placed just before the last label; it returns
     * null.
     */
    static Object buildAllLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two labels with one date format between them; it returns null.
     */
    public static Object createPreview() {
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two labels then one date format; it returns -1.
     */
    private int buildTitleLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four labels and seven date formats, one between the second and third label and six in a row
     * before the last. It returns null.
     */
    public Object createDetailView() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two labels followed by five date formats; it returns null.
     */
    private Object buildHeaderLabels() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and void: four labels, with two date formats after the second label and two after the
     * third.
     */
    private static void buildGridLabels() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
    }

    /**
     * It builds five labels and formats the date three times, yet it returns -1 on every
     * completing path, not a count of the views it built.
     */
    int computeCountLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Three labels then two date formats; it returns null.
     */
    private static Object buildFooterLabels() {
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * One label; the static method returns null.
     */
    public static Object createPlaceholder() {
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        return null;
    }
}
