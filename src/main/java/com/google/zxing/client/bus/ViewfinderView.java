/*
 * Draws the camera scanning overlay: a darkened mask outside the framing rectangle from the
 * CameraManager, a thin white border, colored corner brackets, and a scanner-line drawable that
 * sweeps down the frame. Nothing is drawn until setCameraManager has been called and the manager
 * returns a non-null framing rectangle. The first such draw starts a ValueAnimator whose updates
 * store the line offset and call invalidate, so the animator drives every later redraw.
 * stopAnimation cancels it and resets the state, letting the next draw start a fresh one.
 */
package com.google.zxing.client.bus;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.zxing.client.bus.CameraManager;

public final class ViewfinderView extends View {

    /**
     * Time for one top-to-bottom sweep of the scanner line; the sweep repeats without end.
     */
    private static final long ANIMATION_DURATION_MS = 4000;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int maskColor;
    private CameraManager cameraManager;

    private ValueAnimator animator;
    private Drawable scannerLine;
    /**
     * Guards startAnimation, which onDraw calls on every frame, so only one animator runs at a
     * time.
     */
    private boolean animating;
    private Rect scanRect;
    /**
     * Offset of the line's center below frame.top, from 0 up to the frame height.
     */
    private int scanLinePosition;
    private int scanLineHeight;
    private int scanLinePadding;
    private int cornerThickness;
    private int cornerLength;
    private int strokeWidth;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        maskColor = resources.getColor(com.meituan.android.quickpass.qrcode.R.color.viewfinder_mask);
        scannerLine = resources.getDrawable(com.meituan.android.quickpass.qrcode.R.drawable.scanner_line);
        scanRect = new Rect();
        scanLineHeight = dpToPx(5);
        scanLinePadding = dpToPx(6);
        cornerThickness = dpToPx(4);    //角加粗
        cornerLength = dpToPx(17);      //角的大小
        strokeWidth = dpToPx(1);
    }

    private void startAnimation(final Rect frame) {
        if (frame == null) {
            return;
        }
        if (animating) {
            return;
        }
        // The range and the wrap check use the frame captured here, so a later change of the
        // framing rectangle does not resize the sweep until the animator is restarted. For
        // example, top 200 and bottom 700 animate from 0 to 500.
        animator = ValueAnimator.ofInt(0, frame.bottom - frame.top);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scanLinePosition = (int) animation.getAnimatedValue();
                // The final value equals the height and is drawn as 0, so the line is not drawn on
                // the bottom edge.
                if (scanLinePosition >= (frame.bottom - frame.top)) {
                    scanLinePosition = 0;
                }
                invalidate();
            }
        });
        animator.start();
        animating = true;
    }

    public void refresh() {
        invalidate();
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public int dpToPx(int dp) {
        // Truncates toward zero: at density 2.75, 5 dp gives 13.75 and becomes 13 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void stopAnimation() {
        if (animator == null) {
            return;
        }
        animator.cancel();
        animator.end();
        // Clearing the animator and the flag lets the next onDraw build a new animator.
        animator = null;
        animating = false;
    }

    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        startAnimation(frame);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Draw the exterior (i.e. outside the framing rect) darkened
        //1.扫描区域外，涂上遮罩颜色
        maskPaint.setColor(maskColor);
        // Four bands cover the area outside the frame: above it, left of it, right of it from
        // right+1 and below it from bottom+1. This leaves the frame's right column and bottom row
        // of pixels unmasked.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
        canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);
        //2.扫描区域边框
        maskPaint.setColor(Color.WHITE);
        // Each border strip is strokeWidth wide and lies just outside a frame edge, extended by
        // strokeWidth at both ends so the strips meet at the corners.
        canvas.drawRect(frame.left - strokeWidth, frame.top - strokeWidth, frame.left, frame.bottom + strokeWidth, maskPaint);
        canvas.drawRect(frame.left - strokeWidth, frame.top - strokeWidth, frame.right + strokeWidth, frame.top, maskPaint);
        canvas.drawRect(frame.right, frame.top - strokeWidth, frame.right + strokeWidth, frame.bottom + strokeWidth, maskPaint);
        canvas.drawRect(frame.left - strokeWidth, frame.bottom, frame.right + strokeWidth, frame.bottom + strokeWidth, maskPaint);
        // Each corner is two rects inside the frame, one arm along each edge, cornerLength long
        // and cornerThickness thick. At density 2 that is 34 by 8 px.
        maskPaint.setColor(getResources().getColor(com.meituan.android.quickpass.qrcode.R.color.corner));
        //左上角
        canvas.drawRect(
                frame.left,
                frame.top,
                frame.left + cornerLength,
                frame.top + cornerThickness,
                maskPaint);
        canvas.drawRect(
                frame.left,
                frame.top,
                frame.left + cornerThickness,
                frame.top + cornerLength,
                maskPaint);
        //右上角
        canvas.drawRect(
                frame.right - cornerLength,
                frame.top,
                frame.right,
                frame.top + cornerThickness,
                maskPaint);
        canvas.drawRect(
                frame.right - cornerThickness,
                frame.top,
                frame.right,
                frame.top + cornerLength,
                maskPaint);
        //左下角
        canvas.drawRect(
                frame.left,
                frame.bottom - cornerLength,
                frame.left + cornerThickness,
                frame.bottom,
                maskPaint);
        canvas.drawRect(
                frame.left,
                frame.bottom - cornerThickness,
                frame.left + cornerLength,
                frame.bottom,
                maskPaint);
        //右下角
        canvas.drawRect(
                frame.right - cornerLength,
                frame.bottom - cornerThickness,
                frame.right,
                frame.bottom,
                maskPaint);
        canvas.drawRect(
                frame.right - cornerThickness,
                frame.bottom - cornerLength,
                frame.right,
                frame.bottom,
                maskPaint);

        // The line is centered on frame.top + scanLinePosition and extends scanLinePadding past
        // each side of the frame. With scanLineHeight 10, top 200 and position 100, it spans y 295
        // to 305.
        scanRect.set(frame.left - scanLinePadding,
                frame.top + scanLinePosition - scanLineHeight / 2,
                frame.right + scanLinePadding,
                frame.top + scanLineHeight / 2 + scanLinePosition);
        scannerLine.setBounds(scanRect);
        scannerLine.draw(canvas);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
