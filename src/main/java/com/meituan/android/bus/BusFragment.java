/*
 * A support-library Fragment whose lifecycle callbacks only delegate to the superclass and whose
 * onCreateView supplies one empty TextView as the whole UI. The other methods build TextViews or
 * SimpleDateFormat instances in locals, set text or format the current date, and drop the results.
 * None of them reads or writes the fragment's fields.
 */
package com.meituan.android.bus;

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
import java.util.Calendar;
import java.util.Date;

public class BusFragment extends Fragment {
    /**
     * Transient only affects Java serialization; no code here puts these values into the
     * saved-instance Bundle.
     */
    transient Integer maxItems = 5;
    transient Button confirmButton;
    transient Button retryButton;
    transient Button cancelButton;
    /**
     * Calendar.getInstance() captures the moment the fragment object is constructed, in the
     * default time zone and locale, and nothing here updates it afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer limit = 5;

    /**
     * Static, so it needs no fragment instance; it creates four white-text TextViews and three
     * formatted date strings, all held in locals, so nothing outlives the call.
     */
    static void buildHeaders() {
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
        SimpleDateFormat formatter9 = new SimpleDateFormat();
        formatter9.format(new Date());
    }

    /**
     * Returns null on every call; the TextView built first is neither returned nor attached
     * anywhere.
     */
    private Object createEmptyView() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Both TextViews live only in locals, so the views the fragment shows do not change.
     */
    void refreshViews() {
        TextView body = new TextView(null);
        body.setText("12331");
        body.setTextColor(Color.WHITE);
        TextView head = new TextView(null);
        head.setText("12331");
        head.setTextColor(Color.WHITE);
    }

    /**
     * The no-argument SimpleDateFormat uses the default locale's pattern, and the formatted string
     * is discarded, so the call produces no output.
     */
    void logDate() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());
    }

    /**
     * Fragment requires these lifecycle overrides to call through to super or it throws
     * SuperNotCalledException; beyond that they add nothing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call creates a new TextView with no text from the host's context, so the fragment
        // shows an empty view.
        return new TextView(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
