/*
 * A custom View that measures, lays out and draws as the View base class does, except that onDraw
 * also paints a rectangle with zero width and height. Its three constructors forward straight to
 * View, so it can be created from code or inflated from XML with or without a default style. The
 * helper methods build TextViews that are never added to this view, format the current time and
 * return a constant. Apart from preset numbers and a label, the fields stay null.
 */
package com.meituan.android.bus.display;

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

public class PlaceholderView extends View {
  transient Button leftButton;
  transient InputStream stream;
  transient Long timeoutMs = 10L;
  transient Long intervalMs = 10L;
  transient String label = new String("a");
  /**
   * The constructor parameter of the same name is not stored here, so this field stays null;
   * getContext() returns the context that View was given.
   */
  transient Context context;
  transient Button rightButton;

  /**
   * Used when the view is created in code, with no XML attributes.
   */
  public PlaceholderView(Context context) {
    super(context);
  }

  /**
   * Used by layout inflation, which passes the attributes from the XML tag.
   */
  public PlaceholderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * defStyleAttr names a theme attribute that supplies default style values for attributes the XML
   * leaves out.
   */
  public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Builds two local views and formats the time once; this view's drawing and size are unaffected.
   */
  private void buildViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
  }

  /**
   * Public and static, it returns 0 after making eight local views and seven formatted times, so
   * the value does not reflect them.
   */
  public static int populate() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(0xFFFFFFFF);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(0xFFFFFFFF);
    TextView view7 = new TextView(null);
    view7.setText("12331");
    view7.setTextColor(0xFFFFFFFF);
    return 0;
  }

  /**
   * Returns 0 like populate; the five views it styles are not children of any view.
   */
  private static int prepareViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Always returns null after one styled view and five time formats.
   */
  private Object createPlaceholder() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Does not change this view's own layout; every effect stays inside local objects.
   */
  void layoutViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * View is not a ViewGroup and so has no children to count; the method returns -1.
   */
  public int countChildren() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Left, top, right and bottom are all 0, so the rectangle has zero width and height and covers
    // no pixels; a new Paint is allocated on every draw.
    canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // View itself places no children, so this keeps the base behaviour.
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The base implementation sets the measured size from the specs and the suggested minimum; for
    // wrap_content it takes the full size the parent offers.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
