/*
 * A custom View whose three constructors give the same fields the same fixed starting values, and
 * whose drawing, layout and measuring overrides leave the real work to the View base class. Three
 * static helpers take no arguments and touch no fields. Each formats the current time with a fresh
 * default-pattern SimpleDateFormat and discards the string, and some also create white TextViews
 * with one fixed text, kept only as locals. Their return values are constants (null or 0), so
 * callers get nothing that depends on the work done inside.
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
import java.util.Date;

public class PlaceholderView2 extends View {

    /**
     * The fields are marked transient, so default Java serialization skips them. Fields the
     * constructors do not assign stay null.
     */
    transient Activity ctx;

    transient SimpleDateFormat sim;
    transient Integer j;

    transient String fname_1;
    transient Long t2;
    transient Context c2;
    transient Button b;
    transient Button b2;
    transient SimpleDateFormat sim2;

    transient InputStream fis_1;

    transient Long t1;

    transient Context c4;

    transient Long t3;

    transient String lname_11;

    transient InputStream fis_2;

    transient Context c1;

    transient TextView title;
    transient TextView title2;

    transient SimpleDateFormat simv;

    transient Integer size;

    transient String fnameV2;


    /**
     * All three constructors repeat the same assignments after the super call. An added or changed
     * default must go into each one, or views built through different constructors start in
     * different states.
     */
    public PlaceholderView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sim = new SimpleDateFormat();
        j = 5;
        // new String makes a separate instance rather than the shared literal, so comparing it
        // with "a" by identity is false while equals is true.
        fname_1 = new String("a");
        t2 = Long.valueOf(10);
        sim2 = new SimpleDateFormat();
        t1 = Long.valueOf(10);
        t3 = Long.valueOf(10);
        lname_11 = new String("a");
        size = 5;
        simv = new SimpleDateFormat();
        fnameV2 = new String("a");
    }

    public PlaceholderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        sim = new SimpleDateFormat();
        j = 5;
        fname_1 = new String("a");
        t2 = Long.valueOf(10);
        sim2 = new SimpleDateFormat();
        t1 = Long.valueOf(10);
        t3 = Long.valueOf(10);
        lname_11 = new String("a");
        size = 5;
        simv = new SimpleDateFormat();
        fnameV2 = new String("a");
    }

    public PlaceholderView2(Context context) {
        super(context);
        sim = new SimpleDateFormat();
        j = 5;
        fname_1 = new String("a");
        t2 = Long.valueOf(10);
        sim2 = new SimpleDateFormat();
        t1 = Long.valueOf(10);
        t3 = Long.valueOf(10);
        lname_11 = new String("a");
        size = 5;
        simv = new SimpleDateFormat();
        fnameV2 = new String("a");
    }

    /**
     * Formats the current date three times with fresh default-locale formatters, keeps none of the
     * results, and returns null on every call.
     */
    private static Object loadCards(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 in every case. The five labels and four formatted dates exist only inside the
     * call.
     */
    static int computeTotal(){
        new SimpleDateFormat().format(new Date());
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);
        return 0;
    }

    static void buildCardViews(){
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so it covers no pixels whatever the default
        // Paint holds.
        canvas.drawRect(0,0,0,0,new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base implementation sets the measured size from the specs and the suggested
        // minimums. An override that drops this call must call setMeasuredDimension itself, or
        // measuring throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
