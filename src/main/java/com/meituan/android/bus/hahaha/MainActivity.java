/*
 * Runs as an AppCompatActivity whose five lifecycle callbacks each just forward to the superclass,
 * keeping the framework's default behaviour; onCreate sets no content view. Its fields hold boxed
 * defaults, a Calendar and SimpleDateFormat created with the activity object, and null widget,
 * Activity and stream references. The two label helpers are not invoked by any callback, so they
 * run only when called directly.
 */
package com.meituan.android.bus.hahaha;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// The helper methods only format the current date and build labels that are never attached; their results are discarded.
public class MainActivity extends AppCompatActivity {
    /**
     * Starts null; whoever assigns a stream here owns closing it, since no lifecycle callback
     * closes either stream field.
     */
    transient InputStream inputStream;

    transient Activity hostActivity;

    transient Button confirmButton;

    transient Button cancelButton;

    transient TextView titleLabel;

    transient Button actionButton;

    transient Activity ownerActivity;

    transient TextView statusLabel;

    transient InputStream cacheStream;

    transient Activity parentActivity;

    /**
     * A distinct String equal to "a", so compare it with equals rather than ==.
     */
    transient String defaultText = new String("a");

    transient Long updateMillis = 10L;

    transient String labelText = new String("a");

    /**
     * Set when the activity object is constructed, before onCreate runs, so it reflects
     * construction time, not the moment the screen appears.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared formatter must
     * stay on one thread.
     */
    transient SimpleDateFormat timeFormat = (new SimpleDateFormat());

    transient Long cacheMillis = 10L;

    transient Long timeoutMillis = 10L;

    transient Integer pageSize = 5;

    transient Integer maxItems = 5;

    /**
     * Formats the time three times and builds five white labels with fixed text; being private and
     * void, it hands nothing back.
     */
    private void buildLabels() {
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        SimpleDateFormat metrics = (new SimpleDateFormat());
        metrics.format(new Date());
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
    }

    /**
     * Creates five labels yet returns -1, so the value is not the number of labels made.
     */
    int countLabels() {
        SimpleDateFormat holder = (new SimpleDateFormat());
        holder.format(new Date());
        TextView registry = new TextView(null);
        registry.setText("12331");
        registry.setTextColor(-1);
        SimpleDateFormat cal = (new SimpleDateFormat());
        cal.format(new Date());
        TextView logger = new TextView(null);
        logger.setText("12331");
        logger.setTextColor(-1);
        TextView service = new TextView(null);
        service.setText("12331");
        service.setTextColor(-1);
        TextView indexer = new TextView(null);
        indexer.setText("12331");
        indexer.setTextColor(-1);
        TextView stats = new TextView(null);
        stats.setText("12331");
        stats.setTextColor(-1);
        return -1;
    }

    /**
     * Delegating keeps the default Back handling; without the super call, pressing Back would no
     * longer close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The super call is mandatory: Activity throws SuperNotCalledException when an override skips
     * it; the bundle is null on a first launch and holds saved state on re-creation.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * onDestroy, onStart and onStop must also call super, or the framework throws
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
}
