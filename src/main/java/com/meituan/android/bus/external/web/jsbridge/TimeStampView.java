/*
 * A custom Android View that hands drawing, layout and measuring to View, plus static and instance
 * helpers that create TextView objects with a null Context, give them fixed text and an all-ones
 * colour, or format the current date with a default-pattern SimpleDateFormat. No helper reads or
 * writes the view's fields, and each returns a fixed value, so they share no state and can be
 * called in any order.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeStampView extends View {

    /**
     * Calendar.getInstance() gives a calendar set to the moment this view was constructed, in the
     * default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Integer maxCount = 5;

    transient TextView titleView;

    transient String emptyText = new String("");

    transient Integer limit = 5;

    transient String placeholder = new String("");


    public TimeStampView(Context context) {
        super(context);
    }

    public TimeStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeStampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both TextViews are local, so nothing outside this method can see them; a colour of -1 is
     * 0xFFFFFFFF as an ARGB int, which is opaque white.
     */
    public static void resetLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Every SimpleDateFormat here is a new formatter with the default locale pattern, and its
     * output string is not kept; the method returns 0 whatever happens before it.
     */
    public static int prepareViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    public static int buildSampleText() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The only package-private instance helper, yet it touches no instance state and always
     * returns -1.
     */
    int measureViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the current date and then returns -1 regardless of the result.
     */
    private int timestampCode() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A rectangle from (0,0) to (0,0) has no area, so nothing visible is painted beyond what
        // View itself draws; a new Paint is allocated on every frame.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Always returns 0 once its three TextViews and four date formats are done.
     */
    static int runChecks() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two TextViews and one formatted date but always returns null, so callers get no
     * object back.
     */
    public static Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);

        return null;
    }
}
