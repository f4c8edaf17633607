/*
 * Draws the AR scanning overlay: a dark mask with a clear circle cut out, three rotating arcs
 * outside the circle and a scan-line drawable sweeping down inside it. Animation starts lazily
 * from onDraw once the view has a height. A repeating ValueAnimator produces scanLineY, startAngle
 * is derived from it, and each update invalidates the view. stopAnimation clears the running state
 * so the next draw builds a new animator.
 */
package com.google.zxing.client.bus.ar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meituan.android.quickpass.qrcode.R;

public class ArView extends View {
    private static final long ANIMATION_DURATION_MS = 3000;
    private int startAngle;
    private PorterDuffXfermode clearXfermode;
    private Paint paint;
    private Drawable scanLineDrawable;
    private Path clipPath;
    private int scanLineY;
    private Rect scanLineRect;
    private int trailHeight;
    private int externalRadius;
    private int interiorRadius;
    private int externalStrokeWidth;
    private int interiorStrokeWidth;
    private RectF arcRect;
    private boolean running;
    private ValueAnimator animator;
    private ValueAnimator spinAnimator;
    private int shadowRadius;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A software layer gives the view its own bitmap, so the CLEAR circle cuts through the
        // mask and the shadow layer on the arcs is drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
        scanLineDrawable = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanLineRect = new Rect();
        trailHeight = dpToPx(120);
        externalRadius = dpToPx(135);
        interiorRadius = dpToPx(120);
        externalStrokeWidth = dpToPx(10);
        interiorStrokeWidth = dpToPx(4);
        shadowRadius = dpToPx(5);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        arcRect = new RectF();
        clipPath = new Path();
        // Angle used for the arcs until the first animator update.
        startAngle = 40;
    }

    /**
     * Skips work before layout and while an animator is already running, because onDraw calls this
     * on every frame.
     */
    private void startAnimation() {
        if (getHeight() == 0 || running) {
            return;
        }

        // The sweep spans 2 * interiorRadius, offset by one stroke width. At density 2 with height
        // 1000: interiorRadius 240, stroke 8, so the range is 268 to 748.
        final int center = getHeight() / 2;
        final int start = center - interiorRadius + interiorStrokeWidth;
        final int end = center + interiorRadius + interiorStrokeWidth;

        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scanLineY = (int) animation.getAnimatedValue();
                // A value that reaches end snaps back to start, so each cycle restarts from the
                // top.
                if (scanLineY >= end) {
                    scanLineY = start;
                }
                // The arcs make one full turn per sweep: with scanLineY 508 in the 268 to 748
                // range, the fraction is 240/480, giving 180 degrees.
                startAngle = (int) ((scanLineY - start) * 1.0f / (end - start) * 360);
                invalidate();
            }
        });
        animator.start();
        running = true;
    }

    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public void stopAnimation() {
        if (animator == null) {
            return;
        }
        // end() after cancel() still lets the animator finish its end callbacks; the reference is
        // then dropped so startAnimation creates a new animator.
        animator.cancel();
        animator.end();
        animator = null;
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        startAnimation();

        int centerX = width / 2;
        int centerY = height / 2;

        paint.setColor(getResources().getColor(R.color.viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);
        // Fills the whole view with the mask colour, then the CLEAR xfermode cuts the inner circle
        // back to transparent.
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(clearXfermode);
        canvas.drawCircle(centerX, centerY, interiorRadius, paint);
        paint.setXfermode(null);

        paint.setColor(getResources().getColor(R.color.ar_external_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(externalStrokeWidth);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.ar_external_circle_shadow_color));
        // A square of side 2 * externalRadius centred in the view; right and bottom mirror left
        // and top across the view size.
        arcRect.left = centerX - externalRadius;
        arcRect.top = centerY - externalRadius;
        arcRect.right = width - arcRect.left;
        arcRect.bottom = height - arcRect.top;
        // Three 100-degree arcs spaced 120 degrees apart leave 20-degree gaps, and they all rotate
        // with startAngle.
        canvas.drawArc(arcRect, startAngle, 100, false, paint);
        canvas.drawArc(arcRect, startAngle + 120, 100, false, paint);
        canvas.drawArc(arcRect, startAngle + 240, 100, false, paint);
        paint.clearShadowLayer();

        paint.setColor(getResources().getColor(R.color.ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(interiorStrokeWidth);
        canvas.drawCircle(centerX, centerY, interiorRadius, paint);
        // The drawable spans the inner circle's width, with its bottom edge on scanLineY and a
        // trail of trailHeight above it.
        scanLineRect.set(centerX - interiorRadius, scanLineY - trailHeight, width - (centerX - interiorRadius), scanLineY);
        scanLineDrawable.setBounds(scanLineRect);
        // The clip is a rounded rect with corner radius interiorRadius, inset by half the stroke
        // at the sides, so the line and its trail show only inside the inner circle.
        arcRect.set(centerX - interiorRadius + interiorStrokeWidth / 2, centerY - interiorRadius, width - (centerX - interiorRadius + interiorStrokeWidth / 2), centerY + interiorRadius);
        clipPath.reset();
        clipPath.addRoundRect(arcRect, interiorRadius, interiorRadius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        scanLineDrawable.draw(canvas);
    }
}
