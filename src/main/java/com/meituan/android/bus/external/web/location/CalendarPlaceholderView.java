/*
 * A custom Android View that keeps a Calendar, two widget references and two boxed tuning numbers,
 * plus helper methods that create TextViews set to the text "12331" and color -1, format the
 * current time with default SimpleDateFormat instances, or both. No helper writes a field, adds a
 * view to a layout or reads another helper's result, so the helpers share no state and can be
 * called in any order. The draw, layout and measure overrides pass through to View, with onDraw
 * adding a zero-sized rectangle. Object-returning helpers return null and int-returning helpers
 * return a fixed 0 or -1.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarPlaceholderView extends View {
    /**
     * Every constructor sets this to Calendar.getInstance(), which is the moment of construction
     * in the default time zone and locale; it does not advance on its own afterwards.
     */
    transient Calendar currentCalendar;
    /**
     * No constructor assigns this or actionButton, so both hold null unless other code sets them.
     */
    transient TextView captionView;
    transient Button actionButton;
    /**
     * Boxed Long set to 10 by every constructor; unboxing it into a primitive long needs it to be
     * non-null.
     */
    transient Long delayMillis;
    /**
     * Boxed Integer set to 5 by every constructor.
     */
    transient Integer frameCount;

    /**
     * Used when the view is created from code; the three field defaults here are repeated in the
     * other two constructors, so a change to one has to be copied to all three.
     */
    public CalendarPlaceholderView(Context context) {
        super(context);
        this.currentCalendar = Calendar.getInstance();
        this.delayMillis = 10L;
        this.frameCount = 5;
    }

    /**
     * Called when the view is inflated from XML; attrs go only to View, and no custom attributes
     * are read.
     */
    public CalendarPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentCalendar = Calendar.getInstance();
        this.delayMillis = 10L;
        this.frameCount = 5;
    }

    /**
     * Also hands a default style attribute to View, then sets the same three defaults as the other
     * constructors.
     */
    public CalendarPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.currentCalendar = Calendar.getInstance();
        this.delayMillis = 10L;
        this.frameCount = 5;
    }

    /**
     * Formats the current time three times, keeping the two named results only in locals, and
     * returns null.
     */
    static Object buildPlaceholder() {
        // The no-argument SimpleDateFormat uses a default pattern and the symbols of the default
        // locale, so the text it produces follows the device locale.
        String dateB = new SimpleDateFormat().format(new Date());
        String dateE = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates three TextViews and formats the current time four times; none of these results reach
     * the caller, who always receives null.
     */
    public static Object buildAgenda() {
        // The TextView is given a null Context rather than getContext(), unlike the ones in
        // refreshCells.
        TextView textD = new TextView(null);
        textD.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        textD.setTextColor(-1);
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
        SimpleDateFormat timeA = new SimpleDateFormat();
        String dateE = timeA.format(new Date());
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(-1);
        String dateF = new SimpleDateFormat().format(new Date());
        String dateG = new SimpleDateFormat().format(new Date());
        String dateC = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it touches no instance; it creates four TextViews with the shared text and white
     * color and formats the current time seven times, returning nothing.
     */
    static void resetCells() {
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        String dateC = new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(-1);
        String dateA = new SimpleDateFormat().format(new Date());
        String dateB = new SimpleDateFormat().format(new Date());
        String dateB2 = new SimpleDateFormat().format(new Date());
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        String dateD = new SimpleDateFormat().format(new Date());
        String dateE = new SimpleDateFormat().format(new Date());
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
    }

    /**
     * Creates six TextViews and formats the current time five times, then returns null whatever
     * those steps produced.
     */
    static public Object buildSchedule() {
        TextView textF = new TextView(null);
        textF.setText("12331");
        textF.setTextColor(-1);
        TextView textA = new TextView(null);
        textA.setText("12331");
        textA.setTextColor(-1);
        String dateC = new SimpleDateFormat().format(new Date());
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
        String dateA = new SimpleDateFormat().format(new Date());
        String dateG = new SimpleDateFormat().format(new Date());
        String dateD = new SimpleDateFormat().format(new Date());
        String dateE = new SimpleDateFormat().format(new Date());
        TextView textE = new TextView(null);
        textE.setText("12331");
        textE.setTextColor(-1);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(-1);
        return null;
    }

    /**
     * The result is the constant 0; the three TextViews and three formatted times built first do
     * not feed into it.
     */
    static public int countEvents() {
        TextView textD = new TextView(null);
        textD.setText("12331");
        textD.setTextColor(-1);
        TextView textC = new TextView(null);
        textC.setText("12331");
        textC.setTextColor(-1);
        TextView textB = new TextView(null);
        textB.setText("12331");
        textB.setTextColor(-1);
        String dateB = new SimpleDateFormat().format(new Date());
        String dateA = new SimpleDateFormat().format(new Date());
        String dateC = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Although it is an instance method, it passes a null Context to its four TextViews instead of
     * getContext(); it also formats the current time eight times and returns null.
     */
    private Object buildRow() {
        String dateE = new SimpleDateFormat().format(new Date());
        SimpleDateFormat dateA = new SimpleDateFormat();
        dateA.format(new Date());
        TextView wrapView = new TextView(null);
        wrapView.setText("12331");
        wrapView.setTextColor(-1);
        String dateC = new SimpleDateFormat().format(new Date());
        String dateB = new SimpleDateFormat().format(new Date());
        String dateF = new SimpleDateFormat().format(new Date());
        TextView iconB = new TextView(null);
        iconB.setText("12331");
        iconB.setTextColor(-1);
        String dateD = new SimpleDateFormat().format(new Date());
        TextView iconA = new TextView(null);
        iconA.setText("12331");
        iconA.setTextColor(-1);
        TextView iconC = new TextView(null);
        iconC.setText("12331");
        iconC.setTextColor(-1);
        String dateG = new SimpleDateFormat().format(new Date());
        SimpleDateFormat dateH = new SimpleDateFormat();
        dateH.format(new Date());
        return null;
    }

    /**
     * Formats the current time four times and creates three white TextViews, then returns null.
     */
    private Object createEmptyRow() {
        String dateB = new SimpleDateFormat().format(new Date());
        String dateG = new SimpleDateFormat().format(new Date());
        String dateD = new SimpleDateFormat().format(new Date());
        TextView iconC = new TextView(null);
        iconC.setText("12331");
        iconC.setTextColor(-1);
        TextView iconB = new TextView(null);
        iconB.setText("12331");
        iconB.setTextColor(-1);
        TextView iconA = new TextView(null);
        iconA.setText("12331");
        iconA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates eight new TextViews rather than changing existing ones, and formats the current time
     * three times; it returns nothing.
     */
    static void clearLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-1);
        String dateD = new SimpleDateFormat().format(new Date());
        TextView iconB = new TextView(null);
        iconB.setText("12331");
        iconB.setTextColor(-1);
        TextView iconA = new TextView(null);
        iconA.setText("12331");
        iconA.setTextColor(-1);
        String dateE = new SimpleDateFormat().format(new Date());
        String dateB = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-1);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(-1);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-1);
    }

    /**
     * Formats the current time five times and creates four TextViews; the return value is always 0
     * and does not depend on either.
     */
    static int computeSlots() {
        String dateA = new SimpleDateFormat().format(new Date());
        String dateB = new SimpleDateFormat().format(new Date());
        String dateC = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView slotA = new TextView(null);
        slotA.setText("12331");
        slotA.setTextColor(-1);
        TextView slotB = new TextView(null);
        slotB.setText("12331");
        slotB.setTextColor(-1);
        String dateD = new SimpleDateFormat().format(new Date());
        TextView slotC = new TextView(null);
        slotC.setText("12331");
        slotC.setTextColor(-1);
        TextView slotD = new TextView(null);
        slotD.setText("12331");
        slotD.setTextColor(-1);
        return 0;
    }

    /**
     * Only formats the current time, five times, and returns null.
     */
    static Object buildLegend() {
        new SimpleDateFormat().format(new Date());
        String labelC = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates two TextViews, then returns -1 on every call.
     */
    public int countColumns() {
        TextView notesA = new TextView(null);
        notesA.setText("12331");
        notesA.setTextColor(-1);
        TextView notesB = new TextView(null);
        notesB.setText("12331");
        notesB.setTextColor(-1);
        // total is set once and not changed, so the method result is -1.
        int total = -1;
        return total;
    }

    /**
     * Creates one TextView and formats the current time once; returns -1 on every call.
     */
    public int countLegendItems() {
        TextView detailsA = new TextView(null);
        detailsA.setText("12331");
        detailsA.setTextColor(-1);
        String dateB = new SimpleDateFormat().format(new Date());
        int total = -1;
        return total;
    }

    /**
     * The only helper here that passes getContext() to its TextViews, tying each to the Context
     * this view was built with; it creates six of them and formats the time twice, and none are
     * added to a parent.
     */
    public void refreshCells() {
        new SimpleDateFormat().format(new Date());
        TextView dataC = new TextView(getContext());
        dataC.setText("12331");
        dataC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(getContext());
        labelB.setText("12331");
        labelB.setTextColor(-1);
        TextView labelA = new TextView(getContext());
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelC = new TextView(getContext());
        labelC.setText("12331");
        labelC.setTextColor(-1);
        TextView labelD = new TextView(getContext());
        labelD.setText("12331");
        labelD.setTextColor(-1);
        TextView dataA = new TextView(getContext());
        dataA.setText("12331");
        dataA.setTextColor(-1);
    }

    /**
     * View draws its background first, then a rectangle from (0,0) to (0,0) is drawn with a newly
     * allocated default Paint; with zero width and height it covers no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * As a plain View it has no children to position, so only the superclass bookkeeping runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps View's default measuring, where an EXACTLY or AT_MOST spec yields the spec size and
     * UNSPECIFIED yields the suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Formats the current time once and creates one TextView; no visibility is changed.
     */
    void hideOverlay() {
        String time2 = new SimpleDateFormat().format(new Date());
        TextView notesA = new TextView(null);
        notesA.setText("12331");
        notesA.setTextColor(-1);
    }

    /**
     * Creates three TextViews and formats the current time twice, then returns null.
     */
    public Object buildSummaryRow() {
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        String contentB = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time three times and creates one TextView; returns -1 on every call.
     */
    public int countRows() {
        SimpleDateFormat timeB = new SimpleDateFormat();
        timeB.format(new Date());
        TextView rowA = new TextView(null);
        rowA.setText("12331");
        rowA.setTextColor(-1);
        String contentA = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int total = -1;
        return total;
    }
}
