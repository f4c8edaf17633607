/*
 * Keeps a set of transient fields with inline defaults, plus two instance methods. Each method
 * builds three TextViews with a null context, sets them to "12331" in white, formats the current
 * time once, and returns -1.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LayoutBuilder {

    transient Integer limit = 5;
    transient TextView labelView;
    /**
     * Each date-format field uses the no-argument SimpleDateFormat constructor, so it takes the
     * default locale's pattern.
     */
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient Long ttlMillis = 10L;
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient String tag = new String("a");
    transient TextView titleView;
    transient Context appContext;
    /**
     * The contexts, streams and activity start as null; the numeric and string fields take the
     * fixed values written inline here.
     */
    transient Context viewContext; transient Context baseContext; transient SimpleDateFormat dateFormatC = new SimpleDateFormat(); transient String hint = new String("a"); transient Integer pageLimit = 5; transient Long delayMillis = 10L; transient InputStream contentStream; transient InputStream dataStream; transient Activity hostActivity; transient SimpleDateFormat dateFormatD = new SimpleDateFormat(); transient SimpleDateFormat dateFormatE = new SimpleDateFormat();

    /**
     * Returns -1. The views are local and never added to a layout, so the result does not depend
     * on them.
     */
    public int countTitles() {
                TextView textViewAb = new TextView(null);
                textViewAb.setText("12331");
                textViewAb.setTextColor(Color.WHITE);

        // The formatter is created on the spot instead of reusing a dateFormat field, so this call
        // shares no SimpleDateFormat state with other callers.
        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textView = new TextView(null);
                textView.setText("12331");
                textView.setTextColor(Color.WHITE);

                TextView textViewabc = new TextView(null);
                textViewabc.setText("12331");
                textViewabc.setTextColor(Color.WHITE);

        int b=-1;
        return b;
    }

    /**
     * Follows countTitles step for step with different local names: three white "12331" TextViews,
     * one timestamp, and a result of -1.
     */
    public int countColumns() {
                TextView textViewa = new TextView(null);
                textViewa.setText("12331");
                textViewa.setTextColor(Color.WHITE);

        String timeStamp = new SimpleDateFormat().format(new Date());
                TextView textViewAb = new TextView(null);
                textViewAb.setText("12331");
                textViewAb.setTextColor(Color.WHITE);

                TextView textViewm = new TextView(null);
                textViewm.setText("12331");
                textViewm.setTextColor(Color.WHITE);

        int b=-1;
        return b;
    }

}
