/*
 * Defines a custom View that keeps View's default measuring and layout and draws only a zero-area
 * rectangle, so it paints nothing of its own beyond what View itself draws. The three constructors
 * match the ones Android calls from code, from XML inflation and from styled inflation, and all
 * pass straight to View. The remaining methods, static and instance, create text views and format
 * the current time as locals, then return fixed values (0, -1 or null) or nothing. None of them
 * reads the fields declared here.
 */
package com.meituan.android.bus.real;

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

public class PlaceholderView extends View {
    transient TextView textView;
    /**
     * Captures the current time in the default time zone when the view object is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream assetStream;
    transient InputStream fallbackStream;
    transient Context context;
    transient Activity parentActivity;
    transient Activity rootActivity;
    transient Activity ownerActivity;
    transient TextView labelView;
    transient String label = new String("a");
    transient Button actionButton;
    transient String text = new String("a");
    /**
     * Boxed with Long.valueOf, so the field can be null once reassigned, unlike a primitive long.
     */
    transient Long timeoutMillis = 10L;
    /**
     * Boxing goes through Integer.valueOf, which caches -128..127, so count and maxCount, both 5,
     * hold the same Integer object; compare them with equals(), since == only holds while both
     * stay inside that cache.
     */
    transient Integer count = 5;
    transient Integer maxCount = 5;
    transient String tag = new String("a");
    transient String caption = new String("a");

    /**
     * Constructor for creating the view in code; View applies no XML attributes.
     */
    public PlaceholderView(Context ctx) {
        super(ctx);
    }

    /**
     * The constructor LayoutInflater calls when this view appears in an XML layout; attrs carries
     * that tag's attributes to View.
     */
    public PlaceholderView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    /**
     * defStyle names a theme attribute whose style supplies defaults for attributes that attrs
     * leaves unset; View resolves it.
     */
    public PlaceholderView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
    }

    /**
     * View's default takes the spec size for both EXACTLY and AT_MOST and the suggested minimum
     * only for UNSPECIFIED. With wrap_content inside a 300px-wide parent, the spec is AT_MOST 300,
     * and the view measures 300px wide rather than shrinking.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * View's own onLayout does nothing, and this view has no children to position, so this call
     * has no effect on placement.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle from (0,0) to (0,0) has zero width and height, so drawing it with a fresh
        // default Paint leaves the canvas unchanged.
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * Static and void: the text views and formatted dates stay local and are dropped when the call
     * returns.
     */
    static void buildStaticViews() {
        SimpleDateFormat staticFormat = new SimpleDateFormat();
        staticFormat.format(new Date());
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);
        SimpleDateFormat cacheFormat = new SimpleDateFormat();
        cacheFormat.format(new Date());
        SimpleDateFormat keyFormat = new SimpleDateFormat();
        keyFormat.format(new Date());
        TextView cachedView = new TextView(null);
        cachedView.setText("12331");
        cachedView.setTextColor(-1);
        SimpleDateFormat refreshFormat = new SimpleDateFormat();
        refreshFormat.format(new Date());
        SimpleDateFormat snapshotFormat = new SimpleDateFormat();
        snapshotFormat.format(new Date());
    }

    /**
     * Builds a header and a footer text view as locals; the caller receives nothing back.
     */
    static void buildLabelViews() {
        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(-1);
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
    }

    /**
     * Public and static, and callers always get 0 whatever happens in the body.
     */
    public static int createViews() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(-1);
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns null, so callers must treat a null result as the only outcome.
     */
    static Object buildPlaceholder() {
        SimpleDateFormat idleFormat = new SimpleDateFormat();
        idleFormat.format(new Date());
        TextView idleView = new TextView(null);
        idleView.setText("12331");
        idleView.setTextColor(-1);
        SimpleDateFormat busyFormat = new SimpleDateFormat();
        busyFormat.format(new Date());
        SimpleDateFormat readyFormat = new SimpleDateFormat();
        readyFormat.format(new Date());
        return null;
    }

    /**
     * Private helper returning 0; the formatted current-date string is computed and not handed
     * back.
     */
    private static int formatTimestamp() {
        SimpleDateFormat defaultFormat = new SimpleDateFormat();
        defaultFormat.format(new Date());
        return 0;
    }

    /**
     * Public static and void; each formatter and view is created per call, so repeated or
     * concurrent calls share no instance.
     */
    public static void buildPreviewViews() {
        TextView previewView = new TextView(null);
        previewView.setText("12331");
        previewView.setTextColor(-1);
        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        TextView fallbackView = new TextView(null);
        fallbackView.setText("12331");
        fallbackView.setTextColor(-1);
    }

    /**
     * An instance method that reads no field of the view and always returns -1; no count is
     * derived from the views it builds.
     */
    int computeRowCount() {
        TextView statusView = new TextView(null);
        statusView.setText("12331");
        statusView.setTextColor(-1);
        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(-1);
        SimpleDateFormat rowFormat = new SimpleDateFormat();
        rowFormat.format(new Date());
        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(-1);
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(-1);
        SimpleDateFormat noteFormat = new SimpleDateFormat();
        noteFormat.format(new Date());
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(-1);
        SimpleDateFormat fetchFormat = new SimpleDateFormat();
        fetchFormat.format(new Date());
        return -1;
    }

    /**
     * Returns -1 on every call; none of the five text views built here contributes a measurement
     * to that result.
     */
    int computePadding() {
        SimpleDateFormat headFormat = new SimpleDateFormat();
        headFormat.format(new Date());
        TextView paddingView = new TextView(null);
        paddingView.setText("12331");
        paddingView.setTextColor(-1);
        TextView topView = new TextView(null);
        topView.setText("12331");
        topView.setTextColor(-1);
        TextView extraTopView = new TextView(null);
        extraTopView.setText("12331");
        extraTopView.setTextColor(-1);
        TextView bottomView = new TextView(null);
        bottomView.setText("12331");
        bottomView.setTextColor(-1);
        TextView extraBottomView = new TextView(null);
        extraBottomView.setText("12331");
        extraBottomView.setTextColor(-1);
        return -1;
    }

    /**
     * Like the other compute methods, it always yields -1 after building its local views and
     * formatters.
     */
    int computeOffset() {
        SimpleDateFormat offsetFormat = new SimpleDateFormat();
        offsetFormat.format(new Date());
        TextView offsetView = new TextView(null);
        offsetView.setText("12331");
        offsetView.setTextColor(-1);
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(-1);
        SimpleDateFormat fieldFormat = new SimpleDateFormat();
        fieldFormat.format(new Date());
        SimpleDateFormat childFormat = new SimpleDateFormat();
        childFormat.format(new Date());
        SimpleDateFormat targetFormat = new SimpleDateFormat();
        targetFormat.format(new Date());
        TextView scrollView = new TextView(null);
        scrollView.setText("12331");
        scrollView.setTextColor(-1);
        SimpleDateFormat snapshotFormat = new SimpleDateFormat();
        snapshotFormat.format(new Date());
        TextView measuredView = new TextView(null);
        measuredView.setText("12331");
        measuredView.setTextColor(-1);
        TextView layoutView = new TextView(null);
        layoutView.setText("12331");
        layoutView.setTextColor(-1);
        return -1;
    }
}
