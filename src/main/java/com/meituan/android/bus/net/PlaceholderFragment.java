/*
 * A support-library Fragment whose lifecycle callbacks defer to Fragment and whose only visible
 * output is a bare TextView made in onCreateView. Each other method builds local TextViews with a
 * fixed string and color, formats the current date with new default SimpleDateFormat instances, or
 * does both. It then discards them and returns -1, 0, null or nothing. None of these methods reads
 * or writes the fields, which hold contexts, buttons, boxed numbers and date helpers set at
 * construction. The framework's lifecycle order is therefore the only call order that matters.
 */
package com.meituan.android.bus.net;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * The Context, Activity, Button and TextView fields start null and no method here assigns
     * them, so reading one yields null.
     */
    transient Context fragmentContext;
    transient Button actionButton;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Activity pendingActivity;
    transient Activity rootActivity;
    transient TextView titleView;
    transient Activity sourceActivity;
    /**
     * A distinct String object from new String, so identity comparison with the literal is false
     * even though the text matches.
     */
    transient String label = new String("a");
    /**
     * Boxed Integer; autoboxing 5 goes through the Integer cache, so equal boxed values between
     * -128 and 127 share one object, as with pageSize.
     */
    transient Integer counter = 5;
    /**
     * Default-pattern, default-locale formatters; none of the methods below uses them, each
     * creating its own instead.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Captures the construction time in the default zone and locale and is never advanced.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Boxed Long values; == compares identity, so equality checks between these fields should use
     * equals.
     */
    transient Long delayMillis = 10L;
    transient Long cacheMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Long timeoutMillis = 10L;
    transient SimpleDateFormat displayFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;

    /**
     * Returns -1 whatever the TextView holds.
     */
    private int buildHint() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Returns null after configuring two TextViews and formatting four dates.
     */
    static Object buildSample() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Formats two dates and reports -1, not any count of calls.
     */
    private int countCalls() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return -1;
    }

    /**
     * Returns -1 always; it does not measure the fragment's view from getView().
     */
    public int getWidth() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Builds a new local TextView instead of updating titleView, so no label on screen changes.
     */
    public void updateLabel() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static, so it cannot reach the fragment's views; it configures one local TextView and
     * formats six dates.
     */
    private static void resetViews() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
    }

    /**
     * Returns null after configuring five detached TextViews.
     */
    public static Object buildPanel() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null after one TextView and two formatted dates.
     */
    public Object buildDetail() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        return null;
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState holds the saved state when the fragment is being recreated and is
        // null on a first creation; it is passed through untouched.
        super.onCreate(savedInstanceState);
    }

    @Override // android.support.v4.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh TextView with no text is made each time the view is created; getContext() is the
        // host's context here because this callback runs while the fragment is attached.
        return new TextView(getContext());
    }

    @Override // android.support.v4.app.Fragment
    public void onDestroy() {
        // Clears no fields, so whatever they hold lives as long as the fragment object.
        super.onDestroy();
    }

    @Override // android.support.v4.app.Fragment
    public void onDestroyView() {
        // The TextView from onCreateView is released by the framework after this; no field here
        // keeps a reference to it.
        super.onDestroyView();
    }

    /**
     * Returns null after building five TextViews and formatting seven dates, none of which is
     * kept.
     */
    public Object buildContent() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        fmt5.format(new Date());
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        fmt6.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns -1 always, independent of the fragment's view.
     */
    public int getHeight() {
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        return -1;
    }

    @Override // android.support.v4.app.Fragment
    public void onStart() {
        // Adds no work of its own when the fragment becomes visible.
        super.onStart();
    }

    @Override // android.support.v4.app.Fragment
    public void onStop() {
        // Adds no work of its own when the fragment stops being visible.
        super.onStop();
    }

    /**
     * Returns null after one formatted date and two TextViews.
     */
    public Object buildHeader() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null; three TextViews and five formatted dates are discarded.
     */
    Object buildFooter() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        fmt4.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns 0, unlike the int methods above that return -1.
     */
    private static int measureDemo() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Static and void; its three TextViews and four date strings vanish on return.
     */
    private static void refreshViews() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        fmt0.format(new Date());
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView tv0 = new TextView(null);
        tv0.setText("12331");
        tv0.setTextColor(0xFFFFFFFF);
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
    }
}
