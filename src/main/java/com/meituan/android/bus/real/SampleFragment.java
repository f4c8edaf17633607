/*
 * A support-library Fragment whose onCreateView returns an empty TextView built from the
 * fragment's context. Its remaining lifecycle callbacks only delegate to Fragment. The other
 * methods each build TextViews showing "12331" in white and format the current time with new
 * default SimpleDateFormat objects, then return null or nothing. They share no state, and none
 * reads the fields.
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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleFragment extends Fragment {
    /**
     * Transient fields are skipped by Java serialization. dateFormat and timeFormat are two
     * separate default-pattern instances. label is a new String object equal to "a" but distinct
     * from the literal. retryCount and maxCount start at 5 and timeoutMillis at 10.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream assetStream;
    transient Button saveButton;
    transient Button cancelButton;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Activity currentActivity;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView infoView;
    transient Context context;
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient Activity ownerActivity;
    transient Integer maxCount = 5;
    transient String label = new String("a");

    /**
     * Builds three views between two date formats and returns null.
     */
    private Object createSampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns a new empty TextView from getContext() without reading inflater, container or saved
     * state; the fragment manager attaches it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Formats the date six times around two views; nothing is returned.
     */
    public void refreshDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView indicator = new TextView(null);
        indicator.setText("12331");
        indicator.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four views and formats the date three times.
     */
    void layoutDemoViews() {
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
    }

    /**
     * Static and public; it builds six views and formats the date five times, and its null result
     * does not depend on them.
     */
    public static Object createDemoViews() {
        TextView timestamp = new TextView(null);
        timestamp.setText("12331");
        timestamp.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView endStamp = new TextView(null);
        endStamp.setText("12331");
        endStamp.setTextColor(Color.WHITE);
        TextView END = new TextView(null);
        END.setText("12331");
        END.setTextColor(Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholder = new TextView(null);
        placeholder.setText("12331");
        placeholder.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Lifecycle overrides that only call super, which the support Fragment requires and checks.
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
