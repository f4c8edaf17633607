/*
 * Custom View that shares PreviewOverlayView's shape: pass-through constructors, default measuring
 * and layout, and an onDraw that fills a zero-size rectangle. Its helpers format the current time
 * with throwaway SimpleDateFormat instances and configure local TextViews with fixed text and
 * opaque white color, then return a constant, null or nothing. bindViews is the only helper that
 * gives its labels a real context, the view's own. Because the class extends View rather than
 * ViewGroup, none of these labels can become children of it.
 */
package com.meituan.android.bus.app.preview;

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

public class PreviewView extends View {
    /**
     * transient affects only Java serialization; the two Calendars hold the construction instant,
     * and the Integer defaults are all 5.
     */
    transient Context context;
    transient Button actionButton;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Integer padding = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient InputStream auxStream;
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Integer gravity = 5;
    transient Integer spacing = 5;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Integer limit = 5;
    public PreviewView(Context context) {
        super(context);
    }
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Four labels and two formatting calls, then the fixed -1; nothing is measured.
     */
    private int measureTitles() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Void and static, so it ends without an explicit return; two labels and one formatting call.
     */
    static void setupLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One label and two formatting calls, then 0.
     */
    private static int countRows() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero width and height, so nothing is drawn; a fresh Paint is allocated on every draw.
        canvas.drawRect(0, 0, 0, 0, new Paint());
        return;
    }

    public static Object prepareSamples() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Nothing to position, since a plain View holds no children.
        super.onLayout(changed, left, top, right, bottom);
        return;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring: for AT_MOST or EXACTLY specs the view takes the offered size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
    }

    /**
     * Returns at once; no field is reset.
     */
    void clearState() {
        return;
    }

    /**
     * Two formatting calls whose results are dropped, then null.
     */
    public static Object buildDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public void bindViews() {
        // Unlike the other helpers, this one builds its labels from the view's own context, but
        // they are local and, since this is a plain View, cannot be added as children.
        TextView label = new TextView(getContext());
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(getContext());
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Four labels and four formatting calls, then 0.
     */
    static int countColumns() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Four formatting calls and one label, then null.
     */
    private static Object createDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Five formatting calls and three labels; child positions are unaffected since there are no
     * children.
     */
    void layoutItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Private and static; four detached labels and three formatting calls.
     */
    private static void createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        return;
    }

}
