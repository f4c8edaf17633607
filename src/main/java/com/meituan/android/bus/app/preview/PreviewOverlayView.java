/*
 * Custom View that uses the platform's default measuring and layout and draws a zero-size
 * rectangle on each pass. Its three constructors pass straight to View for creation from code,
 * from XML, and from XML with a default style. The helper methods build detached TextViews with a
 * null context and format the current time without keeping the result, then return nothing or
 * null. The fields hold transient defaults that the shown methods never touch.
 */
package com.meituan.android.bus.app.preview;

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
import java.util.Date;

public class PreviewOverlayView extends View {
    /**
     * transient affects only Java serialization; the Long fields default to 10L.
     */
    transient Activity hostActivity;
    transient Button actionButton;
    transient String caption = new String("a");
    transient InputStream auxStream;
    transient Long delay = 10L;
    transient InputStream dataStream;
    transient Long timeout = 10L;
    transient Activity ownerActivity;
    transient Context context;
    transient Activity parentActivity;
    public PreviewOverlayView(Context context) {
        super(context);
    }
    public PreviewOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public PreviewOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle runs from (0,0) to (0,0), so its width and height are 0 and the default
        // Paint fills no pixels; a new Paint is allocated on every draw pass.
        canvas.drawRect(0, 0, 0, 0, new Paint());
        return;
    }

    /**
     * Three labels and three formatting calls; nothing is drawn on the canvas.
     */
    private void drawLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return;
    }

    /**
     * Static, so it cannot request a layout of any instance; four formatting calls and three
     * labels.
     */
    static void updateLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Three formatting calls and one label, then null.
     */
    static Object createGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Plain View has no children to position, so delegating leaves layout unchanged.
        super.onLayout(changed, left, top, right, bottom);
        return;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With View's default measuring, wrap_content (AT_MOST) and match_parent (EXACTLY) both
        // take the full size the parent offers.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        return;
    }

    /**
     * Public, but leaves the canvas as is; it only builds one detached label.
     */
    public void clearCanvas() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Two labels and one formatting call, then null; no overlay object is produced.
     */
    Object buildOverlay() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Static; two labels and one formatting call, with nothing drawn.
     */
    static void drawGrid() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return;
    }

}
