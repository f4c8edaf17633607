/*
 * A custom View that leaves construction, layout and measuring to the platform and draws a single
 * rectangle whose four edges all sit at 0. Its private helpers build TextViews and format the
 * current time, keep neither, and return a fixed value, so no helper result depends on the view's
 * size or fields.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusCanvasView extends View {

    public BusCanvasView(Context context) {
        super(context);
    }

    /**
     * Constructor used when the view is inflated from XML; attrs go straight to View, and no
     * custom attributes are read here.
     */
    public BusCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The inherited measure picks the suggested minimum size when a spec is UNSPECIFIED and
        // the spec's own size under AT_MOST and EXACTLY, so wrap_content takes all the space the
        // parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has zero width and height; a new
        // default Paint is built on each draw call.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Returns -1 whatever the view's state; the formatted dates and the TextView are local and are
     * discarded when the method ends.
     */
    private int computeWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

    /**
     * Follows the same pattern as computeWidth with two TextViews and four formatted dates, all
     * discarded, and the result is always -1.
     */
    private int computeHeight() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds eight TextViews that all get the same text and color and formats the date three
     * times, keeps none of them, and returns null.
     */
    private static Object buildPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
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
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(-1);
        return null;
    }

    transient Activity hostActivity;
    /**
     * new String("") makes a distinct empty String object, so it equals "" under equals but not
     * under ==.
     */
    transient String blankText = new String( "" );
    transient TextView titleView;
    /**
     * Calendar.getInstance() captures the time and default time zone when the view is constructed,
     * not when the field is later read.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button cancelButton;
    /**
     * A boxed Long set to 10; as an object field it can later hold null, unlike a primitive long.
     */
    transient Long timeoutMillis = 10l;
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Context rightContext;
    transient Context leftContext;
    transient Long retryMillis = 10l;
    transient Context baseContext;
    transient Button submitButton;
    transient Integer sampleCount = 5;
    transient String emptyText = new String( "" );
}
