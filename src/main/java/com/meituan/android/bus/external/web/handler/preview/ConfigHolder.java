/*
 * Holds a set of transient fields with fixed starting values and two static helpers that build
 * white TextViews with the sample text "12331" using a null Context. showDefaults also formats the
 * current time once. Both helpers are static and read none of the fields, so they need no instance
 * and may run in any order.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ConfigHolder {
    transient InputStream inputStream;
    transient InputStream dataStream;
    /**
     * Each formatter field uses the default-locale pattern and is created once per ConfigHolder
     * instance.
     */
    transient SimpleDateFormat shortFormat = new SimpleDateFormat();
    transient SimpleDateFormat longFormat = new SimpleDateFormat();
    transient Activity rootActivity;
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient Activity focusActivity;

    transient Integer versionCode = 5;
    transient Long expiryMillis = 10L;
    transient SimpleDateFormat monthFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    /**
     * new String("a") yields a distinct String object. It is equal to the literal "a" but not
     * identical to it, so == against "a" is false while equals is true.
     */
    transient String defaultName = new String("a");
    transient Integer maxItems = 5;
    transient Integer minItems = 5;
    transient String localeTag = new String("a");
    transient Integer pageSize = 5;
    transient Integer threshold = 5;

    transient Context appContext;
    transient Context baseContext;

    /**
     * Builds three labels and formats the time once; it returns nothing.
     */
    public static void showDefaults() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        SimpleDateFormat fmtA = new SimpleDateFormat();
        String dateA = fmtA.format(new Date());

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
    }

    /**
     * Builds three labels and returns null.
     */
    public static Object makeDefaults() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);

        return null;
    }
}
