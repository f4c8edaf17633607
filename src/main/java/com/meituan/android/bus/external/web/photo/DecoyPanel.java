/*
 * A plain class, not a View, that holds boxed numeric defaults, two "a" strings, a Calendar and a
 * default SimpleDateFormat. Its many static and instance methods each create TextViews with a null
 * Context, set them to the text "12331" in opaque white, and format the current date. Every result
 * is dropped, so a method's only outcome is its return value: nothing, null, 0 or -1. No method
 * calls another or reads or writes a field, so the methods can be called in any order and on any
 * instance.
 */
package com.meituan.android.bus.external.web.photo;

import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecoyPanel {
    transient InputStream dataStream;
    transient Button confirmButton;
    transient Button actionButton;
    transient InputStream imageStream;
    transient TextView titleView;
    transient TextView subtitleView;
    /**
     * retryCount, pageCount and maxSize each start as the boxed Integer 5, and timeoutMillis as
     * the Long 10.
     */
    transient Integer retryCount=5;
    /**
     * Holds the time at which the panel was constructed; no method here moves it forward.
     */
    transient Calendar calendar=Calendar.getInstance();
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    /**
     * new String("a") makes a separate object. label.equals("a") is true, but label == "a" is
     * false, and so is label == hint.
     */
    transient String label=new String("a");
    transient Integer pageCount=5;
    transient String hint=new String("a");
    transient Integer maxSize=5;
    transient Long timeoutMillis=10L;
    /**
     * Builds one TextView and formats the date three times; nothing is returned or stored.
     */
    static void showLabel(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds four TextViews and formats three dates, then returns null, so a caller must handle a
     * null Object.
     */
    private Object buildSummary(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);tv1.setText("12331");tv1.setTextColor(0xffffffff);
        TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        TextView tv3=new TextView(null);tv3.setText("12331");tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Only formats the current date three times. The strings are thrown away, so the result is
     * always null.
     */
    private static Object stampDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * An instance method that still touches no instance state: it builds three TextViews, formats
     * six dates and keeps none of them.
     */
    public void renderSummary(){
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
    }
    /**
     * Builds three TextViews and formats one date; no banner or field is updated.
     */
    public void renderBanner(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);tv1.setText("12331");tv1.setTextColor(0xffffffff);
        TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns null after building two TextViews and formatting three dates.
     */
    public Object buildSnapshot(){
        new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Formats three dates but writes them nowhere and returns null.
     */
    public static Object logDates(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * The largest helper: eight TextViews (tv through tv7) and five date formats, all local and
     * dropped when the method returns.
     */
    private static void renderPanels(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        TextView tv3=new TextView(null);tv3.setText("12331");tv3.setTextColor(0xffffffff);
        TextView tv4=new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());TextView tv5=new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xffffffff);
        TextView tv6=new TextView(null);tv6.setText("12331");tv6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv7=new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(0xffffffff);
    }
    /**
     * Builds four TextViews and formats five dates, then returns null rather than any header
     * object.
     */
    private Object renderHeader(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);
        tv.setText("12331");tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);tv2.setText("12331");
        tv2.setTextColor(0xffffffff);TextView tv3=new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Returns 0xffffffff, which as a Java int literal has all 32 bits set and equals -1. A caller
     * reading this as a height gets -1.
     */
    private int computeHeight(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);TextView tv1=new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        return 0xffffffff;
    }
    /**
     * Formats one date and builds one TextView; nothing is printed and nothing is returned.
     */
    public static void printStamp(){
        new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
    }
    /**
     * Creates five TextViews and formats five dates, yet returns the constant 0 rather than the
     * number of labels built.
     */
    private static int countLabels(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        TextView tv1=new TextView(null);tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());TextView tv2=new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv3=new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        TextView tv4=new TextView(null);tv4.setText("12331");tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Builds two TextViews and formats three dates, then returns -1 (0xffffffff).
     */
    int computeOffset(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv1=new TextView(null);tv1.setText("12331");tv1.setTextColor(0xffffffff);
        return 0xffffffff;
    }
    /**
     * Formats six dates and builds four TextViews; the result is always -1, independent of that
     * work.
     */
    int buildRow1(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);tv.setText("12331");tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView tv1=new TextView(null);tv1.setText("12331");
        tv1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2=new TextView(null);tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        TextView tv3=new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        return 0xffffffff;
    }
    /**
     * The TextView it builds is dropped; the caller gets only 0.
     */
    private static int makeLabel(){
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        return 0;
    }
    /**
     * Formats four dates and builds one TextView, but the dateFormat and calendar fields stay as
     * they were.
     */
    void refreshStamp(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Formats two dates around one TextView and returns null, not a caption.
     */
    Object makeCaption(){
        new SimpleDateFormat().format(new Date());TextView tv=new TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
