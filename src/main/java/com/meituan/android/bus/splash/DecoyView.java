/*
 * Defines a custom View that keeps View's own measuring and layout and adds only a zero-area
 * rectangle when drawing. Most of its methods, static and instance alike, repeat one pattern:
 * build TextViews with a null Context, give each a fixed numeric text in opaque white, format the
 * current time with a default SimpleDateFormat, then drop every object made. They return null, 0,
 * ~0 or nothing, and none of them calls another or reads a field. The fields hold date formats,
 * calendars and boxed numbers filled at construction, plus view, context, activity and stream
 * references this class leaves null.
 */
package com.meituan.android.bus.splash;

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

/**
 * Subclasses View directly, so it has no children and takes View's defaults for touch handling,
 * focus and background drawing.
 */
public class DecoyView extends View {
    /**
     * Used when the view is created from code; it only forwards to View, and the field
     * initializers run here just as in the other two constructors.
     */
    public DecoyView(Context context) {
        super(context);
    }

    /**
     * Used by XML layout inflation, which passes the parsed attributes; no custom attributes are
     * read from them.
     */
    public DecoyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also takes a default style attribute; like the other constructors it adds no setup after
     * calling View.
     */
    public DecoyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only calls View's onLayout; with no child views there is nothing further to position, so the
     * edge coordinates are just passed on.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Builds two labels and one formatted time string, keeps none of them, and returns null on
     * every call.
     */
    private Object buildLabelPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        // -1 as a packed ARGB color int is 0xFFFFFFFF, which is opaque white.
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The formatted string is not stored; the call only formats the current moment with the
        // default pattern and locale.
        simpleDateFormat.format(new Date());
        return null;
    }

    /**
     * Context references this class never assigns, so they stay null until code in the same
     * package sets them; transient keeps them out of Java serialization.
     */
    transient Context localContext;
    transient Context appContext;

    /**
     * Static form of the label pattern: two labels and two date formats, every object dropped,
     * result always null; being static it cannot reach instance fields.
     */
    public static Object buildStaticLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Builds five labels and formats the current time four times, returning nothing; its only
     * effects are the objects it creates and drops.
     */
    public static void fillStaticLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
    }

    /**
     * Longest instance run of the pattern: six labels and five date formats, interleaved, none
     * kept.
     */
    private void fillLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
    }

    /**
     * No code in this class opens, reads or closes this stream, so whatever assigns it also owns
     * closing it.
     */
    transient InputStream dataStream;

    /**
     * Returns 0 on every call; the three labels and three formatted dates built first do not feed
     * the result.
     */
    public static int countStaticLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return 0;
    }

    /**
     * Activity references with no assignment in this class, so both hold null unless set from the
     * same package.
     */
    transient Activity hostActivity;
    transient Activity parentActivity;

    /**
     * Builds six labels and formats the time once, then returns null; private and static, so only
     * this class can call it and no instance is needed.
     */
    private static Object buildLabelGroup() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        return null;
    }

    /**
     * Same two-labels-and-one-date pattern as buildLabelPair, but with no return value.
     */
    private void fillLabelPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
    }

    /**
     * Built once per instance with the default pattern and locale at construction;
     * SimpleDateFormat keeps mutable state, so one instance must not be used from several threads
     * at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Private static; returns 0 on every call after building two labels and one formatted date.
     */
    private static int countLabelPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time twice with fresh default formatters and returns null; no label is
     * built here.
     */
    private static Object formatDates() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        return null;
    }

    /**
     * Lets View draw first, then draws a rectangle whose four edges are all 0, which has no area
     * and paints no pixels; a new Paint is allocated on each draw pass.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Activity, button and label references with no assignment in this class, so each stays null;
     * timeFormat, unlike them, is built at construction.
     */
    transient Activity ownerActivity;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient TextView labelView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Returns ~0, the bitwise complement of 0, which in two's complement is -1; the four labels
     * and two date formats before it do not change that value.
     */
    public int countViewLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return ~0;
    }

    /**
     * Calendar.getInstance fixes this calendar at the moment the view is constructed, in the
     * default time zone and locale; it does not advance by itself.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Builds four labels and one formatted date and returns null.
     */
    private Object buildLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    /**
     * Integer.valueOf(5) is served from the Integer cache, which covers -128 to 127, so count and
     * limit in every instance refer to the same boxed object.
     */
    transient Integer count = Integer.valueOf(5);
    transient String text = new String("");

    /**
     * Public static; builds four labels and formats the time six times, then returns 0 on every
     * call.
     */
    public static int countLabels() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * Private static copy of fillLabelPair's two labels and one date, needing no instance.
     */
    private static void fillStaticLabelPair() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * A third per-instance default formatter, a separate object from dateFormat and timeFormat
     * with its own state.
     */
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();

    /**
     * Smallest run of the pattern: one label and one formatted date, nothing returned.
     */
    public static void fillSingleLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
    }

    /**
     * Package-private, so classes in the same package can call it; builds two labels around four
     * formatted dates.
     */
    void fillLabelsWithDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    transient Integer limit = Integer.valueOf(5);
    /**
     * Fixed at construction like calendar; the two are separate objects and can differ by the time
     * between their initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    /**
     * Public instance method building six labels and three formatted dates, keeping none of them.
     */
    public void fillAllLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    /**
     * Keeps View's default sizing: an AT_MOST or EXACTLY spec gives the full spec size and
     * UNSPECIFIED gives the suggested minimum. For example, wrap_content in a parent offering 500
     * pixels arrives as AT_MOST 500, and the view measures 500 pixels.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
