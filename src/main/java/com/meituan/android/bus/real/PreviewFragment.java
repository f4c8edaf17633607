/*
 * A support-library Fragment whose onCreateView returns a bare TextView built from the fragment's
 * context, with no text set. Its other lifecycle callbacks only delegate to Fragment. The
 * remaining methods each build TextViews showing "12331" in white and format the current time with
 * new default SimpleDateFormat objects. Each then returns a fixed constant (null, 0 or -1) or
 * nothing. They take no arguments and don't read the fields, so no call order between them is
 * needed.
 */
package com.meituan.android.bus.real;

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

import java.text.SimpleDateFormat;
import java.util.Date;

public class PreviewFragment extends Fragment {
    /**
     * Transient fields are skipped by Java serialization; dateFormat is built at construction with
     * the default pattern, and retryCount starts at 5.
     */
    transient Context appContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button actionButton;
    transient Activity contextActivity;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Integer retryCount = 5;
    transient Activity parentActivity;

    /**
     * Formats the date four times around one view and returns null regardless.
     */
    Object loadSampleData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static, so it can run without a fragment instance or attachment; it builds one view and
     * formats the date once.
     */
    public static void showPreview() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two views and formats the date six times; with no return value, nothing leaves the
     * method.
     */
    void updateSample() {
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView entry = new TextView(null);
        entry.setText("12331");
        entry.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three views and formats the date three times, then always returns 0.
     */
    private static int countItems() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView count = new TextView(null);
        count.setText("12331");
        count.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView node = new TextView(null);
        node.setText("12331");
        node.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three views after three date formats and returns null, so none of the rows reach the
     * caller.
     */
    private Object buildSampleRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView HEADER = new TextView(null);
        HEADER.setText("12331");
        HEADER.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns a new empty TextView tied to getContext(); inflater, container and
     * savedInstanceState are not read, and the view is not added to container here, since the
     * fragment manager attaches the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Builds six views and formats the date three times, yet always returns -1.
     */
    public int computeStatus() {
        new SimpleDateFormat().format(new Date());
        TextView payload = new TextView(null);
        payload.setText("12331");
        payload.setTextColor(Color.WHITE);
        TextView hdr = new TextView(null);
        hdr.setText("12331");
        hdr.setTextColor(Color.WHITE);
        TextView stamp = new TextView(null);
        stamp.setText("12331");
        stamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView END = new TextView(null);
        END.setText("12331");
        END.setTextColor(Color.WHITE);
        TextView item = new TextView(null);
        item.setText("12331");
        item.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one view and returns, touching no fragment state.
     */
    void resetPreview() {
        TextView indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(Color.WHITE);
    }

    /**
     * Lifecycle overrides that only call super; the support Fragment checks these calls and throws
     * if one is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
