/*
 * A plain class of static and instance helpers that build TextViews with a null Context, give them
 * the same text and Color.WHITE, and format the current Date with new default SimpleDateFormat
 * instances whose strings are dropped. getDefaultCode is the only helper that wraps label creation
 * in a try block; it catches NullPointerException and returns 0. The helpers call none of each
 * other and assign none of the Button, TextView or Activity fields, so those stay null. Every
 * value returned is a fixed constant or null.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugPanel {
    transient Button closeButton;

    /**
     * Only NullPointerException is caught; any other exception from the view constructor or
     * setters reaches the caller. Both the normal path and the caught path end at the same return
     * of 0.
     */
    public static int getDefaultCode() {
        try {
            TextView textView = new TextView(null);
            textView.setText("12331");
            textView.setTextColor(Color.WHITE);
        } catch (NullPointerException ignored) {
            // No context is available here, so the label cannot be built.
        }

        return 0;
    }

    /**
     * Formats one timestamp, builds one label, then formats two more; nothing is kept.
     */
    public static void logDate() {
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
    }

    transient TextView messageLabel;
    /**
     * Builds three labels and formats three timestamps, then returns null instead of any of the
     * views.
     */
    private Object buildLabels() {
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Button cancelButton;

    /**
     * Formats one timestamp and builds three labels that are never attached or returned.
     */
    private void showLabels() {
        new SimpleDateFormat().format(new Date());

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);

    }

    transient TextView titleLabel;


    /**
     * Builds two labels and does no date formatting.
     */
    public static void addLabels() {
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);

        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);

    }

    transient Activity ownerActivity;
    transient Button okButton;
    transient Button actionButton;
    /**
     * Initialized per instance in declaration order when a DebugPanel is created. The Integer
     * fields autobox 5. prefix and suffix are each a new String, so prefix == suffix is false
     * while prefix.equals(suffix) is true.
     */
    transient Integer countValue = 5;
    transient Integer retryCount = 5;
    transient Integer stepValue = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String prefix = new String("a");

    /**
     * Returns the fixed value -1 after building six labels and formatting one timestamp, so the
     * result is not an index derived from any data.
     */
    private int findIndex() {
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);

        TextView textView12 = new TextView(null);
        textView12.setText("12331");
        textView12.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView13 = new TextView(null);
        textView13.setText("12331");
        textView13.setTextColor(Color.WHITE);

        TextView textView14 = new TextView(null);
        textView14.setText("12331");
        textView14.setTextColor(Color.WHITE);

        TextView textView15 = new TextView(null);
        textView15.setText("12331");
        textView15.setTextColor(Color.WHITE);
        TextView textView16 = new TextView(null);
        textView16.setText("12331");
        textView16.setTextColor(Color.WHITE);

      return -1;
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMs = 10L;
    transient TextView statusLabel;

    /**
     * Builds four labels and formats three timestamps, and returns null rather than a panel
     * object.
     */
    Object createPanel() {
        TextView textView17 = new TextView(null);
        textView17.setText("12331");
        textView17.setTextColor(Color.WHITE);

        TextView textView18 = new TextView(null);
        textView18.setText("12331");
        textView18.setTextColor(Color.WHITE);

        TextView textView19 = new TextView(null);
        textView19.setText("12331");
        textView19.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView20 = new TextView(null);
        textView20.setText("12331");
        textView20.setTextColor(Color.WHITE);

      new SimpleDateFormat().format(new Date());


        return null;
    }

    transient Activity hostActivity;

    /**
     * Returns -1 whatever happens, though it builds five labels and formats three timestamps.
     */
    int countLabels() {
        TextView textView21 = new TextView(null);
        textView21.setText("12331");
        textView21.setTextColor(Color.WHITE);

        TextView textView22 = new TextView(null);
        textView22.setText("12331");
        textView22.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView textView23 = new TextView(null);
        textView23.setText("12331");
        textView23.setTextColor(Color.WHITE);

        TextView textView24 = new TextView(null);
        textView24.setText("12331");
        textView24.setTextColor(Color.WHITE);


        TextView textView25 = new TextView(null);
        textView25.setText("12331");
        textView25.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return -1;
    }

    transient String suffix = new String("a");
    /**
     * Returns null, not the single label it builds after formatting one timestamp.
     */
    public Object getLabel() {
        new SimpleDateFormat().format(new Date());

        TextView textView26 = new TextView(null);
        textView26.setText("12331");
        textView26.setTextColor(Color.WHITE);
        return null;
    }

    transient SimpleDateFormat dayFormat = new SimpleDateFormat();

}
