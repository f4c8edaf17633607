/*
 * Support-library fragment whose root view is a bare TextView created in onCreateView. The other
 * lifecycle overrides only delegate to Fragment. The remaining methods, public ones included,
 * follow a fixed pattern: format the current time with a new SimpleDateFormat and discard the
 * string, build TextViews with a null context, fixed text and opaque white color, then return a
 * constant. The count getters always return -1 and the factory methods null. The fields are
 * initialized at construction and are not referenced by any method here.
 */
package com.meituan.android.bus.app.preview;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PreviewFragment extends Fragment {
    /**
     * transient affects only Java serialization; the three Calendars each capture the instant the
     * fragment object is built, so they may differ by a few milliseconds.
     */
    transient InputStream inputStream;
    transient String label = new String("a");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar pickerCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    /**
     * Boxed defaults: pageSize 5, timeout and delayMs 10L; no method here reads them.
     */
    transient Integer pageSize = 5;
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView headerView;
    transient String tag = new String("a");
    transient Activity hostActivity;
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient Long timeout = 10L;
    transient Context baseContext;
    transient Context appContext;
    transient Long delayMs = 10L;
    transient TextView contentView;
    transient TextView footerView;
    transient TextView subtitleView;
    transient Context hostContext;
    public PreviewFragment() {
        super();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        return;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext() is the host's context at this point in the lifecycle; the inflater,
        // container and saved state are not consulted, so the fragment shows an empty TextView.
        return new TextView(getContext());
    }

    /**
     * Four labels and two formatting calls, then -1.
     */
    private int countItems() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Static, so it has no access to the fragment; seven labels and three formatting calls, then
     * 0.
     */
    static int buildFooter() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
        TextView seventhLabel = new TextView(null);
        seventhLabel.setText("12331");
        seventhLabel.setTextColor(0xFFFFFFFF);
        return 0;
    }

    @Override
    public void onDestroy() {
        // onDestroy, onStart, onStop and onDestroyView only call the superclass; each trailing
        // return changes nothing.
        super.onDestroy();
        return;
    }

    @Override
    public void onStart() {
        super.onStart();
        return;
    }

    @Override
    public void onStop() {
        super.onStop();
        return;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        return;
    }

    /**
     * Public and static, yet it resets nothing: three detached labels and two formatting calls.
     */
    public static void resetContent() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        return;
    }

    /**
     * Always -1, so any caller treating this as a size must guard against a negative value.
     */
    public int getCount() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Seven labels and four formatting calls; the result is still the fixed -1.
     */
    public int getRowCount() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView seventhLabel = new TextView(null);
        seventhLabel.setText("12331");
        seventhLabel.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Always null after one formatting call.
     */
    private Object buildLabel() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four detached labels and two formatting calls, then null; no panel is created.
     */
    static Object createPanel() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Seven formatting calls and five labels, then -1 like getCount and getRowCount.
     */
    public int getColumnCount() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(0xFFFFFFFF);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two formatting calls and two labels, then 0; no labels are counted.
     */
    static int countLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(0xFFFFFFFF);
        return 0;
    }

}
