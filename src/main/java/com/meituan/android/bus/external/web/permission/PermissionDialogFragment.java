/*
 * A support-library Fragment that shows one bare TextView as its whole view. Its lifecycle
 * overrides only pass control to the superclass. Every other method takes no arguments and reads
 * no field. Each one makes SimpleDateFormat instances that format the current time and drop the
 * string, and makes TextViews with a null context, the text "12331" and white text colour. Each
 * then returns a fixed value or nothing. No method calls another or touches the four transient
 * fields, so no shared state or call order links them.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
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

public class PermissionDialogFragment extends Fragment {
    /**
     * transient keeps these four fields out of default Java serialization. None has an initializer
     * and nothing here assigns them, so each holds null for the whole life of the fragment.
     */
    transient TextView statusView;
    transient InputStream firstStream;
    transient Context hostContext;
    transient InputStream secondStream;

    /**
     * Makes four formatters and three TextViews, interleaved, and returns the constant 0 whatever
     * happens before it. With no branches, the 0 counts nothing.
     */
    public static int formatDateCount() {
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the discarded text depends on device settings.
        SimpleDateFormat f1 = new SimpleDateFormat();
        // Each format call reads the clock through its own new Date. A fresh formatter per call
        // means no SimpleDateFormat, which is not thread-safe, is shared between callers.
        f1.format(new Date());
        // The view gets no Context and stays a local that is never added to a parent, so nothing
        // from it outlives the method.
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        return 0;
    }

    /**
     * Makes four TextViews and eight formatters, each formatter using its own new Date, and
     * returns null, so a caller gets back no object.
     */
    static Object buildViewsWithDates() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        SimpleDateFormat f6 = new SimpleDateFormat();
        f6.format(new Date());
        SimpleDateFormat f7 = new SimpleDateFormat();
        f7.format(new Date());
        SimpleDateFormat f8 = new SimpleDateFormat();
        f8.format(new Date());
        return null;
    }

    /**
     * Makes six TextViews and five formatters, alternating in small runs, and returns null.
     */
    static Object buildFiveViews() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        return null;
    }

    /**
     * Private and non-static, but it reads no instance state. It makes two TextViews then two
     * formatters and returns the fixed -1.
     */
    private int buildTwoViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        return -1;
    }

    /**
     * Makes five TextViews and three formatters and returns 0. Being static, it needs no fragment
     * instance.
     */
    private static int buildFourViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        return 0;
    }

    /**
     * Runs three formatters around a single TextView and returns nothing. Callers can only rely on
     * its side effects on locals that are then dropped.
     */
    public void formatTwoDates() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
    }

    /**
     * Makes seven formatters and three TextViews and returns null. It is private and static, so
     * only this class can reach it.
     */
    private static Object formatManyDates() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        SimpleDateFormat f6 = new SimpleDateFormat();
        f6.format(new Date());
        SimpleDateFormat f7 = new SimpleDateFormat();
        f7.format(new Date());
        return null;
    }

    /**
     * Runs three formatters in a row before one TextView and returns -1 on every call.
     */
    public int formatTripleDates() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Makes three TextViews and no formatter, then returns -1.
     */
    int buildTripleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Makes seven identical TextViews in sequence, with no date formatting, and returns -1.
     */
    private int buildSevenViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * One TextView sits between two formatters. Each formatter reads the clock on its own, so the
     * two dropped strings can differ if the time ticks between them.
     */
    public void formatAndView() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
    }

    /**
     * Makes three TextViews around two formatters and returns nothing.
     */
    void buildDoubleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    /**
     * The smallest of these helpers: one formatter, one format of the current time, and a null
     * result.
     */
    public Object formatNowDate() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        return null;
    }

    /**
     * Ignores the inflater, container and saved state. Each call builds a new TextView from
     * getContext(), so a view recreated after onDestroyView starts empty and keeps no earlier
     * text.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(this.getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only delegates. The super call must stay, because the support Fragment throws
        // SuperNotCalledException when a lifecycle override skips it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The final lifecycle callback for the fragment instance. It delegates so the base class
        // can finish its teardown.
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Runs as the fragment becomes visible. It only delegates, so the fragment adds nothing to
        // this step.
        super.onStart();
    }

    @Override
    public void onStop() {
        // The counterpart of onStart, called when the fragment is no longer visible. Nothing is
        // released here because the fragment acquires nothing in onStart.
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Called when the TextView from onCreateView is torn down, before onDestroy. If the
        // fragment is shown again, onCreateView can run once more.
        super.onDestroyView();
    }
}
