/*
 * Draws a movable four-corner crop frame over a bitmap shown beneath it. The area outside the
 * quadrilateral is dimmed, and each corner gets a white handle joined to its neighbours by lines.
 * Corners are placed from the bitmap's fitted bounds when a bitmap is set or the view size
 * changes. Dragging moves the corner nearest the touch-down point, clamped to those bounds.
 * Corners move independently, so the frame can become any quadrilateral.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    /**
     * Inset of the initial corners from the image bounds. updateCropRect overwrites it with 30 or
     * 0, so its starting value matters only for the first size check.
     */
    private int cropMargin = 100;
    private int minCropSize = 100;

    /**
     * Null until updateCropRect runs; onTouchEvent relies on this to ignore touches before a
     * bitmap is set.
     */
    Point cornerTopLeft;
    Point cornerTopRight;
    Point cornerBottomLeft;
    Point cornerBottomRight;

    private int handleRadius = 30;
    private int strokeWidth = 3;

    /**
     * View size at the last corner fit. When onDraw sees a different size it re-fits the corners,
     * which discards any dragged positions.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;

    /**
     * Corner being dragged: 1 top-left, 2 top-right, 3 bottom-left, 4 bottom-right.
     */
    private int dragHandle;
    /**
     * Position of the previous touch event; each move applies only the change since then.
     */
    private float touchDownX;
    private float touchDownY;

    Bitmap bitmap;

    /**
     * Bounds of the bitmap as displayed inside this view, used to clamp dragged corners.
     */
    int minX, minY;
    private int maxX, maxY;

    int gridRows = 40;
    int gridColumns = 40;

    public CropOverlayView(Context context) {
        super(context);
    }

    public CropOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Euclidean distance truncated to int, used only to pick the nearest corner.
     */
    private int distance(Point p0, Point p1) {
        return (int) Math.sqrt( Math.pow((p0.x - p1.x), 2) + Math.pow((p0.y - p1.y), 2));
    }

    /**
     * Fits the bitmap into the view, centred and keeping its aspect ratio, by dividing by the
     * larger of the two bitmap/view ratios. Example: a 2000x1000 bitmap in a 1000x1000 view gives
     * ratios 2 and 1, so the scale is 2. The shown image is then 1000x500, with minX 0, maxX 1000,
     * minY 250 and maxY 750. If this runs before layout, the view size is 0 and the ratios are
     * infinite; onDraw fits again once the size is known.
     */
    private void updateCropRect() {
        float widthRatio = 1.0f * bitmap.getWidth() / getWidth();
        float heightRatio = 1.0f * bitmap.getHeight() / getHeight();
        float scaleRatio = Math.max(widthRatio, heightRatio);
        int tmpMinX, tmpMinY, tmpMaxX, tmpMaxY;
        tmpMinX = tmpMinY = 0;
        tmpMaxX = getWidth();
        tmpMaxY = getHeight();
        if (scaleRatio == heightRatio) {
            int bmapInImageWidth = (int) (bitmap.getWidth() / scaleRatio);
            tmpMinX = (getWidth() - bmapInImageWidth) / 2;
            tmpMaxX = getWidth() - tmpMinX;
        } else {
            int bmapInImageHeight = (int) (bitmap.getHeight() / scaleRatio);
            tmpMinY = (getHeight() - bmapInImageHeight) / 2;
            tmpMaxY = getHeight() - tmpMinY;
        }
        minX = tmpMinX;
        minY = tmpMinY;
        maxX = tmpMaxX;
        maxY = tmpMaxY;
        // Uses a 30-pixel inset when the displayed image spans at least cropMargin in both
        // dimensions; otherwise the corners sit on the image edges.
        if (tmpMaxX - tmpMinX >= cropMargin && tmpMaxY - tmpMinY >= cropMargin) {
            cropMargin = 30;
        } else {
            cropMargin = 0;
        }
        cornerTopLeft = new Point(cropMargin + tmpMinX, cropMargin + tmpMinY);
        cornerTopRight = new Point(tmpMaxX - cropMargin, tmpMinY + cropMargin);
        cornerBottomLeft = new Point(tmpMinX + cropMargin, tmpMaxY - cropMargin);
        cornerBottomRight = new Point(tmpMaxX - cropMargin, tmpMaxY - cropMargin);

    }

    /**
     * Builds an even grid of (gridColumns+1) x (gridRows+1) x,y pairs over width by height, row by
     * row, in the layout Canvas.drawBitmapMesh takes. Example: with the 40x40 grid and width 400,
     * vertex x = 3 in row y = 2 sits at index 2*2*41 + 6 = 170, with x coordinate 30 and y
     * coordinate 2*height/40.
     */
    final float[] createMesh(int width, int height) {
        float[] verts = new float[2 * (gridColumns + 1)*(gridRows + 1)];
        float w = (float)width / (float)gridColumns;
        float h = (float)height / (float)gridRows;
        for (int y = 0; y <= gridRows; y++) {
            for (int x = 0; x <= gridColumns; x++) {
                int index = y * 2 * (gridColumns + 1) + 2 * x;
                verts[index + 0] = ((float) x) * w;
                verts[index + 1] = ((float) y) * h;
            }
        }
        return verts;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to crop yet: the corners come with the bitmap.
        if (bitmap == null) {
            return;
        }

        // Re-fits whenever the size differs from the last fit. This also covers a bitmap set
        // before layout, while the size was still 0.
        if (getWidth() != lastWidth || getHeight() != lastHeight) {
            lastWidth = getWidth();
            lastHeight = getHeight();
            updateCropRect();
        }

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#66000000"));
        paint.setStyle(Paint.Style.FILL);
        Path clipPath = new Path();
        clipPath.moveTo(cornerTopLeft.x, cornerTopLeft.y);
        clipPath.lineTo(cornerTopRight.x, cornerTopRight.y);
        clipPath.lineTo(cornerBottomRight.x, cornerBottomRight.y);
        clipPath.lineTo(cornerBottomLeft.x, cornerBottomLeft.y);
        clipPath.close();

        // Grey coloring
        canvas.save();
        // The DIFFERENCE clip keeps everything except the crop quadrilateral, so only the outside
        // is tinted translucent black. save/restore removes the clip before the handles are drawn.
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(Color.parseColor("#66000000"));
        canvas.restore();

        // Draw circle at corner
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cornerTopLeft.x, cornerTopLeft.y, handleRadius, circlePaint);
        canvas.drawCircle(cornerTopRight.x, cornerTopRight.y, handleRadius, circlePaint);
        canvas.drawCircle(cornerBottomLeft.x, cornerBottomLeft.y, handleRadius, circlePaint);
        canvas.drawCircle(cornerBottomRight.x, cornerBottomRight.y, handleRadius, circlePaint);

        // Draw line
        Paint linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        // Each corner is joined to its two neighbours, so the outline follows the quadrilateral
        // however the corners have moved.
        canvas.drawLine(cornerTopLeft.x, cornerTopLeft.y, cornerTopRight.x, cornerTopRight.y, linePaint);
        canvas.drawLine(cornerTopLeft.x, cornerTopLeft.y, cornerBottomLeft.x, cornerBottomLeft.y, linePaint);
        canvas.drawLine(cornerBottomRight.x, cornerBottomRight.y, cornerTopRight.x, cornerTopRight.y, linePaint);
        canvas.drawLine(cornerBottomRight.x, cornerBottomRight.y, cornerBottomLeft.x, cornerBottomLeft.y, linePaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before setBitmap there are no corners, so returning false lets the touch pass on.
        if (cornerTopLeft == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On down, the corner nearest the touch is chosen however far away it is; ties
                // keep the earlier corner in the order 1 to 4. Ancestors may still intercept until
                // movement begins.
                getParent().requestDisallowInterceptTouchEvent(false);
                touchDownX = event.getX();
                touchDownY = event.getY();
                Point tochPos = new Point((int)event.getX(), (int)event.getY());
                int minDis = distance(tochPos, cornerTopLeft);
                dragHandle = 1;
                if (minDis > distance(tochPos, cornerTopRight)) {
                    minDis = distance(tochPos, cornerTopRight);
                    dragHandle = 2;
                }
                if (minDis > distance(tochPos, cornerBottomLeft)) {
                    minDis = distance(tochPos, cornerBottomLeft);
                    dragHandle = 3;
                }
                if (minDis > distance(tochPos, cornerBottomRight)) {
                    minDis = distance(tochPos, cornerBottomRight);
                    dragHandle = 4;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once a drag moves, ancestors are stopped from intercepting the rest of the
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Each move adds the change since the previous event, truncated toward zero, to
                // the chosen corner and clamps it to minX..maxX and minY..maxY. The clamp order
                // differs between cases but gives the same result, because the fit keeps minX <=
                // maxX and minY <= maxY.
                int deltaX = (int)(event.getX() - touchDownX);
                int deltaY = (int)(event.getY() - touchDownY);
                Point target = null;
                int nextX;
                int nextY;
                switch (dragHandle) {
                    case 1:
                        nextX = cornerTopLeft.x + deltaX;
                        nextX = nextX < minX ? minX : nextX;
                        nextX = nextX > maxX ? maxX : nextX;
                        nextY = cornerTopLeft.y + deltaY;
                        nextY = nextY < minY ? minY : nextY;
                        nextY = nextY > maxY ? maxY : nextY;
                        target = cornerTopLeft;
                        target.set(nextX, nextY);
                        invalidate();
                        break;
                    case 2:
                        nextX = cornerTopRight.x + deltaX;
                        nextX = nextX > maxX ? maxX : nextX;
                        nextX = nextX < minX ? minX : nextX;
                        nextY = cornerTopRight.y + deltaY;
                        nextY = nextY < minY ? minY : nextY;
                        nextY = nextY > maxY ? maxY : nextY;
                        target = cornerTopRight;
                        target.set(nextX, nextY);
                        invalidate();
                        break;
                    case 3:
                        nextX = cornerBottomLeft.x + deltaX;
                        nextX = nextX < minX ? minX : nextX;
                        nextX = nextX > maxX ? maxX : nextX;
                        nextY = cornerBottomLeft.y + deltaY;
                        nextY = nextY > maxY ? maxY : nextY;
                        nextY = nextY < minY ? minY : nextY;
                        target = cornerBottomLeft;
                        target.set(nextX, nextY);
                        invalidate();
                        break;
                    case 4:
                        nextX = cornerBottomRight.x + deltaX;
                        nextX = nextX > maxX ? maxX : nextX;
                        nextX = nextX < minX ? minX : nextX;
                        nextY = cornerBottomRight.y + deltaY;
                        nextY = nextY > maxY ? maxY : nextY;
                        nextY = nextY < minY ? minY : nextY;
                        target = cornerBottomRight;
                        target.set(nextX, nextY);
                        invalidate();
                        break;
                    default:
                        break;
                }
                touchDownX = event.getX();
                touchDownY = event.getY();
                return true;
            // Returns false on up, as for any action not handled above.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            default:
                return false;
        }
    }

    /**
     * Creates the corners that onDraw uses; until then onDraw draws nothing.
     */
    public void setBitmap(Bitmap bmp){
        bitmap = bmp;
        updateCropRect();
        invalidate();
    }
}
