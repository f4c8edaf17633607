/*
 * A custom View whose three constructors each set two strings, a Calendar holding the construction
 * time and two default formatters; drawing, layout and measuring are left to the View base class.
 * The other methods, static and instance alike, take no input and read or write no fields. They
 * format the current date with throwaway default formatters and build white TextViews with a fixed
 * text that are attached to no parent. Each returns a fixed value (null, 0 or -1), so the result
 * depends neither on the view's state nor on the time of the call.
 */
package com.meituan.android.bus.app;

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

public class SampleView extends View {

    transient InputStream scoreFile;

    transient Activity ctx;

    transient Context c;

    transient Button showTopButton;

    /**
     * Set by Calendar.getInstance in each constructor, so it holds the moment the view was
     * created, in the default time zone and locale, and does not advance afterwards.
     */
    transient Calendar calendar;

    transient TextView title;
    transient TextView title2;

    transient String lname_1;
    transient String fname_1;

    transient TextView name1;

    transient InputStream fis;

    /**
     * A no-argument SimpleDateFormat uses the default locale's short date-time pattern. It is not
     * thread-safe, so sharing one instance across threads needs outside locking.
     */
    transient SimpleDateFormat sim;

    transient SimpleDateFormat sim2;

    transient Activity ctx2;


    /**
     * Each constructor calls its matching super constructor first and then runs the same
     * assignments. Keep the three in step when adding or changing a field.
     */
    public SampleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        lname_1 = new String("a");
        fname_1 = new String("a");
        calendar = Calendar.getInstance();
        sim = new SimpleDateFormat();
        sim2 = new SimpleDateFormat();
    }

    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lname_1 = new String("a");
        fname_1 = new String("a");
        calendar = Calendar.getInstance();
        sim = new SimpleDateFormat();
        sim2 = new SimpleDateFormat();
    }

    public SampleView(Context context) {
        super(context);
        lname_1 = new String("a");
        fname_1 = new String("a");
        calendar = Calendar.getInstance();
        sim = new SimpleDateFormat();
        sim2 = new SimpleDateFormat();
    }

    /**
     * Builds two labels and formats the date three times, then returns null whatever happened, so
     * callers must treat the result as absent.
     */
    public Object loadValues(){
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle has zero width and zero height at the origin, so drawing it leaves no
        // mark.
        canvas.drawRect(0,0,0,0,new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns -1 on every call. The two labels and four formatted dates are locals and are dropped
     * on return.
     */
    int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns 0 after creating five labels and three formatted strings, none of which leave the
     * method.
     */
    private static int buildRowViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Follows the same pattern with six labels and three formatted dates; the result is null on
     * every call.
     */
    private static Object buildColumnViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six labels between six date-formatting calls and returns nothing. Its only effect is
     * the cost of constructing these objects.
     */
    private static void buildGridViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Being public and static, it can be called without a view instance. It returns null after one
     * label and three formatted dates.
     */
    public static Object buildSummaryViews() {
        TextView sols = new TextView(null);
        sols.setText("12331");
        sols.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date once and returns -1 on every call, whatever the view's state.
     */
    public int getSelectedIndex(){
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
