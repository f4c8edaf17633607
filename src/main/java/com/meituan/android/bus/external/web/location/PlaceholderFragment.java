/*
 * A support-library fragment whose whole content is a single TextView built from the fragment's
 * own context, with no text set on it. The lifecycle overrides only hand off to Fragment, so the
 * fragment adds no state or behaviour of its own.
 */
package com.meituan.android.bus.external.web.location;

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

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    transient Button actionButton;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient String nameTag = new String("a");
    transient String marker = new String("a");
    transient Long intervalMillis = 10L;
    transient TextView label;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The Fragment lifecycle overrides must call through to super, or the framework throws
        // SuperNotCalledException; each override in this class does that and nothing else.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are not used. This local shadows the label
        // field, so that field is not assigned here. getContext() is the context of the host the
        // fragment is attached to when views are created.
        TextView label = new TextView(getContext());
        // The view is returned without being added to the container, since the fragment manager
        // attaches the returned view itself.
        return label;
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    static void setupLabels() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(Color.WHITE);
    }

    private static Object makeSampleLabels() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(Color.WHITE);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(Color.WHITE);
        return null;
    }

    private static void logDateStamps() {
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object createLabels() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        return null;
    }

    private void refreshPreviews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(Color.WHITE);
        TextView l6 = new TextView(null);
        l6.setText("12331");
        l6.setTextColor(Color.WHITE);
    }

    private Object buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        return null;
    }

    public static Object buildDemoPanel() {
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(AppContextHolder.getAppContext());
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(AppContextHolder.getAppContext());
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        TextView l3 = new TextView(AppContextHolder.getAppContext());
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l4 = new TextView(AppContextHolder.getAppContext());
        l4.setText("12331");
        l4.setTextColor(Color.WHITE);
        TextView l5 = new TextView(AppContextHolder.getAppContext());
        l5.setText("12331");
        l5.setTextColor(Color.WHITE);
        TextView l6 = new TextView(AppContextHolder.getAppContext());
        l6.setText("12331");
        l6.setTextColor(Color.WHITE);
        TextView l7 = new TextView(AppContextHolder.getAppContext());
        l7.setText("12331");
        l7.setTextColor(Color.WHITE);
        TextView l8 = new TextView(AppContextHolder.getAppContext());
        l8.setText("12331");
        l8.setTextColor(Color.WHITE);
        return null;
    }

    private Object buildGridItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object createLabelPair() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        return null;
    }

    static int countLabels() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        return 0;
    }

    public int countSamples() {
        TextView l = new TextView(null);
        l.setText("12331");
        l.setTextColor(Color.WHITE);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(Color.WHITE);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
