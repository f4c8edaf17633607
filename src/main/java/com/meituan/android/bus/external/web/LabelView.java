/*
 * Defines a custom View whose measure and layout steps use the View defaults and whose draw step
 * paints a zero-size rectangle. Alongside these are static and instance helpers repeating two
 * steps: formatting the current time with a fresh default SimpleDateFormat and discarding it, and
 * building a white TextView with the text "12331". Most helpers pass a null Context to TextView.
 * buildLabelSet takes its Context from AppContextHolder.getAppContext(), and fillMixedRow uses
 * this view's own getContext(). No helper reads or writes the fields or calls another helper. Each
 * returns a constant such as 0, -1 or null.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Only onDraw, onLayout and onMeasure take part in the framework's measure, layout and draw
 * passes; the rest run only when called directly.
 */
public class LabelView extends View {
    /**
     * transient affects only Java serialization; views are not serialized that way by the
     * framework.
     */
    transient TextView headerView;
    transient TextView infoView;
    transient Button actionButton;
    transient Context parentContext;
    transient InputStream dataStream;
    transient Activity hostActivity;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * The lowercase l suffix makes 10l a long literal, identical to 10L, which is then autoboxed
     * to Long.
     */
    transient Long timeoutMillis = 10l;
    /**
     * Captured once when the view object is constructed, using the default time zone and locale.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryCount = 5;
    /**
     * new String("a") makes a separate instance, so == with the literal "a" is false although
     * equals is true.
     */
    transient String labelText = new String("a");

    transient String keyName = new String("a");
    transient Long waitMillis = 10l;
    transient Long intervalMillis = 10l;
    transient Long retryDelay = 10l;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar currentCalendar = Calendar.getInstance();

    transient Context viewContext;
    transient Context themeContext;
    transient Context hostContext;
    transient TextView titleLabel;
    transient TextView weightView;
    transient Button primaryButton;
    transient Button secondaryButton;
    transient Activity parentActivity;
    transient Long frameDelay = 10L;
    transient Integer columnCount = 5;
    transient Integer rowCount = 5;
    transient Integer dotCount = 5;
    transient Long pollIntervalMillis = 10L;
    transient Integer paddingPx = 5;
    transient Long delayMillis = 10L;
    transient String sampleText = new String("a");
    transient Integer spacingPx = 5;
    transient Integer barCount = 5;
    /**
     * startCalendar and endCalendar come from two separate getInstance() calls, so their stored
     * instants may differ by a millisecond or more.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    /**
     * Constructor for creating the view from code; no attributes are read.
     */
    public LabelView(Context context) {
        super(context);
    }

