/*
 * Adds animated trailing dots to a text view. A runnable on a Handler created at construction
 * redraws the text every DOT_INTERVAL_MS with one, two, three, then no dots, and reposts itself
 * until stopped. startDots captures the current text as the base, and stopDots puts that base text
 * back.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PointsLoopView extends AppCompatTextView {

    private static int DOT_INTERVAL_MS = 600;
    private Handler handler;
    private String originalText;
    private Runnable dotsRunnable;
    /**
     * Cycles 0 to 3; 3 matches no case in updateDots, so that step shows the bare text.
     */
    int dotIndex = 0;

    private boolean stopped = true;

    private void updateDots() {
        String text = originalText;
        switch (dotIndex) {
            case 0:
                text = originalText + ".";
                break;
            case 1:
                text = originalText + "..";
                break;
            case 2:
                text = originalText + "...";
                break;
        }
        setText(text);
    }


    public PointsLoopView(Context context) {
        super(context);
        setupDots();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDots();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDots();
    }

    private void setupDots() {
        originalText = getText().toString();
        // Before layout getWidth() is 0, so this sets a width of 150 px.
        setWidth(getWidth() + 150);

        handler = new Handler();
        dotsRunnable = new Runnable() {
            @Override
            public void run() {
                if (!stopped) {
                    // The modulo wraps the counter after 3, giving the sequence ".", "..", "...",
                    // then none.
                    dotIndex = dotIndex % 4;
                    updateDots();
                    dotIndex++;

                    if (handler != null) {
                        handler.postDelayed(dotsRunnable, DOT_INTERVAL_MS);
                    }
                }
            }
        };
    }

    /**
     * Acting only from the stopped state keeps repeated calls from stacking runnables; the base
     * text is read again so text set while stopped is used.
     */
    public void startDots() {
        if (stopped) {
            stopped = false;
            if (handler != null) {
                originalText = getText().toString();
                handler.postDelayed(dotsRunnable, DOT_INTERVAL_MS);
            }
        }
    }

    public void restartDots(){
        stopDots();
        startDots();
    }

    public void stopDots() {
        if (handler != null) {
            handler.removeCallbacks(dotsRunnable);
        }
        // The text is restored only if dots were showing, then the index is reset so the next
        // start begins with one dot.
        if (!stopped) {
            setText(originalText);
        }
        stopped = true;
        dotIndex = 0;
    }
}
