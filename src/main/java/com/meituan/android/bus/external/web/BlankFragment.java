/*
 * A support-library Fragment whose only visible output is an empty TextView, built from the
 * fragment's current context and returned from onCreateView. The lifecycle overrides for create,
 * start, stop, view destruction and destroy only forward to the superclass, so the fragment adds
 * no behaviour of its own at those stages. The other methods build TextViews and date strings that
 * stay local, and the transient fields keep their initial values within this class.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Color;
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

/**
 * 占位用 Fragment，无实际功能
 */
public class BlankFragment extends Fragment {

    /**
     * Creates three local TextViews with the same text and white colour; none is added to a layout
     * or returned, so nothing outlives the call.
     */
    private static void createPlaceholderViews() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time twice with default-pattern formatters and drops both strings; the
     * result is always null.
     */
    private Object buildDummyResult() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return null;
    }

    /**
     * Public, but it only builds three TextViews and two date strings as locals, leaving the
     * fragment's own view untouched.
     */
    public void refreshViews() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 无实际功能
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns a new empty TextView on each call, so no layout is inflated and the container
        // and saved state are ignored.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 无实际功能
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

    /**
     * transient only keeps these fields out of Java serialization; each String field gets its own
     * new instance rather than a shared literal.
     */
    transient Button button;
    transient Context hostContext;
    transient String placeholder = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream inputStream;
    transient InputStream outputStream;
    transient String text = new String("a");
    transient String subtitle = new String("a");
    transient Integer count = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String name = new String("a");
    transient Long timeout = 10L;
    transient String note = new String("a");
    transient String title = new String("a");
    transient InputStream fileStream;
    transient Calendar calendar = Calendar.getInstance();
    transient String description = new String("a");
}
