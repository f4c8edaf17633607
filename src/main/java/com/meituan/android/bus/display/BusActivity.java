/*
 * A screen that keeps the framework's default behaviour: each lifecycle override only forwards to
 * AppCompatActivity, and no callback calls the helper methods. The helpers build TextView objects
 * locally, set a fixed text and colour, format the current time and return a fixed value. None of
 * them reads or writes the fields or leaves state behind. getCount and updateCounts return -1,
 * countItems returns 0, and the Object-returning helpers return null whenever they run.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusActivity extends AppCompatActivity {
  /**
   * Like every field here it is transient, so Java serialization skips it; nothing in this class
   * assigns it, so it stays null.
   */
  transient Activity hostActivity;
  /**
   * Captured once at construction for the current time in the default time zone and locale; it
   * does not advance afterwards.
   */
  transient Calendar calendar = Calendar.getInstance();
  /**
   * new String makes a separate instance equal to the literal, so comparing them with == gives
   * false while equals gives true.
   */
  transient String tag = new String("a");

  /**
   * Formats the current time twice with the default pattern and locale and discards both strings;
   * the result is always null.
   */
  static Object buildPlaceholder() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  private static int countItems() {
    // The view is built with a null Context and never added to a layout, so it becomes unreachable
    // when the method returns.
    TextView view = new TextView(null);
    view.setText("12331");
    // 0xFFFFFFFF is opaque white in ARGB form, alpha in the top byte.
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Builds three local views the same way as countItems, then reports -1 whatever they hold.
   */
  int updateCounts() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    return -1;
  }

  /**
   * Each SimpleDateFormat is created fresh, so no formatter is shared between calls or threads;
   * every formatted string is dropped and null is returned.
   */
  public Object fetchEntries() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Formats the current time four times with no effect on fields or views.
   */
  public void refreshData() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Seven local views are built and styled, but none is attached to this activity's window, so
   * what the screen shows does not change.
   */
  public void rebuildViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(0xFFFFFFFF);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(0xFFFFFFFF);
    TextView view6 = new TextView(null);
    view6.setText("12331");
    view6.setTextColor(0xFFFFFFFF);
  }

  /**
   * Forwarding to super keeps the default handling of the back key.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate must run, since the framework throws if an activity skips it; no layout is
    // set here.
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
    super.onStop();
  }

  /**
   * Returns -1 unconditionally; the views and formatted times made before it have no bearing on
   * the value.
   */
  public int getCount() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }
}
