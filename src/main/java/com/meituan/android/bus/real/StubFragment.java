/*
 * A support-library Fragment whose onCreateView returns an empty TextView built from the
 * fragment's context. Its other lifecycle callbacks only delegate to Fragment. Two helpers each
 * build white "12331" TextViews and format the current time with new default SimpleDateFormat
 * objects, returning nothing.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StubFragment extends Fragment {
    /**
     * Transient fields are skipped by serialization. calendar and updateCalendar each capture the
     * construction time. dateFormat and timeFormat are separate default instances. The Long fields
     * start at 10, retryCount at 5, and label is a new String equal to "a".
     */
    transient Context appContext;
    transient InputStream assetStream;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient Long startMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient Long endMillis = 10L;
    transient Long intervalMillis = 10L;
    transient String label = new String("a");
    transient Calendar updateCalendar = Calendar.getInstance();
    transient Activity currentActivity;
    transient Activity rootActivity;
    transient Activity sourceActivity;
    transient Long delayMillis = 10L;

    /**
     * Builds four views and formats the date three times, returning nothing.
     */
    void prepareStub() {
        new SimpleDateFormat().format(new Date());
        TextView block = new TextView(null);
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        TextView point = new TextView(null);
        point.setText("12331");
        point.setTextColor(Color.WHITE);
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        // This local named label shadows the String field label, so within this method label means
        // the TextView and the field is untouched.
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it needs no fragment instance; it builds one view and formats the date three
     * times.
     */
    static void showStaticSample() {
        TextView block = new TextView(null);
        block.setText("12331");
        block.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns a new empty TextView from getContext() and ignores inflater, container and saved
     * state.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Lifecycle overrides that only call super, which the support Fragment checks and enforces.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
