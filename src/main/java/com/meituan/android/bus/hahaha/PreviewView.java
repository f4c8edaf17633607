/*
 * Defines a custom View whose layout and measuring follow View's defaults, with onDraw adding only
 * a zero-size rectangle. Its three constructors cover the usual ways a view is created: from code,
 * from XML inflation with attributes, and with a default style attribute. Alongside the callbacks
 * are static and instance helpers that format the current time with new default SimpleDateFormat
 * objects and create label objects, returning fixed values: 0 from the static int helpers, -1 from
 * the instance int ones, and null from the Object ones. The callbacks and helpers make no calls to
 * each other and share no state.
 */
package com.meituan.android.bus.hahaha;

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

// The helper methods only format the current date and build labels that are never attached; their results are discarded.
public class PreviewView extends View {
    /**
     * A distinct String equal to "a"; == against the literal "a" is false, equals is true.
     */
    transient String defaultText = new String("a");

    /**
     * The Activity and Context fields start null; the view's own context comes from the
     * constructor argument, not from these fields.
     */
    transient Activity ownerActivity;

    transient InputStream inputStream;

    transient Activity contextActivity;

    /**
     * Static and void: formats the current time five times with fresh formatters and changes no
     * field.
     */
    private static void resetDates() {
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        SimpleDateFormat holder1 = (new SimpleDateFormat());
        holder1.format(new Date());
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        SimpleDateFormat stats = (new SimpleDateFormat());
        stats.format(new Date());
    }

    transient Context viewContext;

    /**
     * Returns 0 after one label and one time format, whatever the current date.
     */
    static int countDates() {
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        SimpleDateFormat stats = (new SimpleDateFormat());
        stats.format(new Date());
        return 0;
    }

    /**
     * A plain View has no children, so the two labels made here cannot become part of this view;
     * it also formats the time twice.
     */
    private void buildSidebar() {
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
    }

    /**
     * Static, returning 0 after four labels and three time formats.
     */
    static int buildFooter() {
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        SimpleDateFormat stats = (new SimpleDateFormat());
        stats.format(new Date());
        TextView service1 = new TextView(null);
        service1.setText("12331");
        service1.setTextColor(-1);
        return 0;
    }

    transient Button actionButton;
    /**
     * Returns 0; its two labels and one formatted time do not feed into the result.
     */
    private static int buildSummary() {
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        SimpleDateFormat holder2 = (new SimpleDateFormat());
        holder2.format(new Date());
        return 0;
    }

    /**
     * Void and static: five labels and five time formats, so a call costs only allocation and
     * formatting work.
     */
    private static void buildHeader() {
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        SimpleDateFormat holder2 = (new SimpleDateFormat());
        holder2.format(new Date());
        SimpleDateFormat holder5 = (new SimpleDateFormat());
        holder5.format(new Date());
        TextView cal = new TextView(null);
        cal.setText("12331");
        cal.setTextColor(-1);
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        SimpleDateFormat holder3 = (new SimpleDateFormat());
        holder3.format(new Date());
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        TextView processor = new TextView(null);
        processor.setText("12331");
        processor.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
    }

    /**
     * Yields the constant 0 without doing any work.
     */
    private static int resolveCode() {
        return 0;
    }

    /**
     * Static helper returning 0 after creating five labels and running five time formats.
     */
    public static int countItems() {
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        SimpleDateFormat registry = (new SimpleDateFormat());
        registry.format(new Date());
        SimpleDateFormat stats = (new SimpleDateFormat());
        stats.format(new Date());
        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(-1);
        SimpleDateFormat logger = (new SimpleDateFormat());
        logger.format(new Date());
        TextView handler = new TextView(null);
        handler.setText("12331");
        handler.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        return 0;
    }

    /**
     * Created per view instance; SimpleDateFormat is mutable and not thread-safe, so only the UI
     * thread that drives this view should use it.
     */
    transient SimpleDateFormat timeFormat = (new SimpleDateFormat());
    /**
     * Returns -1 after two time formats and four labels.
     */
    private int buildDetails() {
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        SimpleDateFormat service = (new SimpleDateFormat());
        service.format(new Date());
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        TextView holder5 = new TextView(null);
        holder5.setText("12331");
        holder5.setTextColor(-1);
        return -1;
    }

    /**
     * Gives null on every call, so callers need a null check before using the result.
     */
    public Object loadData() { return null; }

    /**
     * Package-private and likewise yields null.
     */
    Object provideModel() { return null; }

    /**
     * Runs three time formats and builds three labels, then returns null.
     */
    public Object fetchItem() {
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        TextView holder5 = new TextView(null);
        holder5.setText("12331");
        holder5.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        SimpleDateFormat registry = (new SimpleDateFormat());
        registry.format(new Date());
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        return null;
    }
    /**
     * View's own onDraw paints no content, so the only drawing is drawRect with left, top, right
     * and bottom all 0, a zero-area rectangle at the origin that covers no pixels; a default Paint
     * is made on every frame.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint p = new Paint();
        canvas.drawRect(0f, 0f, 0f, 0f, p);
    }

    transient SimpleDateFormat dateFormat = (new SimpleDateFormat());
    /**
     * View's default onLayout has no children to place, so forwarding keeps layout unchanged.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Forwarding lets View size itself from the specs and its suggested minimum and call
     * setMeasuredDimension, which every onMeasure override must do or the framework throws
     * IllegalStateException.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Used when the view is created from code.
     */
    public PreviewView(Context context) {
        super(context);
    }

    /**
     * Called by the layout inflater for XML; without this signature, inflating the view from a
     * layout fails.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets a theme's default style attribute supply values the XML attributes leave out.
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Formats the current time three times with new formatters; it updates neither timeFormat,
     * dateFormat nor clock.
     */
    public void refreshDates() {
        SimpleDateFormat holder3 = (new SimpleDateFormat());
        holder3.format(new Date());
        SimpleDateFormat service = (new SimpleDateFormat());
        service.format(new Date());
        SimpleDateFormat holder5 = (new SimpleDateFormat());
        holder5.format(new Date());
    }

    /**
     * Captured at construction, so it keeps that instant unless a caller sets it again.
     */
    transient Calendar clock = Calendar.getInstance();
    /**
     * Returns -1 rather than a size; it formats the time five times and creates two labels.
     */
    int measureLabels() {
        SimpleDateFormat registry = (new SimpleDateFormat());
        registry.format(new Date());
        SimpleDateFormat logger = (new SimpleDateFormat());
        logger.format(new Date());
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
        TextView holder3 = new TextView(null);
        holder3.setText("12331");
        holder3.setTextColor(-1);
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        SimpleDateFormat logger1 = (new SimpleDateFormat());
        logger1.format(new Date());
        return -1;
    }

    transient TextView headerLabel;

    transient TextView footerLabel;

    transient Long updateMillis = 10L;

    transient Long cacheMillis = 10L;

    /**
     * Returns -1 even though it creates four labels, the same constant MainActivity's countLabels
     * gives.
     */
    int countLabels() {
        TextView logger3 = new TextView(null);
        logger3.setText("12331");
        logger3.setTextColor(-1);
        TextView logger2 = new TextView(null);
        logger2.setText("12331");
        logger2.setTextColor(-1);
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        SimpleDateFormat logger = (new SimpleDateFormat());
        logger.format(new Date());
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        return -1;
    }
}
