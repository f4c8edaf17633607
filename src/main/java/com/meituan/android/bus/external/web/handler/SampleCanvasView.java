/*
 * A plain custom View that sizes itself with View's defaults and, on each draw, adds one zero-area
 * rectangle, so it renders nothing of its own. Its helpers follow the template of the other
 * classes in this package. Each creates TextViews with a null context, gives them the same text in
 * white, and often formats the current date with a new default SimpleDateFormat. Everything is
 * discarded before the helper returns 0, null or nothing. No helper reads sampleView, activity or
 * the calendar fields, and the draw path calls no helper, so drawing does not depend on them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleCanvasView extends View {

  transient TextView sampleView;

  /**
   * Four TextViews and two date formats; the 0 it returns is not a count of them.
   */
  static int countSamples() {
    android.widget.TextView sampleEightyOne = new android.widget.TextView(null);
    sampleEightyOne.setText("12331");
    sampleEightyOne.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleEightyTwo = new android.widget.TextView(null);
    sampleEightyTwo.setText("12331");
    sampleEightyTwo.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleEightyThree = new android.widget.TextView(null);
    sampleEightyThree.setText("12331");
    sampleEightyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleEightyFour = new android.widget.TextView(null);
    sampleEightyFour.setText("12331");
    sampleEightyFour.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * Shares its name with the private countLabels in DebugTextView but is a separate method: five
   * TextViews and two formats, returning 0.
   */
  static int countLabels() {
    android.widget.TextView sampleEightyFive = new android.widget.TextView(null);
    sampleEightyFive.setText("12331");
    sampleEightyFive.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleEightySix = new android.widget.TextView(null);
    sampleEightySix.setText("12331");
    sampleEightySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleEightySeven = new android.widget.TextView(null);
    sampleEightySeven.setText("12331");
    sampleEightySeven.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleEightyEight = new android.widget.TextView(null);
    sampleEightyEight.setText("12331");
    sampleEightyEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleEightyNine = new android.widget.TextView(null);
    sampleEightyNine.setText("12331");
    sampleEightyNine.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * Returns null after six date formats and five TextViews, so no model object is produced.
   */
  private Object createSampleModel() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleNinety = new android.widget.TextView(null);
    sampleNinety.setText("12331");
    sampleNinety.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleNinetyOne = new android.widget.TextView(null);
    sampleNinetyOne.setText("12331");
    sampleNinetyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleNinetyTwo = new android.widget.TextView(null);
    sampleNinetyTwo.setText("12331");
    sampleNinetyTwo.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleNinetyThree = new android.widget.TextView(null);
    sampleNinetyThree.setText("12331");
    sampleNinetyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleNinetyFour = new android.widget.TextView(null);
    sampleNinetyFour.setText("12331");
    sampleNinetyFour.setTextColor(android.graphics.Color.WHITE);
    return null;
  }

  /**
   * Three TextViews are configured and dropped. Nothing is added to this view, which as a plain
   * View cannot hold children.
   */
  private void addLabels() {
    android.widget.TextView sampleNinetyFive = new android.widget.TextView(null);
    sampleNinetyFive.setText("12331");
    sampleNinetyFive.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleNinetySix = new android.widget.TextView(null);
    sampleNinetySix.setText("12331");
    sampleNinetySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleNinetySeven = new android.widget.TextView(null);
    sampleNinetySeven.setText("12331");
    sampleNinetySeven.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Constructor used when the view is created from code.
   */
  public SampleCanvasView(Context context) {
    super(context);
  }

  transient Activity activity;

  /**
   * calendar and startCalendar are both filled from Calendar.getInstance() by field initialisers
   * during construction, so they record nearly the same instant.
   */
  transient Calendar calendar = Calendar.getInstance();

  /**
   * A distinct String object with content "a"; == against the literal "a" is false.
   */
  transient String sampleLabel = new String("a");

  /**
   * The form the layout inflater calls when this view appears in XML; attrs goes to View, so
   * standard attributes such as padding apply.
   */
  public SampleCanvasView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SampleCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  transient Calendar startCalendar = Calendar.getInstance();

  /**
   * Takes no Canvas and draws nothing: it formats the date nine times and builds six TextViews.
   */
  public static void drawSamples() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleNinetyEight = new android.widget.TextView(null);
    sampleNinetyEight.setText("12331");
    sampleNinetyEight.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleNinetyNine = new android.widget.TextView(null);
    sampleNinetyNine.setText("12331");
    sampleNinetyNine.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundred = new android.widget.TextView(null);
    sampleOneHundred.setText("12331");
    sampleOneHundred.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredOne = new android.widget.TextView(null);
    sampleOneHundredOne.setText("12331");
    sampleOneHundredOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredTwo = new android.widget.TextView(null);
    sampleOneHundredTwo.setText("12331");
    sampleOneHundredTwo.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredThree = new android.widget.TextView(null);
    sampleOneHundredThree.setText("12331");
    sampleOneHundredThree.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Seven date formats and seven TextViews, all local and discarded.
   */
  public static void buildSamples() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredFour = new android.widget.TextView(null);
    sampleOneHundredFour.setText("12331");
    sampleOneHundredFour.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredFive = new android.widget.TextView(null);
    sampleOneHundredFive.setText("12331");
    sampleOneHundredFive.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredSix = new android.widget.TextView(null);
    sampleOneHundredSix.setText("12331");
    sampleOneHundredSix.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredSeven = new android.widget.TextView(null);
    sampleOneHundredSeven.setText("12331");
    sampleOneHundredSeven.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredEight = new android.widget.TextView(null);
    sampleOneHundredEight.setText("12331");
    sampleOneHundredEight.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredNine = new android.widget.TextView(null);
    sampleOneHundredNine.setText("12331");
    sampleOneHundredNine.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredTen = new android.widget.TextView(null);
    sampleOneHundredTen.setText("12331");
    sampleOneHundredTen.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Private and always returns null after two TextViews and three date formats.
   */
  private Object buildModel() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredEleven = new android.widget.TextView(null);
    sampleOneHundredEleven.setText("12331");
    sampleOneHundredEleven.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredTwelve = new android.widget.TextView(null);
    sampleOneHundredTwelve.setText("12331");
    sampleOneHundredTwelve.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawRect(0f, 0f, 0f, 0f, new android.graphics.Paint());
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * One TextView and two date formats; no field, including sampleView, is updated.
   */
  void updateSample() {
    android.widget.TextView sampleOneHundredThirteen = new android.widget.TextView(null);
    sampleOneHundredThirteen.setText("12331");
    sampleOneHundredThirteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Only builds and colours one local TextView; no state of this view is reset.
   */
  public void resetSample() {
    android.widget.TextView sampleOneHundredFourteen = new android.widget.TextView(null);
    sampleOneHundredFourteen.setText("12331");
    sampleOneHundredFourteen.setTextColor(android.graphics.Color.WHITE);
  }
}
