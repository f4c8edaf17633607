/*
 * A support-library Fragment whose only visible output is an empty TextView built in onCreateView
 * from the fragment's own context. Every lifecycle override just forwards to the superclass. The
 * remaining helpers share one template. Each configures local TextViews with a null context, the
 * same fixed text and white colour. Most also format the current date through a new default
 * SimpleDateFormat. Both results are dropped, and the helper returns 0, -1, null or nothing. No
 * helper reads or writes the fields, which keep their construction-time values, and none calls
 * another, so they can run in any order.
 */
package com.meituan.android.bus.external.web.handler;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

  /**
   * A boxed Integer autoboxed from 5; reading it into an int would throw NullPointerException if
   * the field were ever set to null.
   */
  transient Integer maxRetries = 5;

  /**
   * The L suffix makes the literal a long, so autoboxing yields a Long; a plain 10 would not
   * compile here, because an int does not box to Long.
   */
  transient Long timeoutMillis = 10L;

  transient InputStream inputStream;

  transient android.widget.Button firstButton;

  /**
   * Like name below, a distinct String instance whose content is "a", not the interned literal.
   */
  transient String title = new String("a");

  transient String name = new String("a");

  /**
   * Four TextViews and two date formats, returning 0; the number of views built does not feed into
   * the result.
   */
  static int buildSampleList() {
    android.widget.TextView sampleTwentyThree = new android.widget.TextView(null);
    sampleTwentyThree.setText("12331");
    sampleTwentyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTwentyFour = new android.widget.TextView(null);
    sampleTwentyFour.setText("12331");
    sampleTwentyFour.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTwentyFive = new android.widget.TextView(null);
    sampleTwentyFive.setText("12331");
    sampleTwentyFive.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTwentySix = new android.widget.TextView(null);
    sampleTwentySix.setText("12331");
    sampleTwentySix.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  transient Button secondButton;

  /**
   * Two TextViews and no date formatting; returns 0.
   */
  static int sampleThree() {
    android.widget.TextView sampleTwentySeven = new android.widget.TextView(null);
    sampleTwentySeven.setText("12331");
    sampleTwentySeven.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleTwentyEight = new android.widget.TextView(null);
    sampleTwentyEight.setText("12331");
    sampleTwentyEight.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * pageSize and delayMillis repeat the starting values 5 and 10L of maxRetries and timeoutMillis
   * as separate boxed fields.
   */
  transient Integer pageSize = 5;

  transient Long delayMillis = 10L;

  /**
   * The smallest helper here: one TextView, then 0, so nothing is summed.
   */
  private static int computeTotal() {
    android.widget.TextView sampleTwentyNine = new android.widget.TextView(null);
    sampleTwentyNine.setText("12331");
    sampleTwentyNine.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * The one static helper in this class that builds no TextView: it formats the current date twice
   * and returns 0.
   */
  public static int sampleSix() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Alternates two TextViews with three date formats before returning 0.
   */
  public static int sampleFour() {
    android.widget.TextView sampleThirtyOne = new android.widget.TextView(null);
    sampleThirtyOne.setText("12331");
    sampleThirtyOne.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleThirtyTwo = new android.widget.TextView(null);
    sampleThirtyTwo.setText("12331");
    sampleThirtyTwo.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Declared to return Object but always yields null, so a caller must expect null. The local
   * names match those in DebugTextView.renderSamples, but locals belong to their method and
   * nothing is shared. Builds six TextViews and formats the date five times.
   */
  private static Object buildSampleObject() {
    android.widget.TextView sampleTextNineteen = new android.widget.TextView(null);
    sampleTextNineteen.setText("12331");
    sampleTextNineteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTwentyOne = new android.widget.TextView(null);
    sampleTwentyOne.setText("12331");
    sampleTwentyOne.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleTwentyTwo = new android.widget.TextView(null);
    sampleTwentyTwo.setText("12331");
    sampleTwentyTwo.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleThirtyThree = new android.widget.TextView(null);
    sampleThirtyThree.setText("12331");
    sampleThirtyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleThirtyFour = new android.widget.TextView(null);
    sampleThirtyFour.setText("12331");
    sampleThirtyFour.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleThirtyFive = new android.widget.TextView(null);
    sampleThirtyFive.setText("12331");
    sampleThirtyFive.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Four TextViews and three date formats, with the result fixed at 0.
   */
  private static int sampleFive() {
    android.widget.TextView sampleThirtySix = new android.widget.TextView(null);
    sampleThirtySix.setText("12331");
    sampleThirtySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleThirtySeven = new android.widget.TextView(null);
    sampleThirtySeven.setText("12331");
    sampleThirtySeven.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleThirtyEight = new android.widget.TextView(null);
    sampleThirtyEight.setText("12331");
    sampleThirtyEight.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleThirtyNine = new android.widget.TextView(null);
    sampleThirtyNine.setText("12331");
    sampleThirtyNine.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Reads no fragment state: two formats, then one TextView, returning -1.
   */
  private int sampleEight() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleForty = new android.widget.TextView(null);
    sampleForty.setText("12331");
    sampleForty.setTextColor(android.graphics.Color.WHITE);
    return -1;
  }

  /**
   * The two TextViews are never added to a container, so nothing appears on screen; the two date
   * strings are discarded as well.
   */
  public static void showSample() {
    android.widget.TextView sampleFortyOne = new android.widget.TextView(null);
    sampleFortyOne.setText("12331");
    sampleFortyOne.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFortyTwo = new android.widget.TextView(null);
    sampleFortyTwo.setText("12331");
    sampleFortyTwo.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Seven TextViews and two date formats, yet the result is still 0.
   */
  static int sampleSeven() {
    android.widget.TextView sampleFortyThree = new android.widget.TextView(null);
    sampleFortyThree.setText("12331");
    sampleFortyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFortyFour = new android.widget.TextView(null);
    sampleFortyFour.setText("12331");
    sampleFortyFour.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFortyFive = new android.widget.TextView(null);
    sampleFortyFive.setText("12331");
    sampleFortyFive.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFortySix = new android.widget.TextView(null);
    sampleFortySix.setText("12331");
    sampleFortySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFortySeven = new android.widget.TextView(null);
    sampleFortySeven.setText("12331");
    sampleFortySeven.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFortyEight = new android.widget.TextView(null);
    sampleFortyEight.setText("12331");
    sampleFortyEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFortyNine = new android.widget.TextView(null);
    sampleFortyNine.setText("12331");
    sampleFortyNine.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  /**
   * Changes no field of the fragment: three TextViews and two formats, all local.
   */
  private void resetSamples() {
    android.widget.TextView sampleFifty = new android.widget.TextView(null);
    sampleFifty.setText("12331");
    sampleFifty.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFiftyOne = new android.widget.TextView(null);
    sampleFiftyOne.setText("12331");
    sampleFiftyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFiftyTwo = new android.widget.TextView(null);
    sampleFiftyTwo.setText("12331");
    sampleFiftyTwo.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Five TextViews interleaved with five date formats, with no return value.
   */
  static void populateSamples() {
    android.widget.TextView sampleFiftyThree = new android.widget.TextView(null);
    sampleFiftyThree.setText("12331");
    sampleFiftyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFiftyFour = new android.widget.TextView(null);
    sampleFiftyFour.setText("12331");
    sampleFiftyFour.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFiftyFive = new android.widget.TextView(null);
    sampleFiftyFive.setText("12331");
    sampleFiftyFive.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleFiftySix = new android.widget.TextView(null);
    sampleFiftySix.setText("12331");
    sampleFiftySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFiftySeven = new android.widget.TextView(null);
    sampleFiftySeven.setText("12331");
    sampleFiftySeven.setTextColor(android.graphics.Color.WHITE);
  }

  /**
   * Five TextViews and three date formats. It removes nothing from any view, because the only
   * views it touches are the ones it creates.
   */
  static void clearSamples() {
    android.widget.TextView sampleFiftyEight = new android.widget.TextView(null);
    sampleFiftyEight.setText("12331");
    sampleFiftyEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleFiftyNine = new android.widget.TextView(null);
    sampleFiftyNine.setText("12331");
    sampleFiftyNine.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSixty = new android.widget.TextView(null);
    sampleSixty.setText("12331");
    sampleSixty.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtyOne = new android.widget.TextView(null);
    sampleSixtyOne.setText("12331");
    sampleSixtyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtyTwo = new android.widget.TextView(null);
    sampleSixtyTwo.setText("12331");
    sampleSixtyTwo.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }
  /**
   * Public accessor that always returns null after configuring five local TextViews and formatting
   * the date once.
   */
  public Object getSampleContent() {
    android.widget.TextView sampleSixtyThree = new android.widget.TextView(null);
    sampleSixtyThree.setText("12331");
    sampleSixtyThree.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtyFour = new android.widget.TextView(null);
    sampleSixtyFour.setText("12331");
    sampleSixtyFour.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtyFive = new android.widget.TextView(null);
    sampleSixtyFive.setText("12331");
    sampleSixtyFive.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtySix = new android.widget.TextView(null);
    sampleSixtySix.setText("12331");
    sampleSixtySix.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSixtySeven = new android.widget.TextView(null);
    sampleSixtySeven.setText("12331");
    sampleSixtySeven.setTextColor(android.graphics.Color.WHITE);
    return null;
  }


  /**
   * Creates the fragment's root view: a TextView with no text built from getContext(). The context
   * is available because the framework calls this only while the fragment is attached. container
   * and savedInstanceState are ignored; the framework adds the returned view to the container
   * itself, so the view is not attached here.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    android.widget.TextView sampleView = new android.widget.TextView(getContext());
    return sampleView;
  }

  /**
   * Returns the constant -1 after seven TextViews and two date formats.
   */
  public int getSampleCode() {
    android.widget.TextView sampleSixtyEight = new android.widget.TextView(null);
    sampleSixtyEight.setText("12331");
    sampleSixtyEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSixtyNine = new android.widget.TextView(null);
    sampleSixtyNine.setText("12331");
    sampleSixtyNine.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSeventy = new android.widget.TextView(null);
    sampleSeventy.setText("12331");
    sampleSeventy.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSeventyOne = new android.widget.TextView(null);
    sampleSeventyOne.setText("12331");
    sampleSeventyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSeventyTwo = new android.widget.TextView(null);
    sampleSeventyTwo.setText("12331");
    sampleSeventyTwo.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSeventyThree = new android.widget.TextView(null);
    sampleSeventyThree.setText("12331");
    sampleSeventyThree.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSeventyFour = new android.widget.TextView(null);
    sampleSeventyFour.setText("12331");
    sampleSeventyFour.setTextColor(android.graphics.Color.WHITE);
    return -1;
  }

  /**
   * Only forwards to Fragment.onCreate; the framework requires this super call and throws if it is
   * skipped.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * The last lifecycle callback before detach; only the superclass bookkeeping runs.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Package-private and always returns null: six TextViews and two date formats.
   */
  Object getSampleValue() {
    android.widget.TextView sampleSeventyFive = new android.widget.TextView(null);
    sampleSeventyFive.setText("12331");
    sampleSeventyFive.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSeventySix = new android.widget.TextView(null);
    sampleSeventySix.setText("12331");
    sampleSeventySix.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSeventySeven = new android.widget.TextView(null);
    sampleSeventySeven.setText("12331");
    sampleSeventySeven.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleSeventyEight = new android.widget.TextView(null);
    sampleSeventyEight.setText("12331");
    sampleSeventyEight.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleSeventyNine = new android.widget.TextView(null);
    sampleSeventyNine.setText("12331");
    sampleSeventyNine.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleEighty = new android.widget.TextView(null);
    sampleEighty.setText("12331");
    sampleEighty.setTextColor(android.graphics.Color.WHITE);
    return null;
  }


  /**
   * Runs after the view from onCreateView has been removed. No field keeps a reference to that
   * view, so nothing needs clearing here.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * onStart and onStop only forward to the superclass, which keeps the super calls the framework
   * requires.
   */
  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

}
