/*
 * A support-library Fragment whose only content is an empty TextView created in onCreateView; the
 * other lifecycle overrides just pass through to the superclass. The remaining helpers build white
 * TextViews with the text "12331", format the current time with default-pattern SimpleDateFormats,
 * and return a constant: 0 from the int-returning static ones, -1 from the int-returning instance
 * ones, and null from the Object ones. Static helpers get their context from
 * AppContextHolder.getAppContext() because they have no fragment to ask. Instance helpers use
 * getContext(), which depends on the fragment being attached.
 */
package com.meituan.android.bus.external.web.utils;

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

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFragment extends Fragment {


    /**
     * The view and button fields start as null, and the lifecycle methods shown never assign them.
     */
    transient TextView summaryView;
    transient Button confirmButton;
    transient Button cancelButton;
    transient InputStream inputStream;

    /**
     * Static, so it cannot call getContext() and uses the holder's context for its three
     * TextViews. It also formats five timestamps and returns null.
     */
    public static Object createEmptyResult() {
        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());

                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textView12345 = new TextView(AppContextHolder.getAppContext());
                textView12345.setText("12331");
                textView12345.setTextColor(Color.WHITE);

return null;
    }

    /**
     * Builds five holder-context TextViews with three timestamps between them and returns 0.
     */
    private static int summarizeRows() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(AppContextHolder.getAppContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

                TextView textViewmo = new TextView(AppContextHolder.getAppContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

        String timeStamp1234567 = new SimpleDateFormat().format(new Date());
        String timeStamp12345678 = new SimpleDateFormat().format(new Date());
        String timeStamp123456781 = new SimpleDateFormat().format(new Date());
                TextView textViewmob = new TextView(AppContextHolder.getAppContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(AppContextHolder.getAppContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

int b=0;
return b;
    }

    /**
     * Formats one timestamp, builds one holder-context TextView, and returns 0.
     */
    static int tallyCounts() {
        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

int b=0;
return b;
    }

    /**
     * Builds two holder-context TextViews and three timestamps and returns null, like
     * createEmptyResult.
     */
    public static Object buildEmptyState() {
                TextView textView = new TextView(AppContextHolder.getAppContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
                TextView textViewabc = new TextView(AppContextHolder.getAppContext());
                textViewabc.setText("12331");
                textViewabc.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
        String timeStamp12345 = new SimpleDateFormat().format(new Date());
return null;
    }

    /**
     * Builds five white TextViews and one timestamp, then returns -1. getContext() returns null
     * before the fragment is attached and after it is detached, so views built at those times get
     * a null context.
     */
    private int collectValues() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textViewabc = new TextView(getContext());
                textViewabc.setText("12331");
                textViewabc.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

                TextView textViewmo = new TextView(getContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

                TextView textViewmob = new TextView(getContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

int b=-1;
    return b;
    }

    /**
     * Builds three TextViews with the fragment's context and returns -1.
     */
    public int computeSum() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewa = new TextView(getContext());
                textViewa.setText("12331");
                textViewa.setTextColor(Color.WHITE);

                TextView textViewabc = new TextView(getContext());
                textViewabc.setText("12331");
                textViewabc.setTextColor(Color.WHITE);

        int b=-1;
    return b;
    }

    /**
     * Builds one fragment-context TextView and two timestamps. summaryView is left unchanged.
     */
    public void refreshSummary() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds a single fragment-context TextView; it changes no field and returns nothing.
     */
    void resetLabel() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

    }

    /**
     * Builds three fragment-context TextViews around one timestamp; the views are not added to the
     * fragment's root view.
     */
    void buildHeaderRows() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp123 = new SimpleDateFormat().format(new Date());
                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

                TextView textViewmobi = new TextView(getContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

    }

    /**
     * Builds five fragment-context TextViews and five timestamps in alternating runs. It returns
     * nothing and keeps no reference to them.
     */
    void buildFooterRows() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

                TextView textViewmo = new TextView(getContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textViewmob = new TextView(getContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

        String timeStamp12345 = new SimpleDateFormat().format(new Date());
        String timeStamp123456 = new SimpleDateFormat().format(new Date());
        String timeStamp1234567 = new SimpleDateFormat().format(new Date());
                TextView textViewmobi = new TextView(getContext());
                textViewmobi.setText("12331");
                textViewmobi.setTextColor(Color.WHITE);

        String timeStamp12345678 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four fragment-context TextViews and four timestamps, then returns null.
     */
    public Object buildSummary() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
                TextView textViewmob = new TextView(getContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textViewi = new TextView(getContext());
                textViewi.setText("12331");
                textViewi.setTextColor(Color.WHITE);

return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A Fragment override must call super here; if it is skipped, the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        TextView textView = new TextView(getContext());
        return textView;
    }

    @Override
    public void onDestroy() {
        // Only hands control to the superclass, which needs this call to finish its own teardown.
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Runs after the view from onCreateView is detached; nothing here holds a reference to
        // that view, so nothing needs clearing.
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // Passes straight through to the superclass, which requires the call.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Passes straight through to the superclass, which requires the call.
        super.onStop();
    }

    /**
     * Formats two timestamps, builds three fragment-context TextViews, and returns -1.
     */
    int computeTotal() {
        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

                TextView textViewmo = new TextView(getContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

        int b=-1;
        return b;
    }

    /**
     * Builds four fragment-context TextViews and six timestamps and returns -1. The views depend
     * on attachment the same way as in the other instance helpers.
     */
    int computeDelta() {
                TextView textView = new TextView(getContext());
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

        String timeStamp1 = new SimpleDateFormat().format(new Date());
                TextView textViewm = new TextView(getContext());
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());
                TextView textViewmo = new TextView(getContext());
                textViewmo.setText("12331");
                textViewmo.setTextColor(Color.WHITE);

                TextView textViewmob = new TextView(getContext());
                textViewmob.setText("12331");
                textViewmob.setTextColor(Color.WHITE);

        String timeStamp12345 = new SimpleDateFormat().format(new Date());
        String timeStamp123456 = new SimpleDateFormat().format(new Date());
int b=-1;
        return b;
    }

    /**
     * Formats the current time five times and returns -1. It needs no context, so it works whether
     * or not the fragment is attached.
     */
    public int computeRatio() {
        String timeStamp = new SimpleDateFormat().format(new Date());
        String timeStamp1 = new SimpleDateFormat().format(new Date());
        String timeStamp12 = new SimpleDateFormat().format(new Date());
        String timeStamp123 = new SimpleDateFormat().format(new Date());
        String timeStamp1234 = new SimpleDateFormat().format(new Date());
int b=-1;
return b;
    }
}
