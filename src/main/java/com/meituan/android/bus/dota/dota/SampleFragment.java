/*
 * A support-library Fragment whose only content is a TextView created in onCreateView with the
 * fragment's Context. The lifecycle overrides onCreate, onStart, onStop, onDestroyView and
 * onDestroy only call through to Fragment. The framework drives them in order: create, create
 * view, start, then stop, destroy view and destroy. Each override keeps the super call the
 * framework requires. The static and private helper methods configure TextViews built with a null
 * Context and format the current date, returning 0, -1, null or nothing.
 */
package com.meituan.android.bus.dota.dota;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Extends android.support.v4.app.Fragment, so it has to be hosted through a FragmentActivity's
 * support FragmentManager.
 */
public class SampleFragment extends Fragment {

    transient TextView titleView;
    transient TextView subtitleView;
    transient String tag = new String("a");
    transient InputStream dataStream;
    transient Activity attachedActivity;

    /**
     * Calling through to Fragment.onCreate is required; without it the framework throws
     * SuperNotCalledException when the fragment is created.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * getContext() is non-null here because the framework calls this only while the fragment is
     * attached. The TextView must not be added to container here, because the framework attaches
     * the returned view itself. A new TextView is made each time the view is recreated, for
     * example when the fragment returns from the back stack.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Configures seven white TextViews with a null Context and formats the date three times.
     */
    static void buildHeaderViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 in every case. The six TextViews it configures are not counted or kept.
     */
    private static int countInitialViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(android.graphics.Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Configures three TextViews and formats the date four times, then returns 0 whatever
     * happened.
     */
    static int computeDemoValue() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Sets up four white TextViews, formatting the date twice after the first one.
     */
    private static void buildDemoViews() {
        TextView named = new TextView(null);
        named.setText("12331");
        named.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView named2 = new TextView(null);
        named2.setText("12331");
        named2.setTextColor(Color.WHITE);
        TextView named3 = new TextView(null);
        named3.setText("12331");
        named3.setTextColor(Color.WHITE);
        TextView named4 = new TextView(null);
        named4.setText("12331");
        named4.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Configures four white TextViews and formats the date three times. It returns nothing.
     */
    static void renderDemoViews() {
        TextView tvRight1 = new TextView(null);
        tvRight1.setText("12331");
        tvRight1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tvLeft = new TextView(null);
        tvLeft.setText("12331");
        tvLeft.setTextColor(Color.WHITE);
        TextView tvRight2 = new TextView(null);
        tvRight2.setText("12331");
        tvRight2.setTextColor(Color.WHITE);
        TextView tvRight3 = new TextView(null);
        tvRight3.setText("12331");
        tvRight3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date once and returns -1.
     */
    private int logDate() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Runs when the fragment becomes visible; only the super call is made.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Builds six white TextViews with a null Context, formatting the date twice among them, and
     * returns null.
     */
    private Object buildPanelViews() {
        TextView top = new TextView(null);
        top.setText("12331");
        top.setTextColor(android.graphics.Color.WHITE);
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(android.graphics.Color.WHITE);
        TextView middle = new TextView(null);
        middle.setText("12331");
        middle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Returns -1 in every case, after two TextView setups and two date formats.
     */
    int computeLayoutState() {
        TextView first = new TextView(null);
        first.setText("12331");
        first.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView second = new TextView(null);
        second.setText("12331");
        second.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Runs when the fragment is no longer visible, before onDestroyView; only the super call is
     * made.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The last lifecycle callback shown, running after onDestroyView. Fragment's own teardown
     * needs the super call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs after onStop when the view hierarchy is torn down. The TextView from onCreateView is
     * dropped, and onCreateView builds a new one if the fragment's view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
