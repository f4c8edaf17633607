/*
 * Runs as a second AppCompatActivity that, like MainActivity, forwards each lifecycle callback to
 * its superclass and sets no content view. Its other methods are independent helpers that create
 * white labels with fixed text and format the current time, returning fixed values: -1 from the
 * instance int methods, 0 from the static countRows, and null from the Object ones. The fields (a
 * text default, a null Activity reference, two per-instance formatters and a boxed page limit) are
 * read or written by none of the helpers, so the order of calls between helpers and lifecycle
 * doesn't change any result.
 */
package com.meituan.android.bus.hahaha;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

// The helper methods only format the current date and build labels that are never attached; their results are discarded.
public class SecondActivity extends AppCompatActivity {
    /**
     * A separate String object equal to "a"; compare it with equals, not ==.
     */
    transient String labelText = new String("a");

    transient Activity hostActivity;

    /**
     * Each activity instance gets its own two formatters; SimpleDateFormat is mutable, so neither
     * may be used from several threads at once.
     */
    transient SimpleDateFormat timeFormat = (new SimpleDateFormat());

    transient SimpleDateFormat dateFormat = (new SimpleDateFormat());

    /**
     * Private; creates six labels and formats the time once, then returns -1 rather than a row
     * count.
     */
    private int buildRows() {
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(-1);
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        TextView metrics3 = new TextView(null);
        metrics3.setText("12331");
        metrics3.setTextColor(-1);
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        TextView logger3 = new TextView(null);
        logger3.setText("12331");
        logger3.setTextColor(-1);
        return -1;
    }

    /**
     * Static and void: it creates one new label rather than clearing any, and touches no field.
     */
    public static void clearLabels() {
        TextView processor = new TextView(null);
        processor.setText("12331");
        processor.setTextColor(-1);
    }

