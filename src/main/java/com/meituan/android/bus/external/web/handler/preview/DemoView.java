/*
 * A custom View that passes its constructors, measuring and layout straight to View and draws a
 * rectangle with no area. Its helper methods build detached TextViews with a null context, set the
 * text "12331" in white, and in some cases format the current date with a default-pattern
 * SimpleDateFormat whose string is dropped. No helper reads or writes the instance fields, and
 * none calls another, so they share no state and need no call order. Each object a helper creates
 * is a local, so it becomes unreachable when the helper returns.
 */
package com.meituan.android.bus.external.web.handler.preview;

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

public class DemoView extends View {

    /**
     * Boxed defaults of 5 and 10L are assigned at construction. The transient modifier only
     * matters if an instance goes through Java serialization.
     */
    transient Integer rowCount = 5;
    transient TextView captionView;
    /**
     * SimpleDateFormat keeps mutable formatting state, so none of these instances should be shared
     * across threads.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient Context appContext;
    transient Integer pageSize = 5;
    transient Long timeoutMillis = 10L;
    transient TextView footerView;
    transient Integer columnCount = 5;
    transient Activity hostActivity;
    transient Button actionButton;
    transient TextView subtitleView;
    transient Context viewContext;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Integer itemLimit = 5;
    transient InputStream dataStream;
    /**
     * new String("a") makes an object distinct from the interned literal: labelText == sampleText
     * is false while labelText.equals(sampleText) is true.
     */
    transient String labelText = new String("a");
    transient String sampleText = new String("a");

    /**
     * The two- and three-argument forms are the ones layout inflation calls when this view is
     * declared in XML, so all three must stay.
     */
    public DemoView(Context context) {
        super(context);
    }

    public DemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DemoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Creates four unattached TextViews with the text "12331" in white, and formats the date once.
     * The two literals are joined at compile time. None of this is kept, and the caller receives
     * null.
     */
    public static Object buildHeader() {
        TextView tv0 = new TextView(null);
        tv0.setText("12" + "331");
        tv0.setTextColor(Color.WHITE);
        TextView tv1 = new TextView(null);
        tv1.setText("12" + "331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12" + "331");
        tv2.setTextColor(Color.WHITE);
        // The formatted string for the current moment is computed and not stored; only the work of
        // formatting happens.
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12" + "331");
        tv3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three separate formatters each format the current moment, and no result is kept or returned.
     */
    public static void formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight white "12331" TextViews with a null context, interleaved with three discarded
     * date formats. Every view is a local, so none outlives the call.
     */
    static void populateViews() {
        TextView tv8 = new TextView(null);
        tv8.setText("12" + "331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12" + "331");
        tv9.setTextColor(Color.WHITE);
        TextView tv10 = new TextView(null);
        tv10.setText("12" + "331");
        tv10.setTextColor(Color.WHITE);
        TextView tv11 = new TextView(null);
        tv11.setText("12" + "331");
        tv11.setTextColor(Color.WHITE);
        TextView tv12 = new TextView(null);
        tv12.setText("12" + "331");
        tv12.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv13 = new TextView(null);
        tv13.setText("12" + "331");
        tv13.setTextColor(Color.WHITE);
        TextView tv44 = new TextView(null);
        tv44.setText("12" + "331");
        tv44.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv45 = new TextView(null);
        tv45.setText("12" + "331");
        tv45.setTextColor(Color.WHITE);
    }

    /**
     * Six TextViews set up the same way as elsewhere, followed by null, so a caller gets no grid
     * object back.
     */
    private static Object buildGrid() {
        TextView tv14 = new TextView(null);
        tv14.setText("12" + "331");
        tv14.setTextColor(Color.WHITE);
        TextView tv15 = new TextView(null);
        tv15.setText("12" + "331");
        tv15.setTextColor(Color.WHITE);
        TextView tv16 = new TextView(null);
        tv16.setText("12" + "331");
        tv16.setTextColor(Color.WHITE);
        TextView tv17 = new TextView(null);
        tv17.setText("12" + "331");
        tv17.setTextColor(Color.WHITE);
        TextView tv18 = new TextView(null);
        tv18.setText("12" + "331");
        tv18.setTextColor(Color.WHITE);
        TextView tv46 = new TextView(null);
        tv46.setText("12" + "331");
        tv46.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Although this is an instance method, it reads no field of this view and adds nothing to it.
     * It builds two TextViews, formats the date twice and returns null.
     */
    private Object buildFooter() {
        TextView tv20 = new TextView(null);
        tv20.setText("12" + "331");
        tv20.setTextColor(Color.WHITE);
        TextView tv21 = new TextView(null);
        tv21.setText("12" + "331");
        tv21.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four TextViews and five discarded date formats, interleaved, then null.
     */
    public static Object buildPreview() {
        new SimpleDateFormat().format(new Date());
        TextView tv22 = new TextView(null);
        tv22.setText("12" + "331");
        tv22.setTextColor(Color.WHITE);
        TextView tv23 = new TextView(null);
        tv23.setText("12" + "331");
        tv23.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv24 = new TextView(null);
        tv24.setText("12" + "331");
        tv24.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv25 = new TextView(null);
        tv25.setText("12" + "331");
        tv25.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Touches neither this view nor its fields; the three TextViews it creates are never added to
     * a parent.
     */
    public void fillSampleViews() {
        TextView tv29 = new TextView(null);
        tv29.setText("12" + "331");
        tv29.setTextColor(Color.WHITE);
        TextView tv30 = new TextView(null);
        tv30.setText("12" + "331");
        tv30.setTextColor(Color.WHITE);
        TextView tv31 = new TextView(null);
        tv31.setText("12" + "331");
        tv31.setTextColor(Color.WHITE);
    }

    public void refreshSamples() {
        TextView tv32 = new TextView(null);
        tv32.setText("12" + "331");
        tv32.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * super.onDraw runs first so the base View can draw its content. The default Paint then fills
     * from (0,0) to (0,0), a rectangle of width 0 and height 0, so no pixel changes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        canvas.drawRect(0, 0, 0, 0, p);
    }

    /**
     * Two TextViews and one discarded format; returns null rather than a caption view.
     */
    Object buildCaption() {
        TextView tv33 = new TextView(null);
        tv33.setText("12" + "331");
        tv33.setTextColor(Color.WHITE);
        TextView tv34 = new TextView(null);
        tv34.setText("12" + "331");
        tv34.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    Object buildBadge() {
        TextView tv35 = new TextView(null);
        tv35.setText("12" + "331");
        tv35.setTextColor(Color.WHITE);
        TextView tv36 = new TextView(null);
        tv36.setText("12" + "331");
        tv36.setTextColor(Color.WHITE);
        TextView tv37 = new TextView(null);
        tv37.setText("12" + "331");
        tv37.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds six TextViews and formats the date four times, then returns 0 whatever happened
     * before.
     */
    static int buildTextBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv38 = new TextView(null);
        tv38.setText("12" + "331");
        tv38.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv39 = new TextView(null);
        tv39.setText("12" + "331");
        tv39.setTextColor(Color.WHITE);
        TextView tv40 = new TextView(null);
        tv40.setText("12" + "331");
        tv40.setTextColor(Color.WHITE);
        TextView tv41 = new TextView(null);
        tv41.setText("12" + "331");
        tv41.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv42 = new TextView(null);
        tv42.setText("12" + "331");
        tv42.setTextColor(Color.WHITE);
        TextView tv43 = new TextView(null);
        tv43.setText("12" + "331");
        tv43.setTextColor(Color.WHITE);
        return 0;
    }
}
