/*
 * Defines a support-library fragment whose only on-screen output is an empty TextView returned
 * from onCreateView; its other lifecycle callbacks just forward to the superclass. The remaining
 * methods build TextViews on a null Context, set to a fixed string in white, and format the
 * current time with newly built default-pattern SimpleDateFormat instances. They return -1, 0,
 * null or nothing. None of these helpers touches a field or calls another method of the class, so
 * they need no call order and share no state with the view lifecycle.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {

    /**
     * The fields are transient and therefore skipped by Java serialization. calendar holds a
     * snapshot of the time, in the default zone and locale, taken when the fragment object is
     * constructed, and nothing here updates it. timeout and delay start at 10 with no unit stated,
     * and retries starts at 5.
     */
    transient Activity host;
    transient Button button;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Context context;
    transient Long delay = 10L;
    transient Integer retries = 5;
    transient InputStream stream;

    /**
     * Builds four white TextViews with the fixed text and formats the current time six times, each
     * time with a new formatter. It assigns no field, so the fragment's state is the same
     * afterwards.
     */
    private void setupViews() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    /**
     * Leaves every field as it was. It only builds two white TextViews and formats one timestamp.
     */
    public void resetState() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
    }

    /**
     * Builds one white TextView and formats the current time twice. res is fixed at -1, so the
     * result is always -1 regardless of the fragment's state.
     */
    int computeSize() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        int res = -1;
        return res;
    }

    /**
     * Interleaves five time formats with four white TextViews. None of them feeds res, so the
     * method always returns -1.
     */
    int measureItems() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        int res = -1;
        return res;
    }

    /**
     * Builds three white TextViews and formats the time twice. It does not touch the view returned
     * by onCreateView.
     */
    void resetViews() {
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns a new TextView with no text as the fragment's root. The inflater and container are
     * not used, and the view is not added to container here, because the fragment framework
     * attaches the returned view itself. getContext() is non-null while the fragment is attached,
     * and that holds while onCreateView runs.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Static, so it cannot reach the instance fields. It builds five white TextViews and runs six
     * time formats, counts nothing, and always returns 0.
     */
    static int countLines() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        int res = 0;
        return res;
    }

    /**
     * Formats the current time three times with separate formatters and always returns null.
     */
    public Object makeEmpty() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs six time formats around a single white TextView. It does not touch the fragment's root
     * view or any layout.
     */
    private void refreshLayout() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static and private, so it can read no instance state. It interleaves five time formats with
     * seven white TextViews, and nothing is stored or cleared.
     */
    private static void clearCache() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        tempView = new TextView(null);
        x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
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
     * Formats the current time twice and builds two white TextViews. No logging call is made, and
     * the formatted strings stay in the local val.
     */
    public static void logDates() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
    }

    /**
     * Runs three time formats and builds two white TextViews. None of these views is attached to
     * the fragment's root view.
     */
    private void bindViews() {
        SimpleDateFormat tempFormat = new SimpleDateFormat();
        Date obj = new Date();
        Object val = tempFormat.format(obj);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
        TextView tempView = new TextView(null);
        String pair1 = "12331";
        tempView.setText(pair1);
        int temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempView = new TextView(null);
        String x = "12331";
        tempView.setText(x);
        temp = Color.WHITE;
        tempView.setTextColor(temp);
        tempFormat = new SimpleDateFormat();
        obj = new Date();
        val = tempFormat.format(obj);
    }
}
