/*
 * Defines a custom View that measures and lays out by View's defaults and draws only a zero-area
 * rectangle, together with transient fields for streams, activities, formatters and starting
 * values. Its helper methods build white TextViews with the sample text "12331" and format the
 * current time. No helper reads a field or calls another, and they return 0, 0xFFFFFFFF (-1), null
 * or nothing. buildPreview is the only helper whose label gets a Context, taken from
 * AppContextHolder.getAppContext(); the rest pass null.
 */
package com.meituan.android.bus.external.web.handler.preview;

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
import java.util.Date;

/**
 * The three constructors mirror View's, so the class can be built in code or inflated from layout
 * XML.
 */
public class PreviewLabelView extends View {
    transient InputStream inputStream;
    transient InputStream fallbackStream;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient String label = new String("a");
    transient Integer maxCount = 5;
    transient Integer minCount = 5;

    /**
     * Formatter fields are created once per view with the default-locale pattern. The helpers
     * below make their own formatters instead of reading these.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient String title = new String("a");

    transient TextView titleView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Button actionButton;

    transient Long timeoutSeconds = 10L;
    transient Integer priority = 5;

    public PreviewLabelView(Context context) {
        super(context);
    }

    public PreviewLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default View measuring: spec size for EXACTLY and AT_MOST, suggested minimum size for
        // UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both corners are (0,0), giving a 0x0 rectangle. A new Paint is allocated on each draw
        // pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }

    /**
     * Formats three date strings, then builds two labels; returns 0.
     */
    static int collectLabels() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        String dateText = dateFormatter.format(new Date());

        SimpleDateFormat timeFormatter = new SimpleDateFormat();
        String timeText = timeFormatter.format(new Date());

        SimpleDateFormat monthFormatter = new SimpleDateFormat();
        String monthText = monthFormatter.format(new Date());

        TextView footerLeft = new TextView(null);
        footerLeft.setText("12331");
        footerLeft.setTextColor(Color.WHITE);

        TextView footerRight = new TextView(null);
        footerRight.setText("12331");
        footerRight.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats two date strings, then returns 0xFFFFFFFF, which is -1 as an int.
     */
    int countItems() {
        SimpleDateFormat aFormat = new SimpleDateFormat();
        String aText = aFormat.format(new Date());

        SimpleDateFormat bFormat = new SimpleDateFormat();
        String bText = bFormat.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Builds eight labels and three date strings, then returns null.
     */
    Object buildFooter() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);

        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(Color.WHITE);

        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(Color.WHITE);

        SimpleDateFormat fmtE = new SimpleDateFormat();
        String textE = fmtE.format(new Date());

        SimpleDateFormat fmtF = new SimpleDateFormat();
        String textF = fmtF.format(new Date());

        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);

        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);

        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(Color.WHITE);

        SimpleDateFormat fmtG = new SimpleDateFormat();
        String textG = fmtG.format(new Date());

        return null;
    }

    /**
     * Formats two dates and builds one title label; returns null.
     */
    Object buildHeader() {
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String dateText = dateFmt.format(new Date());

        SimpleDateFormat timeFmt = new SimpleDateFormat();
        String timeText = timeFmt.format(new Date());

        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Formats a date, builds three labels, then formats another date; returns nothing.
     */
    private static void printLabels() {
        SimpleDateFormat sampleFormat = new SimpleDateFormat();
        String dateStr = sampleFormat.format(new Date());

        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);

        SimpleDateFormat shortFormat = new SimpleDateFormat();
        String shortDate = shortFormat.format(new Date());
    }

    /**
     * Its label gets its Context from AppContextHolder.getAppContext(), so the outcome depends on
     * what that holder returns at call time. It returns null.
     */
    public static Object buildPreview() {
        TextView labelA = new TextView(AppContextHolder.getAppContext());
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String dateStr = dateFmt.format(new Date());

        return null;
    }
}
