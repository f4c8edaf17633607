/*
 * A support-library Fragment whose lifecycle overrides only call through to the superclass, except
 * onCreateView, which returns a bare TextView built from the fragment's context. Its static and
 * instance helpers build white TextViews with a null Context around one fixed label and format the
 * current date, returning null, 0 or nothing. The transient fields start as defaults, and no
 * method here reads or changes them.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ExtraFragment extends Fragment {
    transient Activity activity;
    transient Activity parentActivity;
    /**
     * Each of the three Calendar fields captures the current time at construction, so the start
     * and end calendars hold nearly equal instants.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long delayMillis = 10L;
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Context context;
    /**
     * These are two separate default-pattern formatters; neither has a pattern applied, so both
     * format a date the same way.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Always returns null without building anything.
     */
    public static Object currentSummary() {
        return null;
    }

    /**
     * Three date formats, one TextView and then one more format; none of the fragment's views are
     * touched.
     */
    public void refreshPanels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two TextViews and one date format, all kept in local variables.
     */
    private static void buildCards() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it has no access to a fragment instance; it builds two TextViews and formats the
     * date four times.
     */
    public static void showPanels() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new empty TextView built with getContext(), which is the host context once the
     * fragment is attached; the inflater, container and saved state are ignored.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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

    /**
     * The total is fixed at 0 whatever the one TextView and three date formats produce.
     */
    private static int computeTotal() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One date format followed by three TextViews.
     */
    private static void drawHeader() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Three TextViews and one date format; the result is null.
     */
    private Object makeFooter() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
}
