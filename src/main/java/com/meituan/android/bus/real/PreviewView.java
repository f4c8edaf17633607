/*
 * A custom View whose three constructors hand every creation path to View: plain code, XML
 * attributes, and a default style attribute. Its measure and layout callbacks keep the superclass
 * results. onDraw runs the default drawing, then draws a zero-size rectangle with a fresh default
 * Paint. The other methods each build TextViews holding "12331" in white and format the current
 * time with new default SimpleDateFormat objects, then return a fixed value or nothing. None of
 * them depends on the others or on the view's state.
 */
package com.meituan.android.bus.real;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewView extends View {
    /**
     * Transient fields are skipped by Java serialization; calendar captures the current time when
     * the view is constructed.
     */
    transient TextView titleView;
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Constructor for creating the view from code with only a context.
     */
    public PreviewView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater calls for XML, passing the parsed attributes on to View.
     */
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor that also passes a default style attribute, for callers or subclasses that
     * supply one.
     */
    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The view has no children, so passing through keeps View's default layout handling.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Static; it builds five views and formats the date four times without returning anything.
     */
    static void populateGrid() {
        TextView entry = new TextView(null);
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView field = new TextView(null);
        field.setText("12331");
        field.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView row = new TextView(null);
        row.setText("12331");
        row.setTextColor(Color.WHITE);
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds seven views between two date formats and returns null, so the list is never exposed.
     */
    public Object buildSampleList() {
        new SimpleDateFormat().format(new Date());
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        TextView block = new TextView(null);
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three views and formats the date once; nothing is returned.
     */
    private void layoutSampleRows() {
        TextView block = new TextView(null);
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        TextView segment = new TextView(null);
        segment.setText("12331");
        segment.setTextColor(Color.WHITE);
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Default drawing runs first, so the rectangle is painted over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left, top, right and bottom are all 0, giving width 0 and height 0, so the rectangle
        // covers no pixels; a new Paint is allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Builds one view and formats the date once.
     */
    void renderSample() {
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four views and formats the date six times, then always returns 0.
     */
    static int countSampleCells() {
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView endStamp = new TextView(null);
        endStamp.setText("12331");
        endStamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView point = new TextView(null);
        point.setText("12331");
        point.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 whatever the five views and three date formats produce.
     */
    static int computePreviewWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        TextView endStamp = new TextView(null);
        endStamp.setText("12331");
        endStamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView point = new TextView(null);
        point.setText("12331");
        point.setTextColor(Color.WHITE);
        TextView cell = new TextView(null);
        cell.setText("12331");
        cell.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds five views and formats the date three times, then returns null.
     */
    Object createSampleCard() {
        TextView HEADER = new TextView(null);
        HEADER.setText("12331");
        HEADER.setTextColor(Color.WHITE);
        TextView payload = new TextView(null);
        payload.setText("12331");
        payload.setTextColor(Color.WHITE);
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static and public; it builds three views and formats the date twice.
     */
    public static void fillSampleCells() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
    }

    /**
     * Formats the date twice and always returns -1 without building any view.
     */
    public int computeSampleHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Uses View's default sizing. For EXACTLY and AT_MOST specs the measured size is the spec
     * size, so an AT_MOST width of 500 px measures as 500; for UNSPECIFIED it falls back to the
     * suggested minimum.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four views and formats the date six times, then returns null.
     */
    Object createSampleColumn() {
        new SimpleDateFormat().format(new Date());
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView value = new TextView(null);
        value.setText("12331");
        value.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
