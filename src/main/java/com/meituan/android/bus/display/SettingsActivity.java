/*
 * An activity that keeps the framework's default behaviour: each lifecycle override only calls its
 * AppCompatActivity counterpart, and no content view is set. The static and private helpers each
 * create TextViews with a fixed text and opaque white colour and format the current time with
 * fresh formatters. They return a fixed value or nothing and never touch the fields. The fields
 * start with preset strings, numbers, a formatter and two calendars, while nothing here assigns
 * the context, stream and activity references.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SettingsActivity extends AppCompatActivity {
  /**
   * Boxed Long starting at 10; unboxing would throw only if it were set to null.
   */
  transient Long timeoutMs = 10L;
  transient Context appContext;
  /**
   * title, key, name and subtitle are each a distinct String equal to the literal, so == between
   * any two is false while equals is true.
   */
  transient String title = new String("a");
  transient InputStream stream;
  /**
   * calendar and endCalendar are taken at construction, moments apart, and do not advance.
   */
  transient Calendar calendar = Calendar.getInstance();
  transient String key = new String("a");
  transient String name = new String("a");
  transient Integer maxRetries = 5;
  transient Activity parentActivity;
  transient Integer pageSize = 5;
  transient String subtitle = new String("a");
  /**
   * Mutable and not thread-safe; this instance uses the default pattern and locale.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient Long delayMs = 10L;
  transient Activity hostActivity;
  transient Activity mainActivity;
  transient Calendar endCalendar = Calendar.getInstance();

  /**
   * Builds four local views and formats the time twice; it returns nothing and changes no screen
   * content.
   */
  static void buildTitle() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
  }

  /**
   * Always returns null after its six time formats and two views.
   */
  static Object buildContent() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    return null;
  }

  /**
   * Private and bound to an instance, yet it works only on local views, not on this activity's
   * window.
   */
  private void refreshViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
  }

  /**
   * Returns 0 regardless of the views it creates or the times it formats.
   */
  static int countRows() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Static, with two views and no formatting; nothing persists after it returns.
   */
  private static void resetViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
  }

  /**
   * Six styled views and five formatted times, then null.
   */
  private static Object buildFooter() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(0xFFFFFFFF);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  @Override
  public void onBackPressed() {
    // The default behaviour handles the back key, normally by finishing the activity.
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate must be called, or the framework throws.
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  protected void onStop() {
    // Runs once the activity is no longer visible; nothing extra is released here.
    super.onStop();
  }
}
