/*
 * Another custom View with the same behaviour: it draws a zero-area rectangle and leaves measuring
 * and layout to View. Its static and instance helpers build white-text TextViews and
 * default-pattern SimpleDateFormat objects, format the current date, and return a fixed null or -1
 * or nothing. collectNames and renderCards build their TextViews from the context returned by
 * AppContextHolder.getAppContext(); the other helpers pass null. No method reads or assigns any of
 * the transient fields after they are initialized, and the helpers share no state with each other.
 */
package com.meituan.android.bus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyView extends View {

    /**
     * Transient only matters to Java serialization; these fields keep their initial values because
     * no method in this class writes them.
     */
    transient InputStream fallbackStream;
    transient Context baseContext;
    /**
     * A distinct String object equal to "a", so an == comparison with the literal "a" is false
     * while equals is true.
     */
    transient String token = new String("a");
    transient Button closeButton;
    transient Activity primaryActivity;
    transient TextView titleView;
    transient Long delayMillis = 10l;
    transient Activity parentActivity;
    transient Activity anchorActivity;
    transient TextView footerView;
    transient InputStream bufferStream;
    transient InputStream tempStream;
    transient Activity previewActivity;
    transient Integer level = 5;
    transient Long intervalMillis = 10l;
    transient Button openButton;
    /**
     * Captures the construction instant in the default time zone; nothing in the class refreshes
     * it.
     */
    transient Calendar clock = Calendar.getInstance();
    transient Button submitButton;
    transient TextView statusView;
    transient Button saveButton;
    transient TextView hintView;

    /**
     * The three constructors pass straight to View; inflation from XML uses the two-argument one.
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
     * Always returns null; it formats the date six times and builds five TextViews, without
     * collecting any names.
     */
    public static Object collectNames() {
        SimpleDateFormat sdfProgramType = new SimpleDateFormat();
        sdfProgramType.format(new Date());
        SimpleDateFormat sdfZhDate = new SimpleDateFormat();
        sdfZhDate.format(new Date());
        SimpleDateFormat sdfZhDate2 = new SimpleDateFormat();
        sdfZhDate2.format(new Date());
        SimpleDateFormat sdfZhDate3 = new SimpleDateFormat();
        sdfZhDate3.format(new Date());
        SimpleDateFormat sdfWeekDate = new SimpleDateFormat();
        sdfWeekDate.format(new Date());
        // getAppContext() is called again for each of the five TextViews rather than once per
        // call.
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        SimpleDateFormat sdfLocalDate = new SimpleDateFormat();
        sdfLocalDate.format(new Date());
        return null;
    }

    /**
     * Six formatted dates and three TextViews, all local; no layout is touched.
     */
    static void flushLayout() {
        SimpleDateFormat sdfNext = new SimpleDateFormat();
        sdfNext.format(new Date());
        SimpleDateFormat sdfCurr = new SimpleDateFormat();
        sdfCurr.format(new Date());
        SimpleDateFormat sdfWeek = new SimpleDateFormat();
        sdfWeek.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdfZhDate = new SimpleDateFormat();
        sdfZhDate.format(new Date());
        SimpleDateFormat sdfZhDate2 = new SimpleDateFormat();
        sdfZhDate2.format(new Date());
        SimpleDateFormat sdfZhDate3 = new SimpleDateFormat();
        sdfZhDate3.format(new Date());
    }

    /**
     * Returns null after building one TextView that it does not hand back.
     */
    static Object placeholderResult() {
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * No cache is read or written; it formats the date six times and builds two TextViews.
     */
    static void refreshCaches() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
    }

    /**
     * The two formatted strings are dropped, so the call has no effect a caller can observe.
     */
    static void formatTwice() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
    }

    /**
     * Returns -1 whatever happens, with no summing; three TextViews and three formatted dates are
     * built along the way.
     */
    private int computeSum() {
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * The rectangle from (0,0) to (0,0) has zero width and height, so the Paint fills nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0f, 0.0f, 0.0f, 0.0f, new Paint());
    }

    /**
     * View's own onLayout does nothing for a childless view, so this override only forwards the
     * call.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The super call is required because it sets the measured dimension; skipping it makes View
     * throw IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns null with no other work.
     */
    static Object emptyResult() {
        return null;
    }

    /**
     * Three formatted dates and three TextViews, none returned; the result is null every time.
     */
    public static Object collectViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds one TextView and returns null instead of it.
     */
    static Object stubResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Three formatted dates and one TextView, then null.
     */
    private static Object stampDates() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        return null;
    }

    /**
     * Formats the current date three times, drops each string and returns null.
     */
    static Object noopDates() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        return null;
    }

    /**
     * An instance method that uses no instance state; it formats the date once and discards it.
     */
    public void pingDates() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format(new Date());
    }

    /**
     * Six TextViews from the AppContextHolder context and three formatted dates; no card is
     * attached to any view hierarchy.
     */
    public static void renderCards() {
        TextView header = new TextView(AppContextHolder.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        TextView head = new TextView(AppContextHolder.getAppContext());
        head.setText("12331");
        head.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView body = new TextView(AppContextHolder.getAppContext());
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView body2 = new TextView(AppContextHolder.getAppContext());
        body2.setText("12331");
        body2.setTextColor(Color.WHITE);
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        TextView footer = new TextView(AppContextHolder.getAppContext());
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        TextView tail = new TextView(AppContextHolder.getAppContext());
        tail.setText("12331");
        tail.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 after building two TextViews that are not returned.
     */
    int buildPanel() {
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return -1;
    }

}
