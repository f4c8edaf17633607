/*
 * A custom View that leaves measuring and layout to View and draws one zero-sized rectangle on
 * each draw pass. It also holds helpers that build detached white TextViews and format the current
 * date. The three constructors cover creation from code, inflation from XML, and inflation with a
 * default style attribute.
 */
package com.meituan.android.bus.debug;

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

public class DebugView extends View {

    transient Integer maxCount = 5;
    transient Long limitMs = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream assetStream;
    transient Button sendButton;
    transient Button clearButton;
    transient Button mainButton;
    transient Context appContext;
    transient Context baseContext;
    transient Activity hostActivity;
    transient Long retryDelay = 10L;

    /**
     * Used when a default style attribute is supplied; a defStyleAttr of 0 applies no default
     * style.
     */
    public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The constructor the layout inflater calls when the view is declared in XML.
     */
    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For creating the view in code with no XML attributes.
     */
    public DebugView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A new Paint with default settings, a black fill, is made on every draw.
        final Paint paint = new Paint();

        // Left, top, right and bottom are all 0, so the rectangle has zero width and height and
        // covers no pixels.
        canvas.drawRect(0, 0, 0, 0, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets the measured size from the specs and the suggested minimum; without
        // it or setMeasuredDimension the framework throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the date three times and builds four white TextViews, then returns null.
     */
    static Object buildOptionViews() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates two white TextViews with the fixed text and returns nothing.
     */
    private static void buildPairViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white TextViews, formats the date twice, and returns null.
     */
    Object buildStatusViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates three white TextViews with the fixed text.
     */
    void buildLabelViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
    }
}
