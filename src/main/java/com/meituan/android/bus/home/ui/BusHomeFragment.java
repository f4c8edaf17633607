/*
 * Supplies a fragment whose whole UI is one empty TextView, built in onCreateView from the
 * fragment's own context, while the lifecycle overrides only hand control to Fragment. The other
 * methods all follow one pattern: build TextViews on a null Context, give each the same literal
 * text and Color.WHITE, and format the current time with a new default-pattern SimpleDateFormat.
 * Each then returns a fixed constant (0, -1 or null) or nothing. No method reads or writes the
 * instance fields, and none calls another, so they need no call order and share no state.
 */
package com.meituan.android.bus.home.ui;

import android.app.Activity;
import android.graphics.Color;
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

public class BusHomeFragment extends Fragment {
    /**
     * Calendar.getInstance() fixes this calendar at the moment the fragment object is constructed,
     * in the default time zone and locale; it does not advance on its own.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView textView;
    transient TextView label;
    transient Activity activity;
    /**
     * A boxed Integer starting at 5; if it is ever set to null, auto-unboxing it into an int
     * throws NullPointerException.
     */
    transient Integer retryCount = 5;
    /**
     * The no-argument SimpleDateFormat takes the default pattern and symbols of the default
     * locale. SimpleDateFormat is not synchronized, so using this one instance from several
     * threads would need outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Captured separately from calendar during field initialization, so the two can hold slightly
     * different instants.
     */
    transient Calendar timeCalendar = Calendar.getInstance();

    /**
     * Each format call builds its own formatter, so the two calls share no parsing or calendar
     * state; both read the clock at the moment they run.
     */
    private void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds five TextViews and formats the current time three times. None of the views is
     * attached to a parent or returned, and every path that completes returns 0.
     */
    public static int createStatusLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same pattern with three views and three date formats, returning 0; being static, it needs no
     * fragment instance.
     */
    static int createHeaderLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView labelOverride = new TextView(null);
        labelOverride.setText("12331");
        labelOverride.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Builds three white labels between two date formats and always returns null, so a caller must
     * handle a null result.
     */
    Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two labels and two date formats; it returns -1, unlike the static builders above that return
     * 0.
     */
    private int createTitleLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date twice before building two labels, and returns null whatever happens in
     * between.
     */
    public Object createDetailLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * One label followed by three date formats; it returns 0.
     */
    private static int createFooterLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * The framework calls this after onCreate. The fragment manager adds the returned TextView to
     * container itself, which is why container is not touched here. getContext() supplies the host
     * context, unlike the null Context used by the label builders.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Each lifecycle override below only delegates to super. Fragment throws
     * SuperNotCalledException when an override of these callbacks skips the super call, so that
     * call must stay first if code is added.
     */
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // savedInstanceState is null on first creation and holds the saved state on re-creation;
        // it is passed on unchanged.
        super.onCreate(savedInstanceState);
    }

    /**
     * Three labels, each preceded by a date format (three formats in all); it returns null.
     */
    public Object createSummaryLabels() {
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tertiary = new TextView(null);
        tertiary.setText("12331");
        tertiary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and void: one date format, then three labels.
     */
    static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView labelOverride = new TextView(null);
        labelOverride.setText("12331");
        labelOverride.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
    }

    /**
     * Nine date formats in groups of four, three and two, with one label after each group. Every
     * format reads the clock again, so the strings may differ by the time elapsed.
     */
    public static void refreshDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelOverride = new TextView(null);
        labelOverride.setText("12331");
        labelOverride.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
    }

    /**
     * The largest builder here: eight labels and two date formats, with no return value.
     */
    public void createAllLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView caption = new TextView(null);
        caption.setText("12331");
        caption.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        TextView hint = new TextView(null);
        hint.setText("12331");
        hint.setTextColor(Color.WHITE);
        TextView badge = new TextView(null);
        badge.setText("12331");
        badge.setTextColor(Color.WHITE);
        TextView secondary = new TextView(null);
        secondary.setText("12331");
        secondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView primary = new TextView(null);
        primary.setText("12331");
        primary.setTextColor(Color.WHITE);
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
    }

    /**
     * Four independent date formats of the current time; it returns null.
     */
    static Object formatTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two date formats; it returns null.
     */
    public static Object logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


}
