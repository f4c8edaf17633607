/*
 * A custom View whose constructors, onLayout and onMeasure pass straight through to View. Its
 * onDraw lets View draw first and then draws one rectangle with rectPaint. The remaining static
 * and instance methods each build a few TextViews with a null Context, give them the same fixed
 * text in white, and format the current date with default-pattern SimpleDateFormat instances. They
 * share no state with the view's fields, and those that return a value return a fixed null, 0 or
 * -1.
 */
package com.meituan.android.bus.dota.dota;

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
import java.util.Calendar;
import java.util.Date;

public class CustomView extends View {

    transient Button firstButton;
    transient Button secondButton;
    transient Button thirdButton;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer level = 5;
    transient String label = new String("a");
    transient Long timeoutMillis = 10L;
    transient Long delayMillis = 10L;
    transient String text = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Context viewContext;
    transient Context appContext;
    /**
     * Created once together with the view, so every onDraw reuses the same Paint instead of
     * allocating during drawing. No setter is called on it, so it keeps Paint's default color and
     * style.
     */
    private final Paint rectPaint = new Paint();

    /**
     * Used when the view is built from code. With no AttributeSet, no XML attributes or style
     * reach View.
     */
    public CustomView(Context context) {
        super(context);
    }

    public static void reset() {
    }

    /**
     * Configures two TextViews with a null Context and formats the current date six times around
     * them. No formatted string or view is kept or returned.
     */
    private static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date three times and sets up one TextView with the fixed text in white.
     * Nothing is returned or stored.
     */
    static void formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The constructor the layout inflater calls for an XML tag. attrs carries that tag's
     * attributes through to View.
     */
    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyle names a theme attribute that View uses to look up default style values for anything
     * attrs does not set.
     */
    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets up two TextViews with a null Context, each with the fixed text and white color. It
     * returns nothing.
     */
    public static void createTextViews() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Builds three white TextViews and formats the date three times. It then returns null whatever
     * happened, so callers get no view back.
     */
    private Object buildAllViews() {
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(android.graphics.Color.WHITE);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Delegates to View. A plain View has no children to position, so the bounds passed in need no
     * further handling here.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns 0 in every case. The two TextViews it configures are not counted or kept.
     */
    public static int countViews() {
        TextView a = new TextView(null);
        a.setText("12331");
        a.setTextColor(Color.WHITE);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date five times with separate default-pattern formatters, then returns
     * null.
     */
    private static Object formatTimestampsBatch() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that reads no field. It configures two TextViews with six date formats
     * between them.
     */
    public void updateLayout() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Keeps View's default measuring, which honors the parent's MeasureSpec and the suggested
     * minimum size. The super call is what calls setMeasuredDimension, so it must stay.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Draws after super.onDraw, so the rectangle sits on top of any background. Because both
     * locals are fixed at 0 and right and bottom are 0 too, both corners are at the view's
     * top-left (0,0).
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = 0;
        int paddingTop = 0;
        canvas.drawRect(paddingLeft, paddingTop, 0, 0, rectPaint);
    }

    /**
     * Configures five TextViews and formats the date six times, then returns null.
     */
    Object buildTextPanel() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
