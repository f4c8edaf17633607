package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A plain View with the three framework constructors, so it can be built from code or inflated
 * from XML, which uses the two- and three-argument forms.
 */
public class LabelView extends View {
    transient TextView headerView;
    transient TextView infoView;
    transient Button actionButton;
    transient Context themeContext;
    transient Context hostContext;
    transient Context parentContext;
    transient InputStream dataStream;
    transient Activity hostActivity;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Boxed Long fields can be set to null, and unboxing a null one throws NullPointerException.
     */
    transient Long timeoutMillis = 10l;
    /**
     * Calendar.getInstance() captures the construction time in the default time zone and locale;
     * it does not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    /**
     * new String makes a distinct object, so comparing it with == against the literal "a" gives
     * false; compare with equals.
     */
    transient String labelText = new String("a");
    transient Long delayMillis = 10l;

    transient String keyName = new String("a");
    transient Long waitMillis = 10l;
    transient Long intervalMillis = 10l;
    transient Long retryDelay = 10l;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar currentCalendar = Calendar.getInstance();

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Always returns null.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0. A new SimpleDateFormat per call means no formatter is shared between
     * threads, which matters because the class is not thread-safe.
     */
    private static int createLabelViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int createStaticViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1, unlike the static builders here, which return 0.
     */
    int buildLabelRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, 0f, 0f, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps View's default measuring. An override that drops the super call must call
     * setMeasuredDimension itself, or measure throws IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
