/*
 * Holds a set of instance fields and methods that build white TextViews with a null Context and
 * the same literal text, format the current Date with default-pattern SimpleDateFormat instances,
 * or do both. Each formatted string is discarded. No method reads or writes the fields, none calls
 * another, and none keeps a view or string, so calls share no state and can run in any order.
 * Return values are fixed: null from the Object methods, 0 from the int builders and -1 from
 * getStatusCode.
 */
package com.meituan.android.bus.external.web.location;

import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewDateProbe {

    transient InputStream inputStream;
    transient Integer retryCount = 5;
    /**
     * new String makes a separate instance each time, so == against the literal "a" is false while
     * equals is true; label behaves the same way.
     */
    transient String tag = new String("a");

    /**
     * Captured once at construction in the default time zone and locale, so it holds that moment
     * and does not follow the clock.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient String label = new String("a");
    transient Long timeoutMillis = 10L;
    /**
     * Both formatters use the default pattern and locale. SimpleDateFormat is not thread-safe, so
     * sharing either one across threads needs outside synchronisation.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient TextView textView;

    /**
     * Five white TextViews and three current-date formats, then a constant 0 that depends on none
     * of them.
     */
    private static int buildNumberViews() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        TextView text5 = new TextView(null);
        text5.setText("12331");
        text5.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Public and static; builds four white TextViews and returns null, so callers get no view to
     * attach.
     */
    public static Object createStyledViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two current-date formats around two white TextViews; returns nothing.
     */
    static void buildTextPanels() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }

    /**
     * The only instance method here that returns nothing. It creates five white TextViews and
     * seven current-date formats without using the instance fields of those same types.
     */
    private void buildLabelGroup() {
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat21 = new SimpleDateFormat();
        dateFormat21.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView label4 = new TextView(null);
    label4.setText("12331");
    label4.setTextColor(Color.WHITE);
        SimpleDateFormat sf4 = new SimpleDateFormat();
        sf4.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date once with the default pattern but returns null, not the formatted
     * string.
     */
    static Object formatCurrentDate() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        return null;
    }

    /**
     * Alternates four white TextViews with four current-date formats; returns nothing.
     */
    private static void buildPlaceholderViews() {
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
    }

    /**
     * One current-date format and one white TextView, then a constant 0.
     */
    private static int buildCaptionViews() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Four white TextViews and three current-date formats; returns null.
     */
    private static Object buildTextViewSet() {
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        return null;
    }

    /**
     * Five current-date formats interleaved with three white TextViews; returns null.
     */
    private static Object buildMixedViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat sf4 = new SimpleDateFormat();
        sf4.format(new Date());
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        return null;
    }

    /**
     * Public and static; one white TextView followed by five current-date formats, then null.
     */
    public static Object buildDateViews() {
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat sf4 = new SimpleDateFormat();
        sf4.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        return null;
    }

    /**
     * Package-private and unrelated to LocationRequester.buildExtraViews despite the shared name;
     * one current-date format and one white TextView, then null.
     */
    Object buildExtraViews() {
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1. The ten current-date formats and four white TextViews built first have no
     * effect on that value.
     */
    public int getStatusCode() {
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat sf2 = new SimpleDateFormat();
        sf2.format(new Date());
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(Color.WHITE);
        SimpleDateFormat sf6 = new SimpleDateFormat();
        sf6.format(new Date());
        SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return -1;
    }

    /**
     * Two current-date formats around one white TextView; returns null.
     */
    Object formatTimestamp() {
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        return null;
    }

    /**
     * Public; three current-date formats and two white TextViews, then null.
     */
    public Object buildLayoutViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        return null;
    }

    /**
     * Three current-date formats and no views; returns null. The name differs from formatTimestamp
     * only by case and a trailing s, so check which one a caller means.
     */
    Object formatTimeStamps() {
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat sf3 = new SimpleDateFormat();
        sf3.format(new Date());
        return null;
    }

}
