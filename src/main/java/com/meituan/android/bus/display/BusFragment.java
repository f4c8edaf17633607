/*
 * A fragment whose visible content is a single blank TextView created in onCreateView; its other
 * lifecycle callbacks only forward to the support Fragment class. The helper methods build local
 * TextViews, set a fixed text and white colour, format the current time and return null, reading
 * and writing no field. The fields hold preset numbers, formatters and calendars captured at
 * construction. Nothing here assigns the buttons, text views, stream, context or activities, so
 * those stay null.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusFragment extends Fragment {
  transient Button confirmButton;
  /**
   * Boxed Long starting at 10; unboxing it in arithmetic works while it holds a value but would
   * throw if it were set to null.
   */
  transient Long intervalMs = 10L;
  /**
   * SimpleDateFormat keeps internal mutable state and is not thread-safe; this instance uses the
   * default pattern and locale.
   */
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient TextView subtitleView;
  transient InputStream stream;
  transient Activity hostActivity;
  /**
   * startCalendar, endCalendar and currentCalendar are created one after another at construction,
   * so they hold nearly the same instant; none is updated afterwards.
   */
  transient Calendar startCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();
  transient Context appContext;
  transient Long pollMs = 10L;
  transient TextView titleView;
  /**
   * Boxed Integer starting at 5; no method here reads or changes it.
   */
  transient Integer maxItems = 5;
  transient Calendar currentCalendar = Calendar.getInstance();
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient Button cancelButton;
  transient Long timeoutMs = 10L;
  transient Button actionButton;
  transient Activity ownerActivity;

  /**
   * Being static it cannot reach the instance fields; it styles one local view, formats the
   * current time six times and returns null.
   */
  private static Object buildHeader() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Builds three local views and returns null rather than any of them.
   */
  public static Object loadDefaults() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    return null;
  }

  /**
   * Same pattern as loadDefaults with a time format between the views; although it is an instance
   * method, it reads no fields.
   */
  private Object buildContent() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    return null;
  }

  /**
   * Public and static, so it can be called without a fragment instance; the footer it returns is
   * always null, so callers must handle null.
   */
  public static Object createFooter() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
    return null;
  }

  /**
   * Four views and three formatted times, all local and discarded on return.
   */
  void refreshState() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(0xFFFFFFFF);
  }

  /**
   * Returns null after its six time formats and two views.
   */
  public Object fetchItems() {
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

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The framework throws if a fragment's onCreate does not reach the base class, so this call
    // must stay.
    super.onCreate(savedInstanceState);
  }

  /**
   * The inflater and container are not used and no layout is inflated; the returned view comes
   * from the fragment's context, has no text, and is what the host shows for this fragment.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return new TextView(getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Runs when the view from onCreateView is being removed; this override adds nothing to the
    // base behaviour.
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    // Forwards only; no state is started here.
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
