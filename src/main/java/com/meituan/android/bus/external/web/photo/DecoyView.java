/*
 * A custom View whose onDraw, onLayout and onMeasure just defer to View; onDraw adds only an empty
 * rectangle. Its private and static helpers build TextViews with a null Context, set the text
 * "12331" in opaque white and format the current date, keeping none of it. They return -1, null or
 * nothing. They read no field and call no other method, so they share no state and no call order
 * matters.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyView extends View {
    /**
     * Field values come only from these initializers: two "a" strings, row and column counts of 5,
     * and a duration of 10.
     */
    transient Context viewContext;
    transient Context themeContext;
    transient Button closeButton;
    transient String label=new String("a");
    transient Activity hostActivity;
    transient Integer rowCount=5;
    transient InputStream fileStream;
    transient Long durationMs=10L;
    transient String caption=new String("a");
    /**
     * Fixed at the moment of construction; no method reads or refreshes it.
     */
    transient Calendar clock=Calendar.getInstance();
    transient Integer columnCount=5;
    /**
     * The constructors forward their arguments to View and nothing else.
     */
    public DecoyView(Context context) {
        super(context);
    }

    public DecoyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Builds two TextViews and formats two dates, then returns 0xffffffff, which is -1 as an int.
     */
    private int buildCount(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        return 0xffffffff;
    }
    /**
     * Formats the date four times and discards each string; always returns -1.
     */
    public int computeSpan(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0xffffffff;
    }
    /**
     * Builds five TextViews and formats six dates, then returns null.
     */
    static Object buildPlaceholder(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        TextView tv3=new TextView(null);tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv4=new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // The zero-size rectangle paints no pixels, and a fresh Paint is allocated on each draw.
        super.onDraw(canvas);canvas.drawRect(0,0,0,0,new Paint());
    }
    @Override
    protected void onLayout(boolean changed,int l,int t,int r,int b) {
        super.onLayout(changed,l,t,r,b);
    }
    @Override
    protected void onMeasure(int wsp,int hsp){
        super.onMeasure(wsp, hsp);
    }
    /**
     * Builds four TextViews and formats nine dates; all are local and discarded.
     */
    private static void renderGrid(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1=new TextView(null);tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());TextView tv3=new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Despite its name, it leaves the label field unchanged; it only builds one local TextView.
     */
    private void resetLabel(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
    }
    /**
     * Builds three TextViews and formats one date, then returns null.
     */
    private Object buildHeader(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        return null;
    }
}
