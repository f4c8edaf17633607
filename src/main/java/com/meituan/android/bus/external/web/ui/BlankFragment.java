/*
 * A support-library Fragment whose on-screen view is one bare TextView, built in onCreateView with
 * no text, while its lifecycle overrides only pass through to the superclass. The remaining
 * methods all follow one pattern. Each formats the current time with a fresh default-pattern
 * SimpleDateFormat without storing the string, configures TextViews that are never added to a
 * parent, and ends with a fixed result (-1, null or nothing). None of these methods touches shared
 * state, so no call order between them matters.
 */
package com.meituan.android.bus.external.web.ui;

import android.app.Activity;
import android.content.Context;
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

public class BlankFragment extends Fragment {

    /**
     * All fields are transient, which only affects Java serialization; those without an
     * initializer, like the views and contexts here, start as null.
     */
    transient TextView summaryView;
    transient TextView titleLabel;

    transient Activity activity;

    transient Context themeContext;

    transient Context appContext;

    transient Button submitButton;

    /**
     * new String makes a separate instance, so marker == "a" is false even though
     * marker.equals("a") is true.
     */
    transient String marker = new String("a");
    transient Long timeoutMillis = 10L;
    /**
     * Boxing of 5 goes through Integer.valueOf, whose cache covers -128 to 127, so retryCount,
     * maxAttempts and pageSize start as the very same Integer object.
     */
    transient Integer retryCount = 5;
    transient Integer maxAttempts = 5;
    /**
     * The no-argument constructor uses the default pattern and date format symbols for the default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageSize = 5;

    /**
     * Formats the current time twice and configures six detached labels with identical text and
     * color; it has no result and changes no field.
     */
    public void refreshSamples() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        // As a color int, -1 is 0xFFFFFFFF: alpha 0xFF and red, green and blue all 0xFF, which is
        // opaque white. Every label in this class uses the same value.
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Support Fragment lifecycle callbacks must call through to super, or the library throws
        // SuperNotCalledException after the callback returns; the same holds for onDestroy,
        // onDestroyView, onStop and onStart below.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view in code instead of inflating a layout; container is not passed on
        // because the fragment manager attaches the returned view itself.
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
    public void onStop() {
        super.onStop();
    }

    /**
     * Always returns -1, after building five detached labels and formatting the time twice.
     */
    public int countSamples() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());

        return -1;

    }

    /**
     * Static, so it needs no fragment instance; it formats the time eight times around four
     * detached labels and returns nothing.
     */
    private static void buildTextGrid() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
    }

    /**
     * Does no date formatting despite its name: it configures two labels and always returns null.
     */
    private static Object probeDateFormats() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 on every call, whatever the four labels and two formatted dates built first.
     */
    public int probeCount() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);

        return -1;
    }

    /**
     * Formats the current time six times and configures three labels; nothing is returned or kept.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Configures six labels and formats the time five times, then returns null, so a caller always
     * receives null.
     */
    private Object buildPreview() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);

        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return null;
    }

    /**
     * Static; four time formats and three labels, then null.
     */
    public static Object makeSampleObject() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        return null;
    }

    /**
     * Only configures four labels; no date work and no return value.
     */
    private void generateSamples() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);

        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);

        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
    }

    /**
     * Formats the time six times around one label and returns null.
     */
    public static Object makeDatePreview() {
        new SimpleDateFormat().format(new Date());

        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null after configuring one label.
     */
    public Object makeLabelObject() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return null;
    }
}