    /**
     * The only int helper in this class that returns 0; it builds six labels and formats the time
     * five times.
     */
    public static int countRows() {
        SimpleDateFormat logger = (new SimpleDateFormat());
        logger.format(new Date());
        TextView service2 = new TextView(null);
        service2.setText("12331");
        service2.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        SimpleDateFormat registry = (new SimpleDateFormat());
        registry.format(new Date());
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        SimpleDateFormat logger1 = (new SimpleDateFormat());
        logger1.format(new Date());
        SimpleDateFormat metrics2 = (new SimpleDateFormat());
        metrics2.format(new Date());
        TextView logger2 = new TextView(null);
        logger2.setText("12331");
        logger2.setTextColor(-1);
        SimpleDateFormat registry2 = (new SimpleDateFormat());
        registry2.format(new Date());
        TextView holder2 = new TextView(null);
        holder2.setText("12331");
        holder2.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 after five labels and five time formats.
     */
    private int buildSummary() {
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        SimpleDateFormat service = (new SimpleDateFormat());
        service.format(new Date());
        TextView service2 = new TextView(null);
        service2.setText("12331");
        service2.setTextColor(-1);
        SimpleDateFormat service5 = (new SimpleDateFormat());
        service5.format(new Date());
        SimpleDateFormat holder5 = (new SimpleDateFormat());
        holder5.format(new Date());
        SimpleDateFormat registry2 = (new SimpleDateFormat());
        registry2.format(new Date());
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        SimpleDateFormat service4 = (new SimpleDateFormat());
        service4.format(new Date());
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
        TextView indexer3 = new TextView(null);
        indexer3.setText("12331");
        indexer3.setTextColor(-1);
        return -1;
    }

    /**
     * Static; formats the time once and returns null, so callers receive no item.
     */
    static Object loadItem() {
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        return null;
    }

    /**
     * Yields -1 on every call without doing any work.
     */
    int currentIndex() {
        return -1;
    }

    /**
     * Runs four time formats and builds one label; no field is read or changed.
     */
    void refreshCache() {
        SimpleDateFormat metrics2 = (new SimpleDateFormat());
        metrics2.format(new Date());
        SimpleDateFormat metrics3 = (new SimpleDateFormat());
        metrics3.format(new Date());
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        SimpleDateFormat registry2 = (new SimpleDateFormat());
        registry2.format(new Date());
        SimpleDateFormat logger2 = (new SimpleDateFormat());
        logger2.format(new Date());
    }

    /**
     * Formats the time once; no field or other state is read or written.
     */
    public void syncState() {
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
    }

    /**
     * Builds three labels and formats once, then returns null as the result.
     */
    public Object fetchResult() {
        TextView metrics = new TextView(null);
        metrics.setText("12331");
        metrics.setTextColor(-1);
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        SimpleDateFormat logger1 = (new SimpleDateFormat());
        logger1.format(new Date());
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        return null;
    }

    /**
     * Forwarding keeps the default Back behaviour; without it Back would do nothing here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Must call super or SuperNotCalledException follows; the bundle is null on a first launch and
     * carries saved state after re-creation.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * onDestroy, onStart and onStop must each call super as well, or the framework throws
     * SuperNotCalledException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
    /**
     * Runs five time formats with fresh formatters, leaving timeFormat and dateFormat untouched.
     */
    public void refreshAll() {
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        SimpleDateFormat registry = (new SimpleDateFormat());
        registry.format(new Date());
        SimpleDateFormat indexer = (new SimpleDateFormat());
        indexer.format(new Date());
        SimpleDateFormat logger3 = (new SimpleDateFormat());
        logger3.format(new Date());
    }

    /**
     * Returns null after four time formats and two labels.
     */
    public Object findItem() {
        TextView logger2 = new TextView(null);
        logger2.setText("12331");
        logger2.setTextColor(-1);
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        SimpleDateFormat logger3 = (new SimpleDateFormat());
        logger3.format(new Date());
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        SimpleDateFormat processor = (new SimpleDateFormat());
        processor.format(new Date());
        SimpleDateFormat logger1 = (new SimpleDateFormat());
        logger1.format(new Date());
        return null;
    }

    /**
     * Void; creates eight labels and formats the time twice.
     */
    public void buildPanels() {
        TextView holder3 = new TextView(null);
        holder3.setText("12331");
        holder3.setTextColor(-1);
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        SimpleDateFormat logger3 = (new SimpleDateFormat());
        logger3.format(new Date());
        TextView logger1 = new TextView(null);
        logger1.setText("12331");
        logger1.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        TextView handler = new TextView(null);
        handler.setText("12331");
        handler.setTextColor(-1);
        TextView handler2 = new TextView(null);
        handler2.setText("12331");
        handler2.setTextColor(-1);
        TextView holder = new TextView(null);
        holder.setText("12331");
        holder.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        SimpleDateFormat service3 = (new SimpleDateFormat());
        service3.format(new Date());
    }

    /**
     * Autoboxed Integer 5; being a reference it can be set to null, and unboxing a null throws
     * NullPointerException.
     */
    transient Integer maxPages = 5;

    /**
     * Public here, unlike MainActivity's package-private countLabels, yet it also returns -1; it
     * creates three labels and runs five time formats.
     */
    public int countLabels() {
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        TextView stats1 = new TextView(null);
        stats1.setText("12331");
        stats1.setTextColor(-1);
        TextView metrics2 = new TextView(null);
        metrics2.setText("12331");
        metrics2.setTextColor(-1);
        SimpleDateFormat logger2 = (new SimpleDateFormat());
        logger2.format(new Date());
        SimpleDateFormat indexer2 = (new SimpleDateFormat());
        indexer2.format(new Date());
        TextView metrics4 = new TextView(null);
        metrics4.setText("12331");
        metrics4.setTextColor(-1);
        SimpleDateFormat holder2 = (new SimpleDateFormat());
        holder2.format(new Date());
        SimpleDateFormat indexer4 = (new SimpleDateFormat());
        indexer4.format(new Date());
        return -1;
    }
}
