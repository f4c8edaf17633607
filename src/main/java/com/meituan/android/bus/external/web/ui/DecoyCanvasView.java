/*
 * A custom View that draws a zero-area rectangle after the default drawing and otherwise takes
 * View's own measuring and layout. Helper methods build TextView objects with a fixed label in
 * white and format the current time with a default SimpleDateFormat. None of them changes this
 * view's state, and each returns a fixed value: 0, null, or nothing. The fields are set once per
 * instance and no method reads them.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyCanvasView extends View {

    /**
     * The calendar holds the construction time in the default time zone.
     */
    transient Calendar calendar= Calendar.getInstance();
    /**
     * The autoboxed 5 and 10L come from Integer.valueOf and Long.valueOf, which cache values from
     * -128 to 127. Other boxes of the same numbers are therefore the same objects.
     */
    transient Integer integerReference = 5;
    transient Long longReference = 10L;
    /**
     * Never assigned here, so it stays null; code that needs a context should use
     * View.getContext() instead.
     */
    transient Context context;
    transient Long longReference2 = 10L;

    /**
     * For creating the view in code; no attributes are read.
     */
    public DecoyCanvasView(Context context) {
        super(context);
    }


    /**
     * The two-argument form is the one used when the view is inflated from XML.
     */
    public DecoyCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * defStyleAttr names a theme attribute for default styling; 0 means no default style beyond
     * the theme.
     */
    public DecoyCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Static, with null contexts: builds five labelled views and formats the date nine times, then
     * returns null.
     */
    static Object createPlaceholder() {
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Object objReference7=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        Object objReference5=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference6=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference9=new SimpleDateFormat().format(new Date());
        Object objReference8=new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds its ten views with the context from AppContextHolder.getAppContext(), so that holder
     * must be ready before this is called. It also formats the date three times and always returns
     * 0, whatever was built.
     */
    public static int computeCount() {
        TextView textView5 =new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView2 =new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView =new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView8 =new TextView(AppContextHolder.getAppContext());
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(AppContextHolder.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(AppContextHolder.getAppContext());
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView9 =new TextView(AppContextHolder.getAppContext());
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        TextView textView10 =new TextView(AppContextHolder.getAppContext());
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Four views and four formatted dates; the result is null on every call.
     */
    private Object makeResult() {
        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, with null contexts: four views, four formatted dates, and always null.
     */
    private static Object buildEmptyState() {
        Object objReference8=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference7=new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Uses getContext(), the context passed to the constructor, for its two views, and formats the
     * date five times. It calls neither invalidate() nor requestLayout(), so the view is not
     * redrawn or re-measured.
     */
    public void refreshView() {
        TextView textView6 =new TextView(getContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference8=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference7=new SimpleDateFormat().format(new Date());
        TextView textView5 =new TextView(getContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
    }

    /**
     * Leaves every field as it was; it only makes one formatted date and one local view.
     */
    void resetState() {
        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With left equal to right and top equal to bottom the rectangle covers no pixels. A new
        // default Paint is created on every draw pass.
        canvas.drawRect(0,0,0,0,new Paint());

    }

    /**
     * View's default sizing: under an EXACTLY or AT_MOST spec of 300 px the view takes 300 px, and
     * under UNSPECIFIED it takes its suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


}
