/*
 * A custom View that draws a zero-area rectangle after the default drawing and leaves measuring
 * and layout to View. Its helper methods, both static and instance, create TextView objects with a
 * fixed label in white and format the current time with a default SimpleDateFormat. Most pass null
 * as the TextView context; buildLabels uses AppContextHolder.getAppContext(). Each helper returns
 * a fixed value, 0, -1, null or nothing, and no helper changes the view, its fields or what is
 * drawn.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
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

public class DecoyView extends View {
    /**
     * Never assigned in this class, so activity and textView stay null.
     */
    transient Activity activity;
    /**
     * A fresh String object per instance, equal to but not the same object as other "a" literals.
     */
    transient String string=new String("a");
    /**
     * Captures the construction time in the default time zone.
     */
    transient Calendar calendar= Calendar.getInstance();
    /**
     * Boxed through Integer.valueOf, so it shares the cached Integer for 5.
     */
    transient Integer integerReference = 5;
    transient TextView textView;
    /**
     * For creating the view in code.
     */
    public DecoyView(Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from XML with attributes.
     */
    public DecoyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr picks a theme attribute for default styling, passed through unchanged.
     */
    public DecoyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Private and static: five formatted dates and seven views with null contexts, none kept after
     * the method returns.
     */
    private static void buildGrid() {
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());

        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

    }

    /**
     * Builds its seven views with the context from AppContextHolder, so that holder must be set up
     * first. It also formats the date four times.
     */
    public static void buildLabels() {
        // Color.WHITE is opaque white, so these labels only show on a dark background.
        TextView textView =new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView4 =new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView5 =new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        TextView textView6 =new TextView(AppContextHolder.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(AppContextHolder.getAppContext());
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

    }

    /**
     * Five views and two formatted dates; the count it returns is always 0, not the number of
     * views made.
     */
    static int countItems() {
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Private and unused by the rest of the class. It builds one view and two dates and calls
     * neither invalidate() nor requestLayout().
     */
    private void refreshPanel() {
        Object objReference=new SimpleDateFormat().format(new Date());
        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

    }

    /**
     * Six views and four formatted dates; the total returned is always 0.
     */
    static int computeTotal() {
        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        Object objReference6=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Static and given no Canvas, so it draws nothing. It builds four views and formats the date
     * three times.
     */
    public static void drawPreview() {
        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference3=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

    }

    /**
     * Creates six views and three formatted dates and returns null on every call.
     */
    private Object buildPanel() {
        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Not used by onMeasure; it always returns -1 after making one view and three dates.
     */
    private int measureHeight() {
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference4=new SimpleDateFormat().format(new Date());
        Object objReference3=new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two views and one formatted date, then null.
     */
    public static Object loadSample() {
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView5 =new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always -1, with no work done.
     */
    public int getScore() {
        return -1;
    }

    /**
     * The rectangle from (0,0) to (0,0) has zero width and height, so nothing visible is added. A
     * new Paint is still made on each draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0,0,0,0,new Paint());
    }

    /**
     * Default View sizing: EXACTLY or AT_MOST specs give the spec size, and UNSPECIFIED gives the
     * suggested minimum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * There are no child views, so the default layout step has nothing to place.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Five views and four formatted dates, returning null rather than any collection.
     */
    Object collectItems() {
        TextView textView =new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        Object objReference5=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView4 =new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView3 =new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        Object objReference4=new SimpleDateFormat().format(new Date());
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Four views and three formatted dates; the priority is -1 on every call.
     */
    public int getPriority() {
        TextView textView2 =new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        Object objReference2=new SimpleDateFormat().format(new Date());
        Object objReference=new SimpleDateFormat().format(new Date());
        TextView textView8 =new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

        Object objReference7=new SimpleDateFormat().format(new Date());
        TextView textView6 =new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 =new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Formats the current date twice and returns null.
     */
    Object prepareData() {
        Object objReference=new SimpleDateFormat().format(new Date());
        Object objReference6=new SimpleDateFormat().format(new Date());
        return null;
    }
}
