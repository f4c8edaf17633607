/*
 * Stand-in for the WrapLayout library (am.widget:wraplayout, not served by any registry): a
 * ViewGroup that lays its children out in rows, wrapping to a new row when one is full, with
 * vertical spacing between rows and the children of a row aligned by gravity.
 */
package am.widget.wraplayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class WrapLayout extends ViewGroup {

    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_BOTTOM = 2;

    /**
     * This stub has only vertical spacing, so children in a row sit edge to edge, unlike the
     * library, which also spaces them horizontally.
     */
    private int verticalSpacing;
    private int gravity = GRAVITY_TOP;

    public WrapLayout(Context context, AttributeSet attrs) {
        // The attributes go only to ViewGroup here, so spacing and gravity set in layout XML have
        // no effect in this stub, unlike the library, which reads its own attributes in this
        // constructor; only the setters change them.
        super(context, attrs);
    }

    public void setVerticalSpacing(int pixelSize) {
        verticalSpacing = pixelSize;
        requestLayout();
    }

    /** Where a row places children shorter than the row: GRAVITY_TOP, GRAVITY_CENTER or GRAVITY_BOTTOM. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = widthMode != MeasureSpec.UNSPECIFIED;
        int rowWidth = 0, rowHeight = 0, widest = 0, height = 0;
        boolean rowStarted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (rowStarted && bounded && rowWidth + w > maxWidth) {
                widest = Math.max(widest, rowWidth);
                height += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
                rowStarted = false;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            rowStarted = true;
        }
        widest = Math.max(widest, rowWidth);
        height += rowHeight;
        int width = widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        int count = getChildCount();
        while (start < count) {
            // One row: children from start to end (exclusive).
            int end = start, rowWidth = 0, rowHeight = 0;
            boolean rowStarted = false;
            for (; end < count; end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (rowStarted && rowWidth + w > maxWidth) {
                    break;
                }
                rowWidth += w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                rowStarted = true;
            }
            int left = getPaddingLeft();
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                int h = child.getMeasuredHeight();
                int offset = gravity == GRAVITY_CENTER ? (rowHeight - h) / 2 : gravity == GRAVITY_BOTTOM ? rowHeight - h : 0;
                child.layout(left, top + offset, left + child.getMeasuredWidth(), top + offset + h);
                left += child.getMeasuredWidth();
            }
            top += rowHeight + verticalSpacing;
            start = end;
        }
    }
}
