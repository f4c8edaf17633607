/*
 * A support-library Fragment whose view is a single TextView created from getContext() in
 * onCreateView; its other lifecycle overrides only call the superclass. Alongside these sit static
 * and instance helpers. Each helper creates TextView labels, formats the current date with default
 * SimpleDateFormat instances, and then returns a fixed value (0, -1 or null) or nothing. No helper
 * reads the fields or calls another, and the lifecycle methods call none of them, so their order
 * does not matter.
 */
package com.meituan.android.bus.home.ui;

import android.content.Context;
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
import java.util.Date;

public class TabFragment extends Fragment {

    /**
     * These transient view, context and stream references are never assigned here, so they stay
     * null; retryCount and refreshInterval hold the boxed defaults 5 and 10.
     */
    transient TextView titleView;
    transient Context hostContext;
    transient InputStream resourceStream;
    transient Integer retryCount = 5;
    transient Long refreshInterval = 10L;
    transient Context appContext;
    transient InputStream assetStream;
    transient TextView subtitleView;

    /**
     * Formats the date twice, builds one label, formats twice more and returns 0; the tab count is
     * not computed from anything.
     */
    static int countTabs() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null on every call, so a caller expecting an item must handle null.
     */
    static Object loadItem() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Although it is an instance method, it changes no field or visible view: it builds four local
     * labels and formats the current date eight times.
     */
    private void updateLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after building three labels and formatting the date three times; the index is
     * fixed.
     */
    private int computeIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        return -1;
    }

    /**
     * Returns 0 on every call; the three labels built first carry no measurement.
     */
    private static int measureTabs() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        return 0;
    }

    /**
     * Creates five labels and formats the date five times. Being static, it cannot reach this
     * fragment's view, so the displayed layout is unchanged.
     */
    public static void resetLayout() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three labels around one date format and returns without touching any fragment
     * instance.
     */
    public static void initLayout() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
    }

    /**
     * Builds two labels, each followed by one date format, and returns nothing.
     */
    private static void prepareLayout() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the constant 0 and, unlike the helpers around it, does no other work.
     */
    public static int getDefaultIndex() {
        return 0;
    }

    /**
     * Returns null on every call, so callers never receive a fallback object.
     */
    static Object createFallback() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after one label and three date formats; the result does not depend on the
     * fragment's state.
     */
    public Object buildBadge() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five labels with three date formats spread between them, then returns null.
     */
    public Object buildFooter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 regardless of the label it builds.
     */
    public int countBadges() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds two labels and no formatter; neither label is attached to the fragment's view.
     */
    public void showPlaceholder() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
    }

    /**
     * Creates two labels with two date formats between them and leaves the fragment's view as it
     * was.
     */
    void clearLayout() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Every lifecycle override here must call its superclass, or the fragment manager throws.
        super.onCreate(savedInstanceState);
    }

    /**
     * Creates the view directly instead of inflating it, and returns it without storing it in
     * titleView, so later code cannot reach it through that field. getContext() is the host
     * context while the fragment is attached.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // onDestroyView runs when the view hierarchy is torn down and before onDestroy; the
        // fragment instance itself can outlive its view.
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds two labels, formats the date four times, then builds two more labels; no tab is bound
     * to the fragment.
     */
    public void bindTabs() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
    }
}
