/*
 * Draws a route's stops as a vertical list of equal-height rows, with a connecting line, a dot per
 * stop and the stop names. The selected row gets a tinted highlight and a marker, and bus icons
 * are placed from per-stop arrival times. Row height is the measured text height plus two
 * paddings, and measuring, drawing, tap mapping, bus placement and scrolling all use that same
 * value, so taps line up with rows. Callers feed the view through setStopNames, setRealTimeList
 * and selectStop. A tap selects a row locally and reports its index to the registered
 * StopClickListener.
 */
package com.meituan.android.quickpass.bus.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.RealTimeInfo;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalBusStopView extends View {
    /**
     * Accent color shared by the line, the dots and the selected stop's text.
     */
    @ColorInt
    private int normalColor = Color.parseColor("#31BCAD");
    @ColorInt
    private int textColor;
    private TextPaint textPaint;
    private Paint highlightPaint;
    private Paint linePaint;
    private Paint circlePaint;
    private Paint selectionPaint;
    private Paint bitmapPaint;
    private StopClickListener stopClickListener;
    private int padding;
    private List<StopInfo> stopNames;
    /**
     * Index into stopNames of the highlighted row; -1 means none, which skips the selection and
     * bus drawing.
     */
    private int selectedIndex;
    /**
     * When null, no bus icons are drawn.
     */
    private RealTimeList realTimeList;

    private void initTextPaints() {
        textPaint.setColor(textColor);
        textPaint.setTextSize(dpToPx(15));
        highlightPaint.setColor(normalColor);
        highlightPaint.setTextSize(dpToPx(15));
    }

    /**
     * Row n spans n*rowHeight to (n+1)*rowHeight across the full width, the same rectangle draw
     * highlights.
     */
    private Rect getSelectedRect() {
        int stopHeight = getStopNameHeight() + padding * 2;
        return new Rect(0, selectedIndex * stopHeight, getWidth(), (selectedIndex + 1) * stopHeight);
    }

    /**
     * Bounds height of the sample string's first character at the 15dp text size. All row geometry
     * derives from it, so changing the text size changes every row.
     */
    private int getStopNameHeight() {
        Rect rect = new Rect();
        textPaint.getTextBounds("站点", 0, 1, rect);
        return rect.height();
    }


    private void initLinePaint() {
        linePaint.setColor(normalColor);
        linePaint.setStrokeWidth(dpToPx(3));
    }

    private void onDetach() {
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 15dp at density 1.5 gives
     * 22.5 + 0.5, which becomes 23.
     */
    private int dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns the icon's y from the bus's per-stop times. Negative entries are skipped, and 0 puts
     * the bus on that stop's center. A positive time puts it between the previous stop and this
     * one: a quarter row past the previous stop when above 90, three quarters when 90 or less.
     * With no non-negative entry the bus stays on the first stop's center.
     */
    private int computeBusY(List<Integer> realTimeList) {
        int stopHeight = getStopNameHeight() + padding * 2;
        int startY = padding + getStopNameHeight() / 2;
        for (int stopIndex = 0; stopIndex < realTimeList.size(); stopIndex++) {
            int time = realTimeList.get(stopIndex);
            if (time == 0) {
                startY += stopHeight * stopIndex;
                break;
            } else if (time > 0) {
                // a bus still on its way is drawn between the previous stop and this one
                if (time > 90) {
                    // With a 100 px row and a 50 px first center, times [-1, -1, 120] give 50 +
                    // 100*1 + 25 = 175. The compound assignment truncates the double sum back to
                    // int. A positive time at index 0 gives a y above the first stop.
                    startY += stopHeight * (stopIndex - 1) + (0.25 * stopHeight);
                } else {
                    startY += stopHeight * (stopIndex - 1) + (0.75 * stopHeight);
                }
                break;
            }
        }
        return startY;
    }

    private void initPaints() {
        initTextPaints();
        initLinePaint();
        initCirclePaint();
        initSelectionPaint();
    }


    private void initSelectionPaint() {
        // Same RGB as normalColor at low alpha, used as the faint fill and shadow of the selected
        // row.
        final int color = Color.parseColor("#1031BCAD");
        selectionPaint.setColor(color);
        selectionPaint.setStrokeWidth(4);
        selectionPaint.setShadowLayer(6f, 6f, 6f, color);
    }

    private void initCirclePaint() {
        circlePaint.setColor(normalColor);
        circlePaint.setStrokeWidth(dpToPx(5));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int textStartX = dpToPx(45);
        int textStartY = padding + getStopNameHeight();
        int lineStartX = dpToPx(26);
        int lineStartY = padding + getStopNameHeight() / 2;
        int circleStartX = dpToPx(26);
        int circleStartY = padding + getStopNameHeight() / 2;
        int itemHeight = getStopNameHeight() + padding * 2;
        int startDrawX = dpToPx(26);
        // Names are cut with an ellipsis to fit between the 45dp text start and a 16dp right
        // margin. They are measured with textPaint, which has the same size as highlightPaint.
        int maxTextWidth = getWidth() - textStartX - dpToPx(16);
        for (int i = 0; i < stopNames.size(); i++) {
            String text = stopNames.get(i).stopName;
            // draw text name
            Paint paint = textPaint;
            if (i == selectedIndex) {
                paint = highlightPaint;
            }
            text = TextUtils.ellipsize(text, textPaint, maxTextWidth, TextUtils.TruncateAt.END).toString();
            canvas.drawText(text, textStartX, textStartY, paint);
            // Baselines, line starts and circle centers each advance by one row height per stop,
            // the same row the touch handler and getSelectedRect use.
            textStartY += padding * 2;
            textStartY += getStopNameHeight();

            // draw lines
            if (i < stopNames.size() - 1) {
                canvas.drawLine(lineStartX, lineStartY, lineStartX, lineStartY + itemHeight, linePaint);
                lineStartY += itemHeight;
            }

            // draw circles
            canvas.drawCircle(circleStartX, circleStartY, dpToPx(4), circlePaint);
            circleStartY += padding * 2;
            circleStartY += getStopNameHeight();
        }

        // The highlight and current-position marker are painted after the rows, and bus icons
        // after them, so buses lie on top.
        if (selectedIndex >= 0) {
            canvas.drawRect(new Rect(0, selectedIndex * itemHeight, getWidth(), (selectedIndex + 1) * itemHeight), selectionPaint);

            int top = padding + selectedIndex * (itemHeight) + getStopNameHeight() / 2;
            drawIcon(canvas, R.drawable.ic_quickpass_bus_current_position, dpToPx(26), top);
        }
        if (realTimeList != null) {
            for (RealTimeInfo busInfo : realTimeList.busInfoList) {
                int resourceId = R.drawable.ic_quickpass_bus_bus;
                // A bus is drawn only when its times list covers the selected index, so no bus
                // appears without a selection. It is gray when its time at the selected stop is
                // negative.
                if (selectedIndex >= 0 && selectedIndex <= busInfo.times.size() - 1) {
                    if (busInfo.times.get(selectedIndex) < 0) {
                        resourceId = R.drawable.ic_quickpass_bus_bus_gray;
                    }
                    int top = computeBusY(busInfo.times);
                    drawIcon(canvas, resourceId, startDrawX, top);
                }
            }
        }

    }

    public VerticalBusStopView(Context context) {
        this(context, null);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        textColor = Color.parseColor("#8E8D8E");
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        padding = dpToPx(18);
        stopNames = new ArrayList<>(20);
        selectedIndex = -1;

        initPaints();
    }

    private void drawIcon(Canvas canvas, @DrawableRes int resourceId, int startDrawX, int y) {
        // Decodes the resource on every call, once per icon per frame. The icon is centered on
        // (startDrawX, y) using half its size, and the null src draws the whole bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        Rect src = null;
        Rect dst = new Rect(startDrawX - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, startDrawX + bitmap.getWidth() / 2, y + bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, src, dst, null);
    }

    public int getSelectedStop() {
        return selectedIndex;
    }

    /**
     * When asked to scroll and the parent is a ScrollView, the check is posted so it runs after
     * pending layout and reads current sizes.
     */
    public void selectStop(int index, boolean isScroll) {
        selectedIndex = index;
        invalidate();
        if (isScroll) {
            final ViewParent parent = getParent();
            if (parent instanceof ScrollView) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rect selectedRect = getSelectedRect();
                        Rect visibleTopRect = new Rect();
                        getLocalVisibleRect(visibleTopRect);
                        if (selectedRect.bottom > visibleTopRect.bottom) {
                            selectedRect = getSelectedRect();
                            ((ScrollView) parent).smoothScrollTo(0, selectedRect.bottom - (getStopNameHeight() + padding * 2) * 3);
                        } else if (selectedRect.top < visibleTopRect.top) {
                            selectedRect = getSelectedRect();
                            ((ScrollView) parent).smoothScrollTo(0, selectedRect.top - (getStopNameHeight() + padding * 2) * 3);
                        }
                    }
                }, 0);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to stop count × row height so a ScrollView parent can scroll the full
        // list; the width keeps the parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((getStopNameHeight() + padding * 2) * stopNames.size(), MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Claiming the down event is what lets the up event arrive here; a move returns false.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_UP:
                final int clickTappedY = (int) event.getY();
                // Maps the tap to a row by integer division, e.g. y = 250 with a 100 px row
                // selects index 2, and the listener gets the same index.
                int y = clickTappedY / (getStopNameHeight() + padding * 2);
                selectStop(y, false);
                if (stopClickListener != null) {
                    stopClickListener.onStopClick(y);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }

    }

    public interface StopClickListener {
        void onStopClick(int index);
    }

    public void setOnClickListener(StopClickListener listener) {
        this.stopClickListener = listener;
    }

    public void setRealTimeList(RealTimeList realTimeList) {
        this.realTimeList = realTimeList;
        // Null clears the buses with a redraw only; a new list requests layout.
        if (realTimeList == null) {
            invalidate();
            return;
        }
        requestLayout();
    }

    public void setStopNames(List<StopInfo> stopNames) {
        // Null is ignored and the previous names stay. A new list requests layout because the
        // measured height depends on the stop count.
        if (stopNames == null) {
            return;
        }
        this.stopNames = stopNames;
        requestLayout();
    }
}