    /**
     * Constructor the layout inflater uses when the view appears in XML, passing the parsed
     * attributes to View.
     */
    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a default style attribute so a theme can supply defaults; all handling is left to View.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Formats the time three times, builds two labels, formats once more, and builds a third
     * label. Unlike most helpers, each label gets the Context returned by a separate
     * AppContextHolder.getAppContext() call.
     */
    public static void buildLabelSet() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView label1 = new TextView(AppContextHolder.getAppContext());
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(AppContextHolder.getAppContext());
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView label3 = new TextView(AppContextHolder.getAppContext());
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
    }

    /**
     * Builds five labels, then formats the time twice, and returns null.
     */
    public static Object buildDeckLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        return (Object) null;
    }

    /**
     * Smallest of the builders: one label and one format, returning null.
     */
    public static Object buildSingleLabel() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        return (Object) null;
    }

    /**
     * Produces six labels and six time formats. The order is two formats, four labels, three
     * formats, two labels, one format. Nothing is returned.
     */
    static void buildFiveLabels() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
    }

    /**
     * Formats the current time three times with three independent formatters. Each string is
     * discarded.
     */
    private static void logThreeDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
    }

    /**
     * Builds one label and returns -1 regardless of the outcome.
     */
    private int buildOneLabelInt() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        return -1;
    }

    /**
     * Formats the time twice and returns null, so no date value reaches the caller.
     */
    private Object buildEmptyDates() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        return (Object) null;
    }

    /**
     * One format followed by one label; returns null.
     */
    private Object buildLabelAndDate() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        return (Object) null;
    }

    /**
     * Builds two labels with six time formats between them.
     */
    static void buildTwoLabelsVoid() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
    }

    /**
     * Does no work at all and returns null.
     */
    public Object emptyResult() {
        return (Object) null;
    }

    /**
     * Instance method because it needs getContext(), the Context passed to this view's
     * constructor. It creates four labels bound to that Context and formats the time seven times.
     * The order is four formats, one label, two formats, two labels, one format, one label.
     */
    public void fillMixedRow() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        TextView label1 = new TextView(getContext());
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
        TextView label2 = new TextView(getContext());
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(getContext());
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        SimpleDateFormat format7 = new SimpleDateFormat();
        Date date7 = new Date();
        format7.format(date7);
        TextView label4 = new TextView(getContext());
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
    }

    /**
     * Builds one label and formats the time three times, then returns -1. The return value does
     * not count anything.
     */
    public int countLabelsReturn() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        return -1;
    }

    /**
     * Called on each redraw after the base class draws the background.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle from (0,0) to (0,0) has zero width and height, so it covers no pixels. A
        // new default Paint (fill style, black) is allocated on every draw.
        canvas.drawRect(0, 0, 0, 0, new android.graphics.Paint());
    }

    /**
     * View's own onLayout is empty, and a plain View has no children to position, so this only
     * keeps the default.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * The default View measurement goes through getDefaultSize. For EXACTLY 300px or AT_MOST 300px
     * the view measures 300px either way, and UNSPECIFIED falls back to the suggested minimum
     * size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds eight white labels in sequence, formats no time, and returns -1.
     */
    public int buildSevenViewsInt() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        TextView label5 = new TextView(null);
        String text5 = "12331";
        label5.setText(text5);
        int color5 = Color.WHITE;
        label5.setTextColor(color5);
        TextView label6 = new TextView(null);
        String text6 = "12331";
        label6.setText(text6);
        int color6 = Color.WHITE;
        label6.setTextColor(color6);
        TextView label7 = new TextView(null);
        String text7 = "12331";
        label7.setText(text7);
        int color7 = Color.WHITE;
        label7.setTextColor(color7);
        TextView label8 = new TextView(null);
        String text8 = "12331";
        label8.setText(text8);
        int color8 = Color.WHITE;
        label8.setTextColor(color8);
        return -1;
    }

    /**
     * Produces four labels and six formats: three labels, three formats, one label, three formats.
     * It returns null.
     */
    Object buildMixedLabels() {
        TextView label1 = new TextView(null);
        String text1 = "12331";
        label1.setText(text1);
        int color1 = Color.WHITE;
        label1.setTextColor(color1);
        TextView label2 = new TextView(null);
        String text2 = "12331";
        label2.setText(text2);
        int color2 = Color.WHITE;
        label2.setTextColor(color2);
        TextView label3 = new TextView(null);
        String text3 = "12331";
        label3.setText(text3);
        int color3 = Color.WHITE;
        label3.setTextColor(color3);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
        TextView label4 = new TextView(null);
        String text4 = "12331";
        label4.setText(text4);
        int color4 = Color.WHITE;
        label4.setTextColor(color4);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date4 = new Date();
        format4.format(date4);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date5 = new Date();
        format5.format(date5);
        SimpleDateFormat format6 = new SimpleDateFormat();
        Date date6 = new Date();
        format6.format(date6);
        return (Object) null;
    }

    /**
     * Public; formats the current time twice and discards both strings.
     */
    public void logDatesTwice() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
    }

    /**
     * Same as logDatesThrice's neighbour above but with three formats, package-private visibility
     * and no return value.
     */
    void logDatesThrice() {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date1 = new Date();
        format1.format(date1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date2 = new Date();
        format2.format(date2);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date3 = new Date();
        format3.format(date3);
    }


    /**
     * One format of the current time, then a null result.
     */
    static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the time twice, builds a label, formats again, builds a second label and formats a
     * fourth time, then returns 0. setTextColor(-1) is the same white as Color.WHITE, since
     * 0xFFFFFFFF is -1 as an int.
     */
    private static int createLabelViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Public and static: three labels with one time format between each pair, returning 0.
     */
    public static int createStaticViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * Produces five labels and six time formats. The order is one label, a format, two labels, two
     * formats, two labels, then three formats. It returns -1.
     */
    int buildLabelRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the time once, then builds two white labels with no Context; nothing is returned.
     */
    void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }
}
