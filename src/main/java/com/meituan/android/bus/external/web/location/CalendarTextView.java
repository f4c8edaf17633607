/*
 * Defines a custom View that draws nothing visible and leaves layout and measuring to View: onDraw
 * draws one zero-size rectangle with a Paint kept on the instance. The private and package helpers
 * build standalone TextViews labelled "12331" in white, format the current date with a default
 * SimpleDateFormat, or do both. They keep every result in local variables and return fixed values
 * (-1 or null). None of the helpers reads the fields or calls another helper, so they need no
 * order of calls and share no state.
 */
package com.meituan.android.bus.external.web.location;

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

public class CalendarTextView extends View {
    /**
     * Calendar.getInstance() gives each of these four calendars the current time in the default
     * time zone and locale, taken when the view is constructed.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Calendar todayCalendar = Calendar.getInstance();
    transient Activity sourceActivity;
    transient Activity targetActivity;
    transient Context renderContext;
    transient Context baseContext;
    transient Activity previousActivity;
    transient TextView subtitleView;
    /**
     * Boxed Integer starting at 5, and timeoutValue below starts at 10L; being boxed, either can
     * also hold null.
     */
    transient Integer maxItems = 5;
    transient TextView captionView;
    transient TextView headerView;
    transient TextView badgeView;
    transient Button actionButton;
    transient Long timeoutValue = 10L;
    transient Button closeButton;
    transient Button openButton;
    /**
     * Allocated once per view and reused by each onDraw pass. It is private and nothing in the
     * class configures it, so drawing uses Paint's default settings.
     */
    private final Paint rectPaint = new Paint();

    /**
     * The three constructors match the forms Android uses for creation from code, inflation from
     * XML, and a default style attribute; each only passes its arguments to View.
     */
    public CalendarTextView(Context context) {
        super(context);
    }

    public CalendarTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Defers wholly to View, so no children are positioned.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so its width and height are both 0 and it covers
        // no pixels; the call still runs once per draw pass.
        canvas.drawRect(0, 0, 0, 0, rectPaint);


    }

    /**
     * View's default measuring derives the size from the two measure specs and the view's minimum
     * size and background.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Builds three TextViews with a null Context, each set to "12331" in Color.WHITE (0xFFFFFFFF),
     * and formats the current date once between them. Nothing is added to this view or stored in a
     * field.
     */
    private void layoutSummary() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted3 = format3.format(new Date());


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);


    }

    /**
     * Formats the current date with the default pattern, then returns the fixed value -1 whatever
     * the date or the view's size.
     */
    private int estimateHeight() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        return -1;
    }

    /**
     * Static, so it reaches no instance: it builds seven white "12331" TextViews and formats the
     * current date twice. Every result stays local.
     */
    private static void resetLayoutState() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        SimpleDateFormat format7 = new SimpleDateFormat();
        String formatted2 = format7.format(new Date());


        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(Color.WHITE);


        SimpleDateFormat format9 = new SimpleDateFormat();
        String formatted3 = format9.format(new Date());
    }

    /**
     * Formats the current date twice around one white "12331" TextView and always returns null, so
     * callers must be ready for a null result.
     */
    private static Object createTimestamp() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);


        SimpleDateFormat format3 = new SimpleDateFormat();
        String formatted2 = format3.format(new Date());

        return null;
    }

    /**
     * Static: builds two white "12331" TextViews and formats the current date four times;
     * rectPaint is not touched.
     */
    static void resetPaintState() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedTwo = format4.format(new Date());

        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedThree = format5.format(new Date());

        SimpleDateFormat format6 = new SimpleDateFormat();
        String formattedFour = format6.format(new Date());

    }

    /**
     * Formats the current date five times with separate default formatters, then builds two white
     * "12331" TextViews, and returns null.
     */
    Object buildChartItems() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formattedTwo = format2.format(new Date());

        SimpleDateFormat format3 = new SimpleDateFormat();
        String formattedThree = format3.format(new Date());

        SimpleDateFormat format4 = new SimpleDateFormat();
        String formattedFour = format4.format(new Date());


        SimpleDateFormat format5 = new SimpleDateFormat();
        String formattedFive = format5.format(new Date());


        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);


        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds one white "12331" TextView, formats the current date once, and returns null.
     */
    Object buildSampleItems() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        return null;
    }


    /**
     * Formats the current date and builds one white "12331" TextView; badgeView keeps whatever it
     * held.
     */
    public void updateBadge() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        String formatted = format1.format(new Date());


        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

    }


    /**
     * Builds three white "12331" TextViews with one date format between the first and second; this
     * view's own colours are left as they were.
     */
    public void applyTheme() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);


        SimpleDateFormat format2 = new SimpleDateFormat();
        String formatted = format2.format(new Date());


        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);


        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

    }
}
