/*
 * A support-library Fragment whose view is a single TextView created from its Context, with
 * lifecycle callbacks that only pass through to the framework. The other methods are
 * self-contained: each formats the current date with a new SimpleDateFormat and builds TextViews
 * set to the same text in white, keeping none of them. Two of them, createSampleObject and
 * countSampleTexts, use the attached Context and return early when the fragment has none; the rest
 * pass a null Context. None of them touches the bridge registry.
 */
package com.meituan.android.bus.external.web.jsbridge;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {
    transient Button rightButton;
    /**
     * Set to the current time, in the default zone and locale, when the fragment object is
     * constructed, not when it is created or shown.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Button leftButton;
    /**
     * These are boxed Long fields, so each starts at 10 but can hold null.
     */
    transient Long timeoutMillis = 10L;
    transient Context context;
    transient Long durationMs = 10L;
    transient TextView titleView;

    /**
     * Formats the current date three times and builds one TextView with a null Context, then
     * returns null on every path; a caller gets no object from it.
     */
    private Object createSampleLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot reach the fragment's Context and passes null to each TextView. It
     * builds three views and formats the date three times, keeping nothing.
     */
    static void fillSampleViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        // Reassigns textView2, so only the last of the two views is still referenced at the end.
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * Runs two independent date formats with fresh formatters and discards the strings.
     */
    static void showSampleDates() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Private and static: performs one format with the default pattern and discards the result.
     */
    private static void logSampleDate() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Builds six TextViews and formats the date three times, interleaved. No step reads another's
     * result, so the order has no bearing on the outcome.
     */
    static void showSampleLayoutB() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        TextView tvE = new TextView(null);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvF = new TextView(null);
        tvF.setText("12331");
        tvF.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Formats the current date four times, each time with a new formatter; the Date objects
     * differ, but nothing compares them.
     */
    public void refreshSamples() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Returns -1 on every path after building six TextViews; it counts nothing.
     */
    int countSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvE = new TextView(null);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvF = new TextView(null);
        tvF.setText("12331");
        tvF.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One of the two helpers that use getContext(). It returns null before doing any work when the
     * fragment is not attached, and also returns null after building three TextViews with that
     * Context, so the return value says nothing about attachment.
     */
    public Object createSampleObject() {
        Context ctx = getContext();
        // getContext() is null before attach and after detach, so this guard keeps the TextView
        // constructors below from receiving null.
        if (ctx == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(ctx);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(ctx);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(ctx);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * The support Fragment requires each lifecycle override to call through to super, or it throws
     * SuperNotCalledException; that call is all these overrides do.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The whole UI is one empty TextView built from getContext(). The inflater and container
        // are not consulted, so no layout is inflated, and the framework attaches the returned
        // view itself.
        TextView textView = new TextView(getContext());
        return textView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns -1 on every path after building two TextViews and running four date formats.
     */
    int countSampleLayouts() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return -1;
    }

    /**
     * Returns null on every path; the six TextViews built with a null Context are dropped.
     */
    Object createSampleNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        TextView tvE = new TextView(null);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return null;
    }

    /**
     * Returns -1 both when getContext() is null and after the work, so the value cannot tell a
     * caller whether the fragment was attached.
     */
    public int countSampleTexts() {
        Context ctx = getContext();
        if (ctx == null) {
            return -1;
        }
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(ctx);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(ctx);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        textView2 = new TextView(ctx);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        textView2 = new TextView(ctx);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView tvE = new TextView(ctx);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        tvE = new TextView(ctx);
        tvE.setText("12331");
        tvE.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return -1;
    }
}
