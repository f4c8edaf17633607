/*
 * A custom View that leaves drawing, layout and measuring to the View base class. It adds static
 * helpers that each build throwaway TextView objects and format the current date, then drop every
 * result. The helpers take no arguments, share no state with each other or with the fields, and
 * need no particular call order. Each field gets its value from its initializer, because the
 * constructors only forward to View.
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

public class DecoyFrameView extends View {
    /**
     * retryDelayMs, delayMs and intervalMs each start as the boxed Long 10.
     */
    transient Long retryDelayMs = 10L;
    transient TextView hintView;
    transient Long delayMs = 10L;
    transient TextView titleLabel;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient Long intervalMs = 10L;
    transient InputStream photoStream;
    transient Activity contextActivity;
    transient InputStream previewStream;
    /**
     * Calendar.getInstance captures the current time, default time zone and locale once, when the
     * view object is built, not when it is drawn.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button okButton;
    transient Activity sourceActivity;


    /**
     * Each of the three constructors only calls the matching View constructor (code creation, XML
     * inflation, inflation with a default style), so no field is set from the arguments.
     */
    public DecoyFrameView(Context context) {
        super(context);
    }

    public DecoyFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecoyFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds a TextView with a null Context and sets its text and color; 0xffffffff in ARGB is
     * fully opaque white. The formatted date string is discarded, and the returned 0 does not
     * depend on any of this work.
     */
    public static int buildIndex(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        return 0;
    }
    static void renderTip(){
        new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
    }
    /**
     * Does the same work as buildIndex three times over and still returns the constant 0.
     */
    static int computeCount(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());TextView tv1=new TextView(null);tv1.setText("12331");
        tv1.setTextColor(0xffffffff);new SimpleDateFormat().format(new Date());TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        return 0;
    }
    static void renderFrames(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        // A rectangle with left, top, right and bottom all 0 has no area, so nothing shows beyond
        // the base drawing. A new Paint is allocated on every draw pass.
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
}
