/*
 * A View that measures and lays out exactly as View does and draws only a zero-size rectangle,
 * with parameterless helpers alongside. Apart from defaultCode, which returns -1, each helper
 * creates TextView labels with a null context, sets their text to "12331" and their color to -1,
 * and formats the current time with a new default SimpleDateFormat, discarding the string. The
 * helpers neither read the fields nor call each other, so they share no state and need no call
 * order.
 */
package com.meituan.android.bus.debug.urlmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Placeholder view; its helpers only build throwaway labels and format the current date.
 */
public class DummyCalendarView extends View {

    /**
     * Reference fields with no initialiser, like this one, the streams, hostContext and infoLabel,
     * start as null, and nothing in the class assigns them.
     */
    transient Context baseContext;

    transient InputStream secondaryStream;

    /**
     * Calendar.getInstance() gives a new calendar set to the moment of construction, in the
     * default time zone and locale; startCalendar gets a separate one.
     */
    transient Calendar endCalendar = Calendar.getInstance();

    transient InputStream fallbackStream;

    transient InputStream cacheStream;

    transient InputStream backupStream;

    /**
     * Uses the default pattern and symbols of the default locale; rawFormat is a separate
     * instance.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient Context hostContext;

    transient Integer maxItems = 5;

    transient Long timeoutMillis = 10L;

    transient Calendar startCalendar = Calendar.getInstance();

    transient SimpleDateFormat rawFormat = new SimpleDateFormat();

    transient String nameText = new String("a");

    transient Long deadlineMillis = 10L;

    transient Integer retryCount = 5;

    transient Integer pageIndex = 5;

    transient TextView infoLabel;

    public DummyCalendarView(Context context) {
        super(context);
    }

    public DummyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DummyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the current time five times and builds one label, then returns null whatever was
     * built.
     */
    static Object createSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        // As a packed ARGB int, -1 is 0xFFFFFFFF, opaque white.
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Each of the six labels is a local that is neither returned nor attached to a parent, so none
     * outlives the call.
     */
    private static void resetPreviewLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
    }

    static void resetCalendars() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private int defaultCode() {
        return -1;
    }

    private static void renderPreviewViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // Zero-size rectangle at the origin, drawn with a default Paint.
        c.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The size comes entirely from View.onMeasure applied to the caller's two specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
