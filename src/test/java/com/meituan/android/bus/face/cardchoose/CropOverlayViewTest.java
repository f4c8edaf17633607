/*
 * Checks the corners that CropImageView's overlay places on a fitted image and moves by touch.
 * Laid out at 400x400, a 200x100 bitmap is fitted and four corners sit inside it; each one follows
 * a drag and is kept within the image bounds. Drawing and touching before any bitmap is set must
 * not fail.
 */
package com.meituan.android.bus.face.cardchoose;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropOverlayViewTest {

    private CropImageView view;

    /**
     * Measures exactly 400x400, lays out and draws to a bitmap canvas; the corners are read after
     * this.
     */
    private void layoutAndDraw() {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    /**
     * One gesture of down, move and up at 0, 10 and 20 ms, shifting the touch by dx and dy.
     */
    private void drag(Point from, int dx, int dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, from.x + dx, from.y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, from.x + dx, from.y + dy, 0));
    }

    @Test
    public void eachCornerFollowsItsDragWithinTheImage() {
        view = new CropImageView(RuntimeEnvironment.getApplication());
        layoutAndDraw(); // drawn before a bitmap is set
        drag(new Point(10, 10), 5, 5); // and touched: no corners to move yet
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        layoutAndDraw();
        CropOverlayView overlay = view.overlayView;
        // A 200x100 image fitted into 400x400 spans y 100..300; corners sit 30 px inside it.
        assertEquals(new Point(30, 130), overlay.cornerTopLeft);

        // Each corner moves 20 px inward horizontally and 15 px vertically: top left goes from
        // 30,130 to 50,145, and bottom right from 370,270 to 350,255.
        drag(overlay.cornerTopLeft, 20, 15);
        drag(overlay.cornerTopRight, -20, 15);
        drag(overlay.cornerBottomLeft, 20, -15);
        drag(overlay.cornerBottomRight, -20, -15);
        assertEquals(new Point(50, 145), overlay.cornerTopLeft);
        assertEquals(new Point(350, 145), overlay.cornerTopRight);
        assertEquals(new Point(50, 255), overlay.cornerBottomLeft);
        assertEquals(new Point(350, 255), overlay.cornerBottomRight);

        // Dragging 100 px up and left from 50,145 would reach -50,45, but the corner is clamped to
        // the image's top-left edge at 0,100.
        drag(overlay.cornerTopLeft, -100, -100);
        assertEquals(new Point(0, 100), overlay.cornerTopLeft);
    }
}
