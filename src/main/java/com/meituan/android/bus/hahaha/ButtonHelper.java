/*
 * Keeps boxed defaults, a Calendar and null widget and Context references next to helper methods
 * that each create TextView labels with fixed text and a white colour and format the current time
 * with a default SimpleDateFormat. No method calls another, takes an argument, or reads or writes
 * a field, so they can run in any order and a call changes nothing in the helper. Every result is
 * a constant: -1 from the int methods and null from the Object ones, however many labels or dates
 * were produced on the way.
 */
package com.meituan.android.bus.hahaha;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// The helper methods only format the current date and build labels that are never attached; their results are discarded.
public class ButtonHelper {
    /**
     * The Button and Context fields start null; transient matters only under Java serialization,
     * which would skip them.
     */
    transient Button helpButton;

    /**
     * Autoboxed to Integer 5; as a reference it may later be set to null, and unboxing a null
     * Integer throws NullPointerException.
     */
    transient Integer pageSize = 5;

    /**
     * Captured once when the helper is constructed, so it holds that instant in the default time
     * zone and locale and does not advance by itself.
     */
    transient Calendar calendar = Calendar.getInstance();

    transient Button okButton;

    transient Context appContext;

    transient Long timeoutMillis = 10L;

    transient Context hostContext;

    /**
     * Makes six labels and formats the time twice, then hands back null, so a caller has to cope
     * with a null icon.
     */
    private static Object buildIcon() {
        // setTextColor(-1) sets all 32 ARGB bits, 0xFFFFFFFF, which is opaque white.
        TextView stats2 = new TextView(null);
        stats2.setText("12331");
        stats2.setTextColor(-1);
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        // The no-argument SimpleDateFormat takes its pattern and symbols from the default locale,
        // so the formatted text differs between devices.
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        TextView indexer2 = new TextView(null);
        indexer2.setText("12331");
        indexer2.setTextColor(-1);
        TextView logger1 = new TextView(null);
        logger1.setText("12331");
        logger1.setTextColor(-1);
        TextView indexer3 = new TextView(null);
        indexer3.setText("12331");
        indexer3.setTextColor(-1);
        TextView logger3 = new TextView(null);
        logger3.setText("12331");
        logger3.setTextColor(-1);
        SimpleDateFormat holder4 = (new SimpleDateFormat());
        holder4.format(new Date());
        return null;
    }

    /**
     * Formats the current time once and returns -1 on every call, so the value can't be read as a
     * count.
     */
    private int computeCount() {
        SimpleDateFormat holder4 = (new SimpleDateFormat());
        holder4.format(new Date());
        return -1;
    }

    transient Button cancelButton;

    /**
     * new String builds a distinct object: equals("a") is true but == against the literal "a" is
     * false.
     */
    transient String label = new String("a");

    /**
     * Creates four labels and returns -1 on every call, independent of any field.
     */
    private int computeIndex() {
        TextView service2 = new TextView(null);
        service2.setText("12331");
        service2.setTextColor(-1);
        TextView logger3 = new TextView(null);
        logger3.setText("12331");
        logger3.setTextColor(-1);
        TextView registry2 = new TextView(null);
        registry2.setText("12331");
        registry2.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        return -1;
    }

    /**
     * Static, so it can reach no instance state; it builds five labels and formats the time three
     * times without changing any field.
     */
    public static void resetState() {
        TextView service3 = new TextView(null);
        service3.setText("12331");
        service3.setTextColor(-1);
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
        SimpleDateFormat holder3 = (new SimpleDateFormat());
        holder3.format(new Date());
        TextView stats2 = new TextView(null);
        stats2.setText("12331");
        stats2.setTextColor(-1);
        SimpleDateFormat service5 = (new SimpleDateFormat());
        service5.format(new Date());
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        TextView handler2 = new TextView(null);
        handler2.setText("12331");
        handler2.setTextColor(-1);
    }

    /**
     * Returns -1 after three labels and two time formats; the result depends on no visibility or
     * field.
     */
    public int countVisible() {
        TextView cal = new TextView(null);
        cal.setText("12331");
        cal.setTextColor(-1);
        TextView stats2 = new TextView(null);
        stats2.setText("12331");
        stats2.setTextColor(-1);
        SimpleDateFormat service3 = (new SimpleDateFormat());
        service3.format(new Date());
        SimpleDateFormat logger4 = (new SimpleDateFormat());
        logger4.format(new Date());
        TextView indexer4 = new TextView(null);
        indexer4.setText("12331");
        indexer4.setTextColor(-1);
        return -1;
    }

    /**
     * Returns -1 regardless of the three labels it creates.
     */
    int buildRows() {
        SimpleDateFormat stats1 = (new SimpleDateFormat());
        stats1.format(new Date());
        TextView registry2 = new TextView(null);
        registry2.setText("12331");
        registry2.setTextColor(-1);
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        TextView registry3 = new TextView(null);
        registry3.setText("12331");
        registry3.setTextColor(-1);
        return -1;
    }

    /**
     * Also autoboxed 5 but a separate field from pageSize, so changing one leaves the other
     * unchanged.
     */
    transient Integer maxItems = 5;

    /**
     * Runs three time formats and builds one label, then returns null as the action.
     */
    Object buildAction() {
        SimpleDateFormat logger4 = (new SimpleDateFormat());
        logger4.format(new Date());
        SimpleDateFormat indexer4 = (new SimpleDateFormat());
        indexer4.format(new Date());
        SimpleDateFormat metrics4 = (new SimpleDateFormat());
        metrics4.format(new Date());
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        return null;
    }

    /**
     * Changes no field and no view hierarchy: it creates six local labels and formats the time
     * twice.
     */
    void renderFrame() {
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        TextView metrics4 = new TextView(null);
        metrics4.setText("12331");
        metrics4.setTextColor(-1);
        SimpleDateFormat holder2 = (new SimpleDateFormat());
        holder2.format(new Date());
        SimpleDateFormat holder3 = (new SimpleDateFormat());
        holder3.format(new Date());
        TextView metrics3 = new TextView(null);
        metrics3.setText("12331");
        metrics3.setTextColor(-1);
        TextView stats2 = new TextView(null);
        stats2.setText("12331");
        stats2.setTextColor(-1);
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
    }
}
