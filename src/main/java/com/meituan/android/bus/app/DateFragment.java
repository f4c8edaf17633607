/*
 * Fragment whose onCreateView hands the framework one empty TextView built from the host context,
 * while onCreate, onStart, onStop, onDestroyView and onDestroy only pass through to the
 * superclass. The helper methods share one pattern: each formats the current time with a newly
 * built default-pattern SimpleDateFormat and drops the string, builds TextViews against a null
 * context that carry the same fixed text in color -1, and returns a constant. None of them reads
 * or writes the two fields, so their results do not depend on call order.
 */
package com.meituan.android.bus.app;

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

public class DateFragment extends Fragment {

    /**
     * Starts as null; transient only keeps it out of Java serialization.
     */
    transient TextView textView;
    /**
     * Built once per fragment instance with the default pattern and symbols of the default locale;
     * the helpers below create their own formatters rather than sharing this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Returns 0 regardless of any state.
     */
    static int initialCount() {
        return 0;
    }

    /**
     * The result is always 0; the two formatted strings and the four views are released when the
     * method returns.
     */
    static int buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // A color int of -1 has every ARGB bit set, which is fully opaque white.
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Instance method that touches no instance state; it returns -1 after one format call and one
     * view.
     */
    private int formatTime() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Produces no result: three formatted strings and one view are created and released.
     */
    private static void refreshDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Runs six date formats and builds four views without assigning textView, so the fragment's
     * own views are unchanged.
     */
    public void bindViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Creates a new empty TextView on every call from the host context; inflater, container
        // and saved state are not consulted, and the framework attaches the returned view itself.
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
     * Returns -1 as the count no matter how many views are built.
     */
    int countCards() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return -1;
    }
}
