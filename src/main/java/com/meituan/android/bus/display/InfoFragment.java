/*
 * A fragment shown as one blank TextView, built in onCreateView from its own context; the other
 * callbacks only forward to the support Fragment class. Its two static helpers build views with a
 * fixed text and white colour and format the current time, touching no field. The numeric fields
 * start at preset values and the label is a fresh String. The streams, contexts, buttons and
 * activity are left null.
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
import java.util.Date;

public class InfoFragment extends Fragment {
  transient InputStream dataStream;
  transient TextView infoView;
  transient Long delayMs = 10L;
  transient Context fragmentContext;
  /**
   * pageCount, offset, limit, pageSize and retryCount all start at 5, and nothing here changes
   * them.
   */
  transient Integer pageCount = 5;
  transient Integer offset = 5;
  transient InputStream fileStream;
  transient Context hostContext;
  transient Context parentContext;
  transient Integer limit = 5;
  transient Button cancelButton;
  transient Long intervalMs = 10L;
  transient Activity ownerActivity;
  transient Integer pageSize = 5;
  transient Button retryButton;
  transient Long timeoutMs = 10L;
  transient Integer retryCount = 5;
  transient String label = new String("a");
  transient InputStream cacheStream;
  transient InputStream inputStream;

  /**
   * Static, so it has no access to this fragment's views; the three it builds are local and
   * dropped on return.
   */
  private static void resetViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(0xFFFFFFFF);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(0xFFFFFFFF);
  }

  /**
   * Always returns null after styling one view and formatting the time twice.
   */
  public static Object loadDefaults() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(0xFFFFFFFF);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * No layout is inflated; the TextView has no text, so the fragment shows an empty area.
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
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
