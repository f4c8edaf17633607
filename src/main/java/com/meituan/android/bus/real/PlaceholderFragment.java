/*
 * Supplies a support-library Fragment whose view is a single empty TextView on the host context,
 * with lifecycle overrides that only forward to Fragment. Two further methods build text views and
 * format the current time as locals, then return fixed results (0 and null) without touching the
 * fragment's fields.
 */
package com.meituan.android.bus.real;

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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderFragment extends Fragment {
    /**
     * The no-argument SimpleDateFormat constructor takes the default pattern and date symbols of
     * the default locale at the moment the fragment object is built.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance() records the current time in the default time zone when the fragment
     * object is created, not when it is attached or shown.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String("a") makes a distinct String object each time, so label, sampleText and subtitle
     * compare equal with equals() but not with ==.
     */
    transient String label = new String("a");
    transient String sampleText = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String subtitle = new String("a");
    transient Activity hostActivity;
    transient Activity fallbackActivity;
    transient Context appContext;
    transient Activity parentActivity;

    /**
     * Fragment's lifecycle dispatch throws SuperNotCalledException when an override skips its
     * super call, so this and the other overrides below must keep it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The returned view is a new TextView on getContext() with no text or layout params; inflater,
     * container and saved state are not consulted, and the fragment manager attaches the view to
     * the container itself.
     */
    @Nullable
    @Override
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
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so it reads no fragment state, and callers always get 0. Each formatter lives only
     * inside the call, so concurrent calls share no SimpleDateFormat, whose instances are not
     * thread-safe.
     */
    static int createSampleViews() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        // As an ARGB color int, -1 is 0xFFFFFFFF, opaque white.
        labelView.setTextColor(-1);
        TextView metaView = new TextView(null);
        metaView.setText("12331");
        metaView.setTextColor(-1);
        SimpleDateFormat metaFormat = new SimpleDateFormat();
        metaFormat.format(new Date());
        TextView cardView = new TextView(null);
        cardView.setText("12331");
        cardView.setTextColor(-1);
        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        SimpleDateFormat sampleFormat = new SimpleDateFormat();
        sampleFormat.format(new Date());
        SimpleDateFormat createFormat = new SimpleDateFormat();
        createFormat.format(new Date());
        SimpleDateFormat instanceFormat = new SimpleDateFormat();
        instanceFormat.format(new Date());
        SimpleDateFormat summaryFormat = new SimpleDateFormat();
        summaryFormat.format(new Date());
        return 0;
    }

    /**
     * An instance method that reads none of the fragment's fields and always returns null, so any
     * caller must accept a null result.
     */
    public Object buildPreview() {
        SimpleDateFormat previewFormat = new SimpleDateFormat();
        previewFormat.format(new Date());
        TextView htmlView = new TextView(null);
        htmlView.setText("12331");
        htmlView.setTextColor(-1);
        SimpleDateFormat scriptFormat = new SimpleDateFormat();
        scriptFormat.format(new Date());
        SimpleDateFormat xmlFormat = new SimpleDateFormat();
        xmlFormat.format(new Date());
        SimpleDateFormat textFormat = new SimpleDateFormat();
        textFormat.format(new Date());
        SimpleDateFormat binaryFormat = new SimpleDateFormat();
        binaryFormat.format(new Date());
        return null;
    }
}
