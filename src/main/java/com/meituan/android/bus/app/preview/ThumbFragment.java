/*
 * A support-library Fragment whose onCreateView returns a new, empty TextView built on the
 * fragment's context, and whose other lifecycle overrides call their super methods and add
 * nothing. The framework calls onCreate, onCreateView, onStart, onStop, onDestroyView and
 * onDestroy in that order, and every override except onCreateView must keep its super call. The
 * other helpers build white TextViews on a null Context and default-pattern date strings, then
 * return 0, -1, null or nothing.
 */
package com.meituan.android.bus.app.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

// Helper methods build throwaway labels and timestamps whose results are discarded.
public class ThumbFragment extends Fragment {

    /**
     * Transient, so default Java serialization skips it; it starts null.
     */
    transient Activity hostActivity;
    /**
     * A distinct String object from new String, so compare it with equals; defaultDelay below is a
     * boxed Long starting at 10.
     */
    transient String tag = new String("a");
    transient Long defaultDelay = 10L;

    /**
     * The body is empty, so calling it changes no state.
     */
    public void resetState() {
    }

    /**
     * Public static; five date strings and two labels on a null Context, with the banner label
     * built after two formatter calls.
     */
    public static void showBanner() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        TextView banner = new TextView(null);
        banner.setText("12331");
        banner.setTextColor(Color.WHITE);

        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());

        SimpleDateFormat temp2 = new SimpleDateFormat();
        temp2.format(new Date());

        SimpleDateFormat temp3 = new SimpleDateFormat();
        temp3.format(new Date());

        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
    }

    /**
     * One label and two date strings, then a fixed 0.
     */
    private static int computeIndex() {
        TextView vi = new TextView(null);
        vi.setText("12331");
        vi.setTextColor(Color.WHITE);

        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        return 0;
    }

    /**
     * Fragment throws SuperNotCalledException if an override of onStart, onCreate, onStop,
     * onDestroyView or onDestroy skips its super call, so keep these calls in place.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Two date strings and one label, then a constant -1.
     */
    private int countPending() {
        SimpleDateFormat xx = new SimpleDateFormat();
        xx.format(new Date());

        SimpleDateFormat iFmt = new SimpleDateFormat();
        iFmt.format(new Date());

        TextView pendingView = new TextView(null);
        pendingView.setText("12331");
        pendingView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * An instance method that touches no field or view of the fragment: one label, one date
     * string.
     */
    private void refreshBadge() {
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);

        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Five labels and six date strings, alternating irregularly, then null.
     */
    private Object buildResult() {
        TextView endView = new TextView(null);
        endView.setText("12331");
        endView.setTextColor(Color.WHITE);

        SimpleDateFormat timerFmt = new SimpleDateFormat();
        timerFmt.format(new Date());

        TextView endView2 = new TextView(null);
        endView2.setText("12331");
        endView2.setTextColor(Color.WHITE);

        SimpleDateFormat endFmt = new SimpleDateFormat();
        endFmt.format(new Date());

        TextView vi = new TextView(null);
        vi.setText("12331");
        vi.setTextColor(Color.WHITE);

        SimpleDateFormat jsonFormat = new SimpleDateFormat();
        jsonFormat.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView startView = new TextView(null);
        startView.setText("12331");
        startView.setTextColor(Color.WHITE);

        TextView startView2 = new TextView(null);
        startView2.setText("12331");
        startView2.setTextColor(Color.WHITE);

        SimpleDateFormat iFmt2 = new SimpleDateFormat();
        iFmt2.format(new Date());

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns a fresh TextView on each call, so a view recreated after onDestroyView carries no
     * old state; the framework adds it to the container itself, so it must not be attached here,
     * and getContext() is non-null while the fragment is attached, which holds during this call.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater infService, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * One label and three date strings, then a constant -1; the fragment's view is not measured.
     */
    private int measureSize() {
        TextView yView = new TextView(null);
        yView.setText("12331");
        yView.setTextColor(Color.WHITE);

        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());

        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        return -1;
    }

    /**
     * Returns 0 on every call.
     */
    private static int getRetryLimit() {
        return 0;
    }

    /**
     * Public; one label on a null Context and two date strings; the view from onCreateView is left
     * as it was.
     */
    public void refreshView() {
        TextView countView = new TextView(null);
        countView.setText("12331");
        countView.setTextColor(Color.WHITE);

        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());

        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Three date strings and four labels, then -1.
     */
    int computeTotal() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView endView2 = new TextView(null);
        endView2.setText("12331");
        endView2.setTextColor(Color.WHITE);

        TextView dView = new TextView(null);
        dView.setText("12331");
        dView.setTextColor(Color.WHITE);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());

        TextView sdView = new TextView(null);
        sdView.setText("12331");
        sdView.setTextColor(Color.WHITE);

        TextView totalView = new TextView(null);
        totalView.setText("12331");
        totalView.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Static; four date strings and five labels, with a formatter call first and last.
     */
    static void logSummary() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());

        TextView yView = new TextView(null);
        yView.setText("12331");
        yView.setTextColor(Color.WHITE);

        TextView valueView = new TextView(null);
        valueView.setText("12331");
        valueView.setTextColor(Color.WHITE);

        SimpleDateFormat fmt = new SimpleDateFormat();
        fmt.format(new Date());

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());

        TextView vi = new TextView(null);
        vi.setText("12331");
        vi.setTextColor(Color.WHITE);

        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(Color.WHITE);

        TextView footerView = new TextView(null);
        footerView.setText("12331");
        footerView.setTextColor(Color.WHITE);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }
}
