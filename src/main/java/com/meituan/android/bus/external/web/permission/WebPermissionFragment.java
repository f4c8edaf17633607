/*
 * A support-library Fragment whose view is a single new TextView made from its context. Its
 * lifecycle overrides only forward to the superclass. It holds many transient fields, but no shown
 * method reads them. The static and instance helpers format the current time with fresh
 * SimpleDateFormat instances and build detached TextViews with text "12331" in white, then return
 * a constant or nothing.
 */
package com.meituan.android.bus.external.web.permission;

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

public class WebPermissionFragment extends Fragment {
    /**
     * These activity, stream, context and button fields have no initializer and nothing here sets
     * them, so each stays null.
     */
    transient Activity hostActivity;
    transient InputStream firstStream, secondStream;
    transient Context firstContext, secondContext;
    transient Button firstButton, secondButton;
    /**
     * Boxed Integer holding 5.
     */
    transient Integer initialCount = 5;
    /**
     * Each Calendar.getInstance call reads the clock on its own, so the three calendars can differ
     * by a few milliseconds. After construction they stay fixed.
     */
    transient Calendar nowCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    /**
     * Boxed Long holding 10.
     */
    transient Long timeoutMillis = 10L;
    /**
     * Each fragment instance gets its own formatter, so no instance shares it with another.
     */
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    /**
     * new String gives each fragment a separate String object equal to "a".
     */
    transient String nameText = new String("a");
    transient String thumbText = new String("a");
    transient String captionText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat dayFormat = new SimpleDateFormat();
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater, container and saved state are unused. Each call returns a new TextView
        // built from the fragment's context.
        return new TextView(this.getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates. The support Fragment throws SuperNotCalledException if this super call
        // is removed.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Last lifecycle callback. It delegates so the base class finishes its cleanup.
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Called as the fragment becomes visible. It does only what the base class does.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Called when the fragment is no longer visible. There is nothing to stop, since onStart
        // starts nothing.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Runs after the view is detached and before onDestroy. A later onCreateView call builds a
        // new TextView.
        super.onDestroyView();
    }

    /**
     * Two formatter and TextView pairs, alternating, then a constant 0 that counts nothing.
     */
    static int measureViewsAndDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Makes two TextViews and then formats the current time once. Nothing is returned.
     */
    void renderViewPair() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
    }

    /**
     * Private and static. It formats the time twice, makes one TextView and returns null.
     */
    private static Object logTwoDatesAndView() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Four formatters, one TextView, then a fifth formatter. Each format call uses its own new
     * Date.
     */
    public static void logDateAndView() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
    }

    /**
     * Makes three TextViews and three formatters, interleaved, and returns -1.
     */
    int countViewsAndDates() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Makes eight formatters and four TextViews, each a local dropped on return. No fragment field
     * is changed, despite this being an instance method.
     */
    public void refreshPlaceholders() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        format5.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat format6 = new SimpleDateFormat();
        format6.format(new Date());
        SimpleDateFormat format7 = new SimpleDateFormat();
        format7.format(new Date());
        SimpleDateFormat format8 = new SimpleDateFormat();
        format8.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
    }

    /**
     * Static. It makes four TextViews and two formatters and returns null, not any of the views.
     */
    public static Object createPlaceholderViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return null;
    }
}
