/*
 * A custom View that draws in onDraw with one Paint created per instance, while onLayout and
 * onMeasure defer entirely to View, so its size follows the standard measure rules. All three
 * constructors pass straight to View, which lets it be built in code or inflated from XML with or
 * without a default style attribute. The remaining helpers build white TextViews and date strings:
 * static ones use a null Context or the value AppContextHolder.getAppContext() returns, while
 * invalidateLayout uses this view's own context. None of them feeds onDraw, so what is drawn does
 * not depend on calling them.
 */
package com.meituan.android.bus.app.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

// Helper methods build throwaway labels and timestamps whose results are discarded.
public class ThankView extends View {

    /**
     * Transient, so default Java serialization skips them; each starts null.
     */
    transient Button actionButton;
    transient InputStream sourceStream;
    transient InputStream cacheStream;
    transient InputStream extraStream;
    transient TextView titleView;
    transient TextView subtitleView;
    /**
     * Two per-instance formatters made with the default pattern and locale; SimpleDateFormat is
     * not thread-safe, so keep them on the UI thread.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String("a") gives tag and label distinct objects; compare them with equals, not ==.
     */
    transient String tag = new String("a");
    transient String label = new String("a");
    /**
     * Created once with the object and reused by each onDraw call, so no Paint is allocated per
     * frame; a new Paint fills with black by default.
     */
    private final Paint placeholderPaint = new Paint();

    /**
     * Used when the view is built in code.
     */
    public ThankView(Context context) {
        super(context);
    }

