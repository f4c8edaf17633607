/*
 * An AppCompatActivity whose lifecycle callbacks only forward to the superclass. onCreate sets no
 * content view. Its three helpers build local TextViews with a null context and format the current
 * date with throwaway SimpleDateFormats, then return null, -1 or 0. No method here reads the
 * fields, so they keep the values set at construction.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleActivity extends AppCompatActivity {

  /**
   * Static and always returns null: three TextViews and two date formats.
   */
  static Object buildResult() {
    android.widget.TextView sampleOneHundredFifteen = new android.widget.TextView(null);
    sampleOneHundredFifteen.setText("12331");
    sampleOneHundredFifteen.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredSixteen = new android.widget.TextView(null);
    sampleOneHundredSixteen.setText("12331");
    sampleOneHundredSixteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredSeventeen = new android.widget.TextView(null);
    sampleOneHundredSeventeen.setText("12331");
    sampleOneHundredSeventeen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Ignores the activity's state and returns -1 after one TextView and three date formats.
   */
  int computeStatus() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredEighteen = new android.widget.TextView(null);
    sampleOneHundredEighteen.setText("12331");
    sampleOneHundredEighteen.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  transient Integer requestCode = 5;

  /**
   * startTime, endTime, updatedAt and createdAt each call Calendar.getInstance() during
   * construction, so all four hold nearly the same instant rather than separate start, end or
   * update times.
   */
  transient Calendar startTime = Calendar.getInstance();

  transient Integer maxItems = 5;

  transient InputStream inputStream;

  transient Button submitButton;

  /**
   * Four TextViews and two formats, returning 0 rather than any header count.
   */
  private static int countHeaders() {
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredNineteen = new android.widget.TextView(null);
    sampleOneHundredNineteen.setText("12331");
    sampleOneHundredNineteen.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredTwenty = new android.widget.TextView(null);
    sampleOneHundredTwenty.setText("12331");
    sampleOneHundredTwenty.setTextColor(android.graphics.Color.WHITE);
    new SimpleDateFormat().format(new Date());
    android.widget.TextView sampleOneHundredTwentyOne = new android.widget.TextView(null);
    sampleOneHundredTwentyOne.setText("12331");
    sampleOneHundredTwentyOne.setTextColor(android.graphics.Color.WHITE);
    android.widget.TextView sampleOneHundredTwentyTwo = new android.widget.TextView(null);
    sampleOneHundredTwentyTwo.setText("12331");
    sampleOneHundredTwentyTwo.setTextColor(android.graphics.Color.WHITE);
    return 0;
  }

  transient Activity parentActivity;

  transient Calendar endTime = Calendar.getInstance();

  transient String title = new String("a");

  @Override
  protected void onStart() {
    super.onStart();
  }

  transient Activity activityRef;

  transient Integer retryLimit = 5;

  transient Calendar updatedAt = Calendar.getInstance();

  /**
   * Keeps the superclass's default back handling unchanged.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  transient Calendar createdAt = Calendar.getInstance();

  transient TextView messageView;

  transient TextView statusView;

  /**
   * Calls only the superclass; with no setContentView call, the activity's content area stays
   * empty.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
