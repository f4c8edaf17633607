/*
 * Defines a custom Android View that draws nothing visible of its own, plus a set of helper
 * methods. The three constructors only forward to View. onLayout and onMeasure defer to the
 * superclass, and onDraw paints a zero-size rectangle after super. The helpers, static or
 * instance, each build TextViews on a null context with the same fixed text in white and format
 * the current time. They return 0, -1, null or nothing, and none of them reads the fields.
 */
package com.meituan.android.bus.net;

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

public class PlaceholderView extends View {
    
    /**
     * label and tag start as new String objects and dateFormat uses the default pattern; every
     * other field stays null, since nothing in the class assigns it.
     */
    transient String label = new String("a");
    transient String tag = new String("a");
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Activity parentActivity;
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient TextView subtitleView;
    transient InputStream backupStream;
    
    /**
     * Code creates the view through this constructor; layout inflation uses the AttributeSet form,
     * and the three-argument form also passes a default style attribute.
     */
    public PlaceholderView(Context context) {
        super(context);
    }
    
    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * Static; builds one view, formats the time once, and returns the constant 0.
     */
    public static int buildLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    
    /**
     * Private static; builds six white views with the fixed text and formats the current time six
     * times along the way.
     */
    private static void buildLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
    }
    
    /**
     * Static; builds six views and formats the current time seven times, with four of those calls
     * coming after the last view.
     */
    public static void buildSampleViews() {
        TextView wrapper = new TextView(null);
        wrapper.setText("12331");
        wrapper.setTextColor(Color.WHITE);
        TextView inner = new TextView(null);
        inner.setText("12331");
        inner.setTextColor(Color.WHITE);
        TextView deep = new TextView(null);
        deep.setText("12331");
        deep.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourth = new TextView(null);
        fourth.setText("12331");
        fourth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fifth = new TextView(null);
        fifth.setText("12331");
        fifth.setTextColor(Color.WHITE);
        TextView sixth = new TextView(null);
        sixth.setText("12331");
        sixth.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    
    /**
     * Formats the time once, then builds four white views with the fixed text.
     */
    public void buildSamples() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        TextView third = new TextView(null);
        third.setText("12331");
        third.setTextColor(Color.WHITE);
    }
    
    /**
     * Builds two views, formats the time four times, and returns the constant -1.
     */
    int computeCount() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        TextView result2 = new TextView(null);
        result2.setText("12331");
        result2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
    
    /**
     * Builds two white views, formatting the time after each; it does not touch titleView,
     * subtitleView or this view.
     */
    public void updateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }
    
    /**
     * Passes changed and the left, top, right and bottom bounds through unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }
    
    /**
     * The super call is what records the measured size from the specs; an override that skips it
     * must call setMeasuredDimension itself, or the framework throws during measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, so the rectangle has no area and paints no
        // pixels; a new default Paint is created on each draw.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
    
    /**
     * Builds five views, formats the time four times after the first one, and returns null.
     */
    Object createPlaceholders() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }
}