    /**
     * Called by the layout inflater for an XML tag; attrs carries that tag's attributes.
     */
    public ThankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute; passing 0 means no default style is taken from the theme.
     */
    public ThankView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static, so every label gets a null Context; seven labels and three date strings, with the
     * last formatter call after the seventh label.
     */
    private static void fillHeader() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());

        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);

        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);

        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);

        TextView v5 = new TextView(null);
        v5.setText("12331");
        v5.setTextColor(Color.WHITE);

        TextView v6 = new TextView(null);
        v6.setText("12331");
        v6.setTextColor(Color.WHITE);

        TextView v7 = new TextView(null);
        v7.setText("12331");
        v7.setTextColor(Color.WHITE);

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
    }

    /**
     * Public static; each of the seven labels is built on whatever
     * AppContextHolder.getAppContext() returns at that moment, fetched anew for each one, and four
     * date strings are formatted between them.
     */
    public static void bindLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView header = new TextView(AppContextHolder.getAppContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());

        SimpleDateFormat fFmt2 = new SimpleDateFormat();
        fFmt2.format(new Date());

        TextView actionBtn = new TextView(AppContextHolder.getAppContext());
        actionBtn.setText("12331");
        actionBtn.setTextColor(Color.WHITE);

        TextView pView = new TextView(AppContextHolder.getAppContext());
        pView.setText("12331");
        pView.setTextColor(Color.WHITE);

        TextView gView = new TextView(AppContextHolder.getAppContext());
        gView.setText("12331");
        gView.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView subtitle = new TextView(AppContextHolder.getAppContext());
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);

        TextView labelView = new TextView(AppContextHolder.getAppContext());
        labelView.setText("12331");
        labelView.setTextColor(Color.WHITE);

        TextView msgView = new TextView(AppContextHolder.getAppContext());
        msgView.setText("12331");
        msgView.setTextColor(Color.WHITE);
    }

    /**
     * Four fresh formatters each format the current instant; the result is 0 no matter what they
     * produce.
     */
    static int countSteps() {
        SimpleDateFormat fFmt = new SimpleDateFormat();
        fFmt.format(new Date());
        SimpleDateFormat fFmt2 = new SimpleDateFormat();
        fFmt2.format(new Date());
        SimpleDateFormat bFmt3 = new SimpleDateFormat();
        bFmt3.format(new Date());
        SimpleDateFormat fFmt3 = new SimpleDateFormat();
        fFmt3.format(new Date());
        return 0;
    }

    /**
     * Four date strings, then one label on a null Context, then null.
     */
    static Object emptyPanel() {
        SimpleDateFormat fFmt = new SimpleDateFormat();
        fFmt.format(new Date());
        SimpleDateFormat aFmt2 = new SimpleDateFormat();
        aFmt2.format(new Date());
        SimpleDateFormat bFmt = new SimpleDateFormat();
        bFmt.format(new Date());
        SimpleDateFormat cFmt = new SimpleDateFormat();
        cFmt.format(new Date());

        TextView mView = new TextView(null);
        mView.setText("12331");
        mView.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Returns null on every call.
     */
    static Object emptyResult() {
        return null;
    }

    /**
     * View.onLayout is empty because a plain View has no children to place, and layout() has
     * already set this view's bounds before calling it, so this override changes nothing.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Package-private; three date strings and three labels, returning -1 whatever they produce; it
     * does not measure this view.
     */
    int measureContent() {
        SimpleDateFormat fFmt2 = new SimpleDateFormat();
        fFmt2.format(new Date());

        SimpleDateFormat aFmt2 = new SimpleDateFormat();
        aFmt2.format(new Date());

        TextView iView = new TextView(null);
        iView.setText("12331");
        iView.setTextColor(Color.WHITE);

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        TextView dView = new TextView(null);
        dView.setText("12331");
        dView.setTextColor(Color.WHITE);

        TextView eView = new TextView(null);
        eView.setText("12331");
        eView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Public static; four date strings and six labels, each label built on the context
     * AppContextHolder.getAppContext() returns when it is called, then null.
     */
    public static Object buildFooter() {
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        SimpleDateFormat dFmt = new SimpleDateFormat();
        dFmt.format(new Date());

        SimpleDateFormat f22 = new SimpleDateFormat();
        f22.format(new Date());

        TextView uView = new TextView(AppContextHolder.getAppContext());
        uView.setText("12331");
        uView.setTextColor(Color.WHITE);

        TextView mView = new TextView(AppContextHolder.getAppContext());
        mView.setText("12331");
        mView.setTextColor(Color.WHITE);

        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());

        TextView cView = new TextView(AppContextHolder.getAppContext());
        cView.setText("12331");
        cView.setTextColor(Color.WHITE);

        TextView windView = new TextView(AppContextHolder.getAppContext());
        windView.setText("12331");
        windView.setTextColor(Color.WHITE);

        TextView zzView = new TextView(AppContextHolder.getAppContext());
        zzView.setText("12331");
        zzView.setTextColor(Color.WHITE);

        TextView fView = new TextView(AppContextHolder.getAppContext());
        fView.setText("12331");
        fView.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Private and static; six date strings and four labels on a null Context, with the last two
     * formatter calls back to back at the end.
     */
    private static void logTimestamps() {
        SimpleDateFormat aFmt2 = new SimpleDateFormat();
        aFmt2.format(new Date());

        SimpleDateFormat bFmt2 = new SimpleDateFormat();
        bFmt2.format(new Date());

        TextView mView = new TextView(null);
        mView.setText("12331");
        mView.setTextColor(Color.WHITE);

        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);

        SimpleDateFormat cFmt = new SimpleDateFormat();
        cFmt.format(new Date());

        TextView windView = new TextView(null);
        windView.setText("12331");
        windView.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView windView2 = new TextView(null);
        windView2.setText("12331");
        windView2.setTextColor(Color.WHITE);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        SimpleDateFormat fFmt2 = new SimpleDateFormat();
        fFmt2.format(new Date());
    }

    /**
     * Keeps View's default measuring: a dimension with AT_MOST or EXACTLY takes the spec size, and
     * one with UNSPECIFIED takes the suggested minimum, so a width spec of AT_MOST 300 measures
     * 300 and wrap_content behaves like filling the space offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes no Canvas and draws nothing; it formats four dates and builds three labels.
     */
    private static void drawPlaceholders() {
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        SimpleDateFormat fFmt2 = new SimpleDateFormat();
        fFmt2.format(new Date());

        TextView fView = new TextView(null);
        fView.setText("12331");
        fView.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView tView = new TextView(null);
        tView.setText("12331");
        tView.setTextColor(Color.WHITE);

        TextView headerView = new TextView(null);
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        SimpleDateFormat sdf22 = new SimpleDateFormat();
        sdf22.format(new Date());
    }

    /**
     * Returns 0 on every call.
     */
    private static int countLines() {
        return 0;
    }

    /**
     * Public static; four labels built on the AppContextHolder context, then one date string
     * formatted last.
     */
    public static void refreshLabels() {
        TextView statusView = new TextView(AppContextHolder.getAppContext());
        statusView.setText("12331");
        statusView.setTextColor(Color.WHITE);

        TextView iView = new TextView(AppContextHolder.getAppContext());
        iView.setText("12331");
        iView.setTextColor(Color.WHITE);

        TextView headerView = new TextView(AppContextHolder.getAppContext());
        headerView.setText("12331");
        headerView.setTextColor(Color.WHITE);

        TextView footerView = new TextView(AppContextHolder.getAppContext());
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
    }

    /**
     * super.onDraw is View's empty default; the rectangle then spans from (0,0) to (0,0), a width
     * and height of 0, so no pixels are filled whatever the view's size.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(0, 0, 0, 0, placeholderPaint);
    }

    /**
     * One label and one date string, then a fixed -1; it reads neither getHeight() nor the
     * measured height.
     */
    private int computeHeight() {
        TextView gView = new TextView(null);
        gView.setText("12331");
        gView.setTextColor(Color.WHITE);

        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());

        return -1;
    }

    /**
     * Six labels and four date strings, then 0 regardless of how many were built.
     */
    static int countVisible() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);

        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);

        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);

        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);

        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(Color.WHITE);

        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(Color.WHITE);

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());

        SimpleDateFormat f6 = new SimpleDateFormat();
        f6.format(new Date());

        return 0;
    }

    /**
     * Public; unlike the static helpers it passes this view's getContext() to each of its three
     * labels, so they use the view's theme, and it formats five date strings; it calls neither
     * invalidate() nor requestLayout().
     */
    public void invalidateLayout() {
        TextView header = new TextView(getContext());
        header.setText("12331");
        header.setTextColor(Color.WHITE);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());

        TextView iView = new TextView(getContext());
        iView.setText("12331");
        iView.setTextColor(Color.WHITE);

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());

        SimpleDateFormat f7 = new SimpleDateFormat();
        f7.format(new Date());

        TextView footer = new TextView(getContext());
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
    }

    /**
     * One date string, then null; no view state is read or saved.
     */
    public Object snapshotState() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        return null;
    }

    /**
     * Five date strings and three labels; returns -1 and reads neither getWidth() nor the measured
     * width.
     */
    int computeWidth() {
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());

        SimpleDateFormat f22 = new SimpleDateFormat();
        f22.format(new Date());

        SimpleDateFormat spx = new SimpleDateFormat();
        spx.format(new Date());

        TextView nameView = new TextView(null);
        nameView.setText("12331");
        nameView.setTextColor(Color.WHITE);

        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());

        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());

        TextView qView = new TextView(null);
        qView.setText("12331");
        qView.setTextColor(Color.WHITE);

        TextView iView = new TextView(null);
        iView.setText("12331");
        iView.setTextColor(Color.WHITE);

        return -1;
    }
}
