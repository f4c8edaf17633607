/*
 * A custom View that defers construction, measuring and layout to View. Its onDraw adds only a
 * zero-size rectangle after the default drawing. The single helper builds four white "12331"
 * views, formats the current time once, and returns -1.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleView extends View {
    /**
     * All fields are transient, so serialization skips them. dateFormat, timeFormat and
     * shortDateFormat are three separate default-pattern instances. description, hint and subtitle
     * are each a new String equal to "a". timeoutMillis and delayMillis start at 10, and pageSize
     * and maxCount at 5.
     */
    transient Context hostContext;
    transient TextView bodyView;
    transient Button cancelButton;
    transient Button actionButton;
    transient Button confirmButton;
    transient TextView titleView;
    transient TextView footerView;
    transient Activity hostActivity;
    transient Context appContext;
    transient String description = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient Integer pageSize = 5;
    transient Integer maxCount = 5;
    transient String hint = new String("a");
    transient TextView subtitleView;
    transient String subtitle = new String("a");

    /**
     * Constructors cover creation from code, from XML attributes, and with a default style
     * attribute, each delegating to View.
     */
    public SampleView(Context context) {
        super(context);
    }

    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The rectangle runs from (0, 0) to (0, 0), so it has zero area and draws nothing visible; a
     * new Paint is made per draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Keeps View's default measuring, which takes the spec size for EXACTLY and AT_MOST modes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four views and formats the date once, then always returns -1.
     */
    public int countSampleRows() {
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView index = new TextView(null);
        index.setText("12331");
        index.setTextColor(Color.WHITE);
        return -1;
    }
}
