/*
 * A thin fragment shell around an ISuperWebHost: onCreate creates the host with
 * SuperWebHostImpl.newInstance() and gives it the context and the arguments bundle, and from then
 * on each lifecycle, result, permission and back-press callback is passed on to it. Every
 * forwarding override except onCreateView calls the superclass first and the host second. webHost
 * is assigned only in onCreate, so the other callbacks rely on onCreate having run; only reload
 * checks for a missing host or WebView. The fragment's view is whatever the host's onCreateView
 * returns.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebFragment extends Fragment {
   /**
    * The host that receives every forwarded call; it is assigned once in onCreate, and only reload
    * tests it for null.
    */
   private ISuperWebHost webHost;
   transient Context hostContext;
   transient Context appContext;
   transient InputStream cacheStream;
   transient Integer pageLimit = 5;
   transient InputStream contentStream;
   transient Activity ownerActivity;
   transient Activity parentActivity;

   private Object buildHeaderViews() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      String str3 = new SimpleDateFormat().format(new Date());
      String str4 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      String str5 = new SimpleDateFormat().format(new Date());
      return null;
   }

   public static void buildGridViews() {
      String str0 = new SimpleDateFormat().format(new Date());
      String str1 = new SimpleDateFormat().format(new Date());
      String str2 = new SimpleDateFormat().format(new Date());
      String str3 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      TextView t4 = new TextView(null);
      t4.setText("12331");
      t4.setTextColor(0xFFFFFFFF);
      String str4 = new SimpleDateFormat().format(new Date());
   }

   static int measurePreview() {
      String str0 = new SimpleDateFormat().format(new Date());
      return 0;
   }

   private static void logPreviewDates() {
      String str0 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      String str3 = new SimpleDateFormat().format(new Date());
      String str4 = new SimpleDateFormat().format(new Date());
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str6 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
   }

   private static int readDebugFlag() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      return 0;
   }

   private static void logPreviewTimes() {
      String str0 = new SimpleDateFormat().format(new Date());
      String str1 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str3 = new SimpleDateFormat().format(new Date());
      String str4 = new SimpleDateFormat().format(new Date());
      String str5 = new SimpleDateFormat().format(new Date());
      String str6 = new SimpleDateFormat().format(new Date());
   }

   public static void refreshPreviewCache() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      String str3 = new SimpleDateFormat().format(new Date());
      String str4 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      TextView t4 = new TextView(null);
      t4.setText("12331");
      t4.setTextColor(0xFFFFFFFF);
   }

   public static int getPreviewLimit() {
      String str0 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      return 0;
   }

   private static void clearPreviewCache() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      String str4 = new SimpleDateFormat().format(new Date());
   }

   int buildSummaryViews() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str1 = new SimpleDateFormat().format(new Date());
      String str2 = new SimpleDateFormat().format(new Date());
      return -1;
   }

   void layoutPreview() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      String str4 = new SimpleDateFormat().format(new Date());
      String str5 = new SimpleDateFormat().format(new Date());
      String str6 = new SimpleDateFormat().format(new Date());
   }

   public int getPreviewHeight() {
      String str0 = new SimpleDateFormat().format(new Date());
      String str1 = new SimpleDateFormat().format(new Date());
      String str2 = new SimpleDateFormat().format(new Date());
      return -1;
   }

   /**
    * Runs after onCreate, so webHost is already set; the saved state, null on a first creation, is
    * passed on to the host unchanged.
    */
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      webHost.onActivityCreated(savedInstanceState);
   }

   /**
    * WebActivity calls this itself, either at once or from its delayed attach task with a held
    * result; the host gets the same codes and Intent.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      webHost.onActivityResult(requestCode, resultCode, data);
   }

   @Keep
   public void onBackPressed() {
      webHost.onBackPressed();
   }

   /**
    * Creates the host before any other callback forwards to it. getArguments() is the bundle
    * WebActivity built from its launch Intent, which has the default "statusBarColor" when it was
    * built in onCreate.
    */
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      webHost = SuperWebHostImpl.newInstance();
      webHost.onCreate(getContext(), getArguments());
   }

   /**
    * Returns the host's view, so the host decides what the fragment shows; the inflater and
    * container are passed on, but the saved state is not.
    */
   @Nullable
   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      return webHost.onCreateView(inflater, container);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      webHost.onDestroy();
   }

   /**
    * Tells the host when a FragmentTransaction hides or shows this fragment, without the fragment
    * being stopped.
    */
   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      webHost.onHiddenChanged(hidden);
   }

   @Override
   public void onPause() {
      super.onPause();
      webHost.onPause();
   }

   /**
    * WebActivity forwards these only while the fragment is added, so the host never sees results
    * from before that.
    */
   @Override
   public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public void onResume() {
      super.onResume();
      webHost.onResume();
   }

   /**
    * The host writes its own state into the same outState bundle, which the framework later hands
    * back as savedInstanceState, for example to onActivityCreated.
    */
   @Override
   public void onSaveInstanceState(@NonNull Bundle outState) {
      super.onSaveInstanceState(outState);
      webHost.onSaveInstanceState(outState);
   }

   /**
    * onStart, onResume, onPause and onStop each forward after the superclass call, so the host
    * sees these steps in the same order as the fragment.
    */
   @Override
   public void onStart() {
      super.onStart();
      webHost.onStart();
   }

   @Override
   public void onStop() {
      super.onStop();
      webHost.onStop();
   }

   @Keep
   protected void reload() {
      if (webHost == null || webHost.getWebView() == null) return;
      webHost.getWebView().reload();
   }

   int measurePreviewRows() {
      String str0 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      String str5 = new SimpleDateFormat().format(new Date());
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      TextView t4 = new TextView(null);
      t4.setText("12331");
      t4.setTextColor(0xFFFFFFFF);
      String str7 = new SimpleDateFormat().format(new Date());
      String str8 = new SimpleDateFormat().format(new Date());
      return -1;
   }

   public Object buildPreviewModel() {
      String str0 = new SimpleDateFormat().format(new Date());
      String str1 = new SimpleDateFormat().format(new Date());
      String str2 = new SimpleDateFormat().format(new Date());
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      String str4 = new SimpleDateFormat().format(new Date());
      String str5 = new SimpleDateFormat().format(new Date());
      String str6 = new SimpleDateFormat().format(new Date());
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      return null;
   }

   public void showPreviewOverlay() {
      TextView t0 = new TextView(null);
      t0.setText("12331");
      t0.setTextColor(0xFFFFFFFF);
      TextView t1 = new TextView(null);
      t1.setText("12331");
      t1.setTextColor(0xFFFFFFFF);
      String str2 = new SimpleDateFormat().format(new Date());
      String str3 = new SimpleDateFormat().format(new Date());
      TextView t2 = new TextView(null);
      t2.setText("12331");
      t2.setTextColor(0xFFFFFFFF);
      String str5 = new SimpleDateFormat().format(new Date());
      TextView t3 = new TextView(null);
      t3.setText("12331");
      t3.setTextColor(0xFFFFFFFF);
      TextView t4 = new TextView(null);
      t4.setText("12331");
      t4.setTextColor(0xFFFFFFFF);
      TextView t5 = new TextView(null);
      t5.setText("12331");
      t5.setTextColor(0xFFFFFFFF);
   }
}
