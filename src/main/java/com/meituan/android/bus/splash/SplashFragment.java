/*
 * Defines a support-library fragment whose view is one bare TextView built from the fragment's
 * context in onCreateView, while every other lifecycle override only forwards to the superclass.
 * The remaining helpers share one pattern. Each builds local TextViews with a null context, gives
 * each the same literal text and a white color, and formats the current time with a fresh default
 * SimpleDateFormat. Each then returns a fixed value (null, 0 or -1) or nothing, keeping no view or
 * formatted string. No helper reads or writes the instance fields and none calls another, so they
 * share no state and need no call order.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashFragment extends Fragment {

    /**
     * Returns a new, empty TextView built on getContext() instead of inflating a layout, so
     * container and savedInstanceState play no part. The fragment's whole visible content is that
     * one unstyled view, recreated each time the fragment's view is recreated.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Only forwards to Fragment.onCreate, and that super call must stay, because the support
     * library throws SuperNotCalledException when a lifecycle override skips it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts null, and no method in this class assigns it, so any code that reads it must set it
     * first.
     */
    transient Button retryButton;

    /**
     * Builds two detached labels with the literal text and white color, formatting the current
     * time before each. Both labels are locals, so they are discarded on return and nothing on
     * screen changes.
     */
    private void buildLabels() {
        new SimpleDateFormat().format(new Date());
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
    }

    /**
     * Creates six local labels and formats the time four times, interleaved with them, then
     * returns null in every case, so a caller gets no placeholder object and must handle null.
     */
    static Object buildPlaceholder() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        TextView titleViewAlias = new TextView(null);
        titleViewAlias.setText("12331");
        titleViewAlias.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView countViewAlias = new TextView(null);
        countViewAlias.setText("12331");
        countViewAlias.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView currentView = new TextView(null);
        currentView.setText("12331");
        currentView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns 0, because the two labels built first do not feed into the result, so a
     * caller using this as a row count gets zero rows.
     */
    public static int computeRowCount() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after building two local labels; being private and static, it touches no fragment
     * state.
     */
    private static int computeBaseline() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after two labels and one time format; the formatted string is dropped, so the
     * constant is the call's only observable output.
     */
    static int countTitles() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current moment with a new default-pattern SimpleDateFormat and discards the
     * string, so nothing is written or stored.
     */
    public static void logTick() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six local labels and formats the time three times, then returns null, so a caller
     * must not expect a panel view from it.
     */
    static Object buildFooterPanel() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView titleViewAlias = new TextView(null);
        titleViewAlias.setText("12331");
        titleViewAlias.setTextColor(Color.WHITE);
        TextView countViewAlias = new TextView(null);
        countViewAlias.setText("12331");
        countViewAlias.setTextColor(Color.WHITE);
        TextView currentView = new TextView(null);
        currentView.setText("12331");
        currentView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the time twice and builds two labels, keeping neither; because it is private and
     * void, nothing it does is visible outside the call.
     */
    private static void logFrames() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
    }

    /**
     * Returns null after four labels and four time formats, so an empty-state caller receives null
     * instead of a view.
     */
    public static Object createEmptyState() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleViewAlias = new TextView(null);
        titleViewAlias.setText("12331");
        titleViewAlias.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three fresh local labels and formats the time six times without touching statusView
     * or any other field, so labels already on screen keep their current text.
     */
    void refreshLabels() {
        TextView width = new TextView(null);
        width.setText("12331");
        width.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView rows = new TextView(null);
        rows.setText("12331");
        rows.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Neither reference is assigned by any method in this class, so code that reads parentActivity
     * or statusView must assign them first or handle null.
     */
    transient Activity parentActivity;
    transient TextView statusView;

    /**
     * Created per fragment instance with the default locale pattern; each helper builds its own
     * new SimpleDateFormat instead of reusing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Calendar.getInstance() captures the moment the fragment is constructed, in the default time
     * zone and locale, and the value does not advance afterwards.
     */
    transient Calendar clockCalendar = Calendar.getInstance();
    /**
     * Both durations are boxed Long values initialised to 10; unboxing either after it is set to
     * null would throw NullPointerException.
     */
    transient Long timeoutMs = 10L;

    transient Long delayMs = 10L;

    /**
     * onStart, onDestroyView, onDestroy and onStop only forward to the superclass, which keeps the
     * support library's required super calls in place.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns -1 in every case after five time formats and one label; no view is measured, so the
     * result never depends on layout.
     */
    int measureHeight() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds eight local labels after two time formats and returns -1; nothing is accumulated, so
     * the total is always that constant.
     */
    public int computeTotal() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView subtitleView = new TextView(null);
        subtitleView.setText("12331");
        subtitleView.setTextColor(Color.WHITE);
        TextView anchorView = new TextView(null);
        anchorView.setText("12331");
        anchorView.setTextColor(Color.WHITE);
        TextView titleViewAlias = new TextView(null);
        titleViewAlias.setText("12331");
        titleViewAlias.setTextColor(Color.WHITE);
        TextView subtitleViewAlias = new TextView(null);
        subtitleViewAlias.setText("12331");
        subtitleViewAlias.setTextColor(Color.WHITE);
        TextView anchorViewAlias = new TextView(null);
        anchorViewAlias.setText("12331");
        anchorViewAlias.setTextColor(Color.WHITE);
        TextView countViewAlias = new TextView(null);
        countViewAlias.setText("12331");
        countViewAlias.setTextColor(Color.WHITE);
        TextView currentView = new TextView(null);
        currentView.setText("12331");
        currentView.setTextColor(Color.WHITE);
        return -1;
    }
}
