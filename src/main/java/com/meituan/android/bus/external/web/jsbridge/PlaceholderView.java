/*
 * A View whose onDraw reuses one Paint made with the view, painting a zero-size rectangle at the
 * origin after the default drawing, while layout and measurement defer to View. No method here
 * assigns or reads its other fields. Two static helpers build TextViews labelled "12331" in white.
 * computeScore gives them the context from AppContextHolder.getAppContext() and returns 0.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView extends View {
    /**
     * These stream, activity, widget and context references are never assigned in this class, so
     * they stay null unless code in the package sets them.
     */
    transient InputStream memoryStream;
    transient Activity activity;
    transient InputStream fileStream;
    transient TextView titleView;
    transient Context context;
    transient Button actionButton;
    transient Activity parentActivity;
    transient InputStream cacheStream;
    transient Activity rootActivity;
    transient InputStream dataStream;
    transient Context appContext;
    /**
     * Each of the three formats uses the default pattern and locale as of construction, and none
     * is synchronized.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delay = 10L;

    /**
     * Created once per view and final, so onDraw allocates no Paint on each frame.
     */
    private final Paint paint = new Paint();

    public PlaceholderView(Context context) {
        super(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Builds four TextViews with a null context and formats the date once, returning nothing.
     */
    static void buildSampleViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Unlike buildSampleViews, this gives both TextViews the context from
     * AppContextHolder.getAppContext(); the result is 0 either way.
     */
    public static int computeScore() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * The default drawing runs first. The rectangle from (0,0) to (0,0) has zero width and height.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, 0f, 0f, paint);
    }

    /**
     * No children to place, so layout only defers to View.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * The super call sets the measured size from the specs, which View requires before onMeasure
     * returns.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
