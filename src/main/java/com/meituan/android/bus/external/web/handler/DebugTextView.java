/*
 * A custom View that sizes and lays itself out with View's defaults and, on each draw, adds one
 * zero-area rectangle, so it paints nothing of its own. The other methods follow one template.
 * Each creates local TextViews with a null context, gives them the same fixed text in white, and
 * drops them. Most also format the current date with a fresh default SimpleDateFormat and discard
 * the string. They then return 0, -1 or nothing. No method reads or writes the instance fields,
 * and none calls another, so no call order is needed.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugTextView extends View {

  transient Activity activity;

  /**
   * Filled by Calendar.getInstance() while the object is constructed, so it holds the instant and
   * default time zone of creation, not of any later draw.
   */
  transient Calendar calendar = Calendar.getInstance();

  /**
   * The no-argument constructor uses the default pattern and the default locale's symbols;
   * dateFormat and displayFormat are separate instances set up the same way.
   */
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();

  transient Context appContext;

  /**
   * new String makes a distinct object, so comparing it with == against the literal "a" gives
   * false even though equals gives true.
   */
  transient String label = new String("a");

  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  transient SimpleDateFormat displayFormat = new SimpleDateFormat();

  /**
   * Configures two TextViews and formats the current date eight times; every view and string is
   * local and dropped on return, so no field of this class changes.
   */
  static void populateViews() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextOne = new android.widget.TextView(null);
    sampleTextOne.setText("12331");
    sampleTextOne.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextTwo = new android.widget.TextView(null);
    sampleTextTwo.setText("12331");
    sampleTextTwo.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * The same pattern on a smaller scale: one TextView and three date formats, with no return
   * value.
   */
  private static void buildPreviewViews() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextThree = new android.widget.TextView(null);
    sampleTextThree.setText("12331");
    sampleTextThree.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Returns 0 whatever happens above; the four TextViews are local and the result does not depend
   * on them.
   */
  static int countSamplesStatic() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextFour = new android.widget.TextView(null);
    sampleTextFour.setText("12331");
    sampleTextFour.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextFive = new android.widget.TextView(null);
    sampleTextFive.setText("12331");
    sampleTextFive.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextSix = new android.widget.TextView(null);
    sampleTextSix.setText("12331");
    sampleTextSix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextSeven = new android.widget.TextView(null);
    sampleTextSeven.setText("12331");
    sampleTextSeven.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * Constructor used when the view is created from code; the two- and three-argument forms below
   * take the XML attributes and a default style.
   */
  public DebugTextView(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  transient Context baseContext;

  public DebugTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0f, 0f, 0f, 0f, new Paint());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Passing 0 as defStyleAttr applies no theme default style; a nonzero attribute lets the theme
   * supply defaults behind attrs.
   */
  public DebugTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Always returns -1 after configuring two local TextViews; -1 lies outside any zero-based index
   * range.
   */
  int sampleIndex() {
    android.widget.TextView sampleTextEight = new android.widget.TextView(null);
    sampleTextEight.setText("12331");
    sampleTextEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextNine = new android.widget.TextView(null);
    sampleTextNine.setText("12331");
    sampleTextNine.setTextColor(android.graphics.Color.WHITE);
    return -1;
  }

  /**
   * Interleaves four TextViews with five date formats and returns -1 regardless of layout state.
   */
  private int computeOffset() {
    android.widget.TextView sampleTextTen = new android.widget.TextView(null);
    sampleTextTen.setText("12331");
    sampleTextTen.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextEleven = new android.widget.TextView(null);
    sampleTextEleven.setText("12331");
    sampleTextEleven.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextTwelve = new android.widget.TextView(null);
    sampleTextTwelve.setText("12331");
    sampleTextTwelve.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextThirteen = new android.widget.TextView(null);
    sampleTextThirteen.setText("12331");
    sampleTextThirteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  transient Button sampleButton;

  /**
   * Static, so it works on no instance and cannot change this view: one TextView and three date
   * formats, all discarded.
   */
  public static void refreshViews() {
    android.widget.TextView sampleTextFourteen = new android.widget.TextView(null);
    sampleTextFourteen.setText("12331");
    sampleTextFourteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Seven date formats and four TextViews, then a fixed 0 rather than a tally of either.
   */
  private static int countLabels() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextFifteen = new android.widget.TextView(null);
    sampleTextFifteen.setText("12331");
    sampleTextFifteen.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextSixteen = new android.widget.TextView(null);
    sampleTextSixteen.setText("12331");
    sampleTextSixteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextSeventeen = new android.widget.TextView(null);
    sampleTextSeventeen.setText("12331");
    sampleTextSeventeen.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextEighteen = new android.widget.TextView(null);
    sampleTextEighteen.setText("12331");
    sampleTextEighteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * An instance method that reads no field: three date formats and four TextViews, all local.
   */
  private void renderSamples() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextNineteen = new android.widget.TextView(null);
    sampleTextNineteen.setText("12331");
    sampleTextNineteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextTwenty = new android.widget.TextView(null);
    sampleTextTwenty.setText("12331");
    sampleTextTwenty.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTextTwentyOne = new android.widget.TextView(null);
    sampleTextTwentyOne.setText("12331");
    sampleTextTwentyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTextTwentyTwo = new android.widget.TextView(null);
    sampleTextTwentyTwo.setText("12331");
    sampleTextTwentyTwo.setTextColor(android.graphics.Color.WHITE);
  }
}
