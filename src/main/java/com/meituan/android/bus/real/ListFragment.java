/*
 * Defines a support-library Fragment whose view is a single empty TextView made from the
 * fragment's context; every lifecycle callback otherwise defers to Fragment. The other helpers,
 * mostly static, build throwaway TextViews and format the current time. getItemCount returns -1
 * and countSelections returns 0, independent of any list or selection. No helper touches the
 * fields, which only carry defaults from construction.
 */
package com.meituan.android.bus.real;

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

import java.text.SimpleDateFormat;
import java.util.Date;

public class ListFragment extends Fragment {

    transient String tag = new String("a");
    /**
     * A boxed Integer default of 5, assigned per instance.
     */
    transient Integer delayMs = 5;
    transient Context hostContext;
    transient TextView titleView;
    transient Button actionButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext returns the host context while the fragment is attached, which holds when
        // onCreateView runs; the TextView has no text, so the area it fills is blank.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {

        // Only delegates, and the framework requires this super call; the same holds for the stop
        // and destroy overrides.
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

    /**
     * Always returns -1 rather than a count of anything; three TextViews and three formats are
     * made and dropped.
     */
    public int getItemCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Being static, it involves no fragment view; it builds four TextViews and runs six formats,
     * then returns null.
     */
    public static Object buildListView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds one TextView and runs three formats, then returns null.
     */
    static Object buildEmptyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Only formats the current time once; no state is reset.
     */
    static void resetState() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns nothing and stores no offset; it runs four formats and builds two TextViews.
     */
    public static void computeOffset() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews that are never attached to any layout, so nothing appears on screen.
     */
    static void showError() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Formats the current time twice and keeps neither string.
     */
    public static void warmUp() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0 after one format and one TextView.
     */
    public static int countSelections() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

}
