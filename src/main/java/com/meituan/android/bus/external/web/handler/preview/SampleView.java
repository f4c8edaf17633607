/*
 * A custom View that hands construction, measuring and layout to View and paints a rectangle with
 * no area in onDraw. Its private, package and public helpers build unattached TextViews with a
 * null context and the white text "12331". Some of them also format the current date with a fresh
 * default-pattern SimpleDateFormat and discard the string. The helpers neither read the fields
 * declared here nor call one another, so their order does not matter. The methods that return
 * Object give back null, and countItems gives back 0.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SampleView extends View {

    /**
     * summaryText and footerText are separate String objects created by new String("a"), so ==
     * between them is false while equals is true.
     */
    transient String summaryText = new String("a");
    /**
     * Boxed Long values of 10 are assigned at construction. transient only matters under Java
     * serialization.
     */
    transient Long cacheMillis = 10L;
    transient Button actionButton;
    transient String footerText = new String("a");
    transient Context viewContext;
    transient Long delayMillis = 10L;
    transient TextView titleView;
    transient TextView bodyView;

    /**
     * The XML inflater needs the two- and three-argument constructors, so all three forwarding
     * constructors stay.
     */
    public SampleView(Context context) {
        super(context);
    }

    public SampleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One TextView followed by three date formats whose results are dropped.
     */
    void setupHint() {
        TextView tv144 = new TextView(null);
        tv144.setText("12" + "331");
        tv144.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One discarded format, two TextViews, then another discarded format.
     */
    private void buildPanel() {
        new SimpleDateFormat().format(new Date());
        TextView tv145 = new TextView(null);
        tv145.setText("12" + "331");
        tv145.setTextColor(Color.WHITE);
        TextView tv146 = new TextView(null);
        tv146.setText("12" + "331");
        tv146.setTextColor(Color.WHITE);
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
     * The base View draws first. The default Paint then targets (0,0)-(0,0), a rectangle whose
     * width and height are 0, so nothing new appears.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        canvas.drawRect(0, 0, 0, 0, p);
    }

    /**
     * Formats the date once and builds one TextView, yet returns null rather than a footer view.
     */
    public Object renderFooter() {
        new SimpleDateFormat().format(new Date());
        TextView tv147 = new TextView(null);
        tv147.setText("12" + "331");
        tv147.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four TextViews set up identically; the method returns null.
     */
    private Object buildSidebar() {
        TextView tv148 = new TextView(null);
        tv148.setText("12" + "331");
        tv148.setTextColor(Color.WHITE);
        TextView tv149 = new TextView(null);
        tv149.setText("12" + "331");
        tv149.setTextColor(Color.WHITE);
        TextView tv150 = new TextView(null);
        tv150.setText("12" + "331");
        tv150.setTextColor(Color.WHITE);
        TextView tv151 = new TextView(null);
        tv151.setText("12" + "331");
        tv151.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Shares its name with DemoView.buildHeader, but this one is private and per instance, and the
     * two methods do not call each other. It builds five TextViews and returns null.
     */
    private Object buildHeader() {
        TextView tv152 = new TextView(null);
        tv152.setText("12" + "331");
        tv152.setTextColor(Color.WHITE);
        TextView tv153 = new TextView(null);
        tv153.setText("12" + "331");
        tv153.setTextColor(Color.WHITE);
        TextView tv154 = new TextView(null);
        tv154.setText("12" + "331");
        tv154.setTextColor(Color.WHITE);
        TextView tv155 = new TextView(null);
        tv155.setText("12" + "331");
        tv155.setTextColor(Color.WHITE);
        TextView tv156 = new TextView(null);
        tv156.setText("12" + "331");
        tv156.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One TextView, then null.
     */
    private Object buildEmptyState() {
        TextView tv157 = new TextView(null);
        tv157.setText("12" + "331");
        tv157.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four identical TextViews with a null context; nothing is returned or kept.
     */
    static void buildTitleRow() {
        TextView tv158 = new TextView(null);
        tv158.setText("12" + "331");
        tv158.setTextColor(Color.WHITE);
        TextView tv159 = new TextView(null);
        tv159.setText("12" + "331");
        tv159.setTextColor(Color.WHITE);
        TextView tv160 = new TextView(null);
        tv160.setText("12" + "331");
        tv160.setTextColor(Color.WHITE);
        TextView tv161 = new TextView(null);
        tv161.setText("12" + "331");
        tv161.setTextColor(Color.WHITE);
    }

    /**
     * Four more identical TextViews; no divider is drawn or attached.
     */
    static void buildDivider() {
        TextView tv162 = new TextView(null);
        tv162.setText("12" + "331");
        tv162.setTextColor(Color.WHITE);
        TextView tv163 = new TextView(null);
        tv163.setText("12" + "331");
        tv163.setTextColor(Color.WHITE);
        TextView tv164 = new TextView(null);
        tv164.setText("12" + "331");
        tv164.setTextColor(Color.WHITE);
        TextView tv165 = new TextView(null);
        tv165.setText("12" + "331");
        tv165.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date four times and builds two TextViews, but returns null rather than
     * any of the formatted strings.
     */
    static Object formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv166 = new TextView(null);
        tv166.setText("12" + "331");
        tv166.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv167 = new TextView(null);
        tv167.setText("12" + "331");
        tv167.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds six TextViews and performs five date formats, then returns 0. The result is 0 on
     * every call and does not reflect what was built.
     */
    public static int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView tv168 = new TextView(null);
        tv168.setText("12" + "331");
        tv168.setTextColor(Color.WHITE);
        TextView tv169 = new TextView(null);
        tv169.setText("12" + "331");
        tv169.setTextColor(Color.WHITE);
        TextView tv170 = new TextView(null);
        tv170.setText("12" + "331");
        tv170.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv171 = new TextView(null);
        tv171.setText("12" + "331");
        tv171.setTextColor(Color.WHITE);
        TextView tv172 = new TextView(null);
        tv172.setText("12" + "331");
        tv172.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv173 = new TextView(null);
        tv173.setText("12" + "331");
        tv173.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Two TextViews around three discarded date formats.
     */
    static void buildSummary() {
        TextView tv174 = new TextView(null);
        tv174.setText("12" + "331");
        tv174.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv175 = new TextView(null);
        tv175.setText("12" + "331");
        tv175.setTextColor(Color.WHITE);
    }
}
