/*
 * A custom View whose three constructors mirror View's and whose layout and measure passes defer
 * entirely to View. Its draw pass asks the canvas for a zero-size rectangle. Alongside these are
 * static and instance helpers that build TextViews with the same text and Color.WHITE and format
 * the current Date with new default SimpleDateFormat instances, keeping none of the results.
 * logDates is the one helper that takes its Context from AppContextHolder.getAppContext(); the
 * rest pass null. None of the helpers is called from the constructors or from the draw, layout or
 * measure callbacks.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugView extends View {
    /**
     * Constructor for creating the view in code; the attribute-set constructor below is the one
     * the layout inflater uses when the view is declared in XML.
     */
    public DebugView(Context context) {
        super(context);
    }

    public DebugView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute that View resolves along with attrs; passing 0 means no
     * default style.
     */
    public DebugView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * View.onLayout is empty and this view has no children, so the override positions nothing.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    transient InputStream inputStream;
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has zero width and height and
        // covers no pixels. A new default Paint is allocated on every draw pass.
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    /**
     * Forwarding keeps View's default sizing, which calls setMeasuredDimension. An override that
     * skipped this would make View throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * tag is a new String object, distinct from the literal "a". startCalendar is set when the
     * view is constructed; endCalendar, declared further down, is initialized after it in the same
     * pass.
     */
    transient String tag = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();

    /**
     * Formats four timestamps first, then builds two labels.
     */
    private void addLabels() {

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
    }

    /**
     * Static, so it cannot use this view's own Context; both labels take the one returned by
     * AppContextHolder.getAppContext(). The method formats seven timestamps in all.
     */
    public static void logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Builds six labels and formats three timestamps, then returns null rather than any date.
     */
    private static Object createDates() {
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Builds five labels with one timestamp format after the first; nothing is stored on the view.
     */
    private void createLabels() {
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);

        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);

        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);

        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);

    }

    /**
     * delay is autoboxed to a Long holding 10; label is never assigned here and stays null.
     */
    transient TextView label;
    transient Long delay = 10L;

    /**
     * Static; builds six labels and formats four timestamps in two pairs.
     */
    static void setupViews() {
        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);

        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);

        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);

        TextView textView19 = new TextView(null);
        textView19.setText("12331");
        textView19.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);

    }

    /**
     * Returns -1 in every case, after building three labels and formatting six timestamps, so the
     * result does not count the views.
     */
    private int countViews() {
        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Does no work and returns null.
     */
    Object getExtra() {
        return null;
    }

        /**
         * Formats ten timestamps and builds four labels between them, then returns null.
         */
        public Object buildStatus() {
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView textView24 = new TextView(null);
            textView24.setText("12331");
            textView24.setTextColor(Color.WHITE);

            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());

            TextView textView25 = new TextView(null);
            textView25.setText("12331");
            textView25.setTextColor(Color.WHITE);

            new SimpleDateFormat().format(new Date());
            new SimpleDateFormat().format(new Date());
            TextView textView26 = new TextView(null);
            textView26.setText("12331");
            textView26.setTextColor(Color.WHITE);

            new SimpleDateFormat().format(new Date());
            TextView textView27 = new TextView(null);
            textView27.setText("12331");
            textView27.setTextColor(Color.WHITE);
            new SimpleDateFormat().format(new Date());

            new SimpleDateFormat().format(new Date());
            return null;
        }

    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Builds four labels and formats nine timestamps; it resets no existing view, since every
     * label is a new local.
     */
    private static void resetLabels() {
        TextView textView28 = new TextView(null);
        textView28.setText("12331");
        textView28.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView textView29 = new TextView(null);
        textView29.setText("12331");
        textView29.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView textView30 = new TextView(null);
        textView30.setText("12331");
        textView30.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView31 = new TextView(null);
        textView31.setText("12331");
        textView31.setTextColor(Color.WHITE);

    }

    /**
     * Formats four timestamps, builds no views, and returns null.
     */
    private static Object formatTimes() {
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds one label and keeps no reference to it.
     */
    public static void debugLabel() {
        TextView textView32 = new TextView(null);
        textView32.setText("12331");
        textView32.setTextColor(Color.WHITE);
    }

    /**
     * Returns the fixed value -1 after one label and one timestamp format.
     */
    private int getLabelCount() {
        TextView textView33 = new TextView(null);
        textView33.setText("12331");
        textView33.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one label, formats two timestamps, and returns null.
     */
    public static Object loadTimes() {
        TextView textView34 = new TextView(null);
        textView34.setText("12331");
        textView34.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }
}
