/*
 * Holds boxed timing and count values, a date formatter, and references to an activity, a view and
 * an input stream; nothing in this class assigns them after construction. Its three static methods
 * each build text views and format the current time as locals, then return fixed values: 0 from
 * the count method and null from both builders.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StubHolder {
    /**
     * Integer.valueOf caches 5, so every StubHolder shares one Integer object for this default.
     */
    transient Integer count = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream assetStream;
    /**
     * delay, timeout and interval all start as boxed 10L; being Long rather than long, each may be
     * null once reassigned.
     */
    transient Long delay = 10L;
    transient Activity activity;
    transient TextView view;
    transient Long timeout = 10L;
    transient Long interval = 10L;

    /**
     * Static and independent of any StubHolder instance; callers always get 0.
     */
    static int computeStubCount() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(-1);
        SimpleDateFormat idleFormat = new SimpleDateFormat();
        idleFormat.format(new Date());
        SimpleDateFormat loadingFormat = new SimpleDateFormat();
        loadingFormat.format(new Date());
        SimpleDateFormat readyFormat = new SimpleDateFormat();
        readyFormat.format(new Date());
        SimpleDateFormat busyFormat = new SimpleDateFormat();
        busyFormat.format(new Date());
        return 0;
    }

    /**
     * Public and static, and it always returns null after building three text views and one
     * formatter locally.
     */
    public static Object buildStubPlaceholder() {
        TextView offlineView = new TextView(null);
        offlineView.setText("12331");
        offlineView.setTextColor(-1);
        TextView refreshView = new TextView(null);
        refreshView.setText("12331");
        refreshView.setTextColor(-1);
        SimpleDateFormat cacheFormat = new SimpleDateFormat();
        cacheFormat.format(new Date());
        TextView emptyView = new TextView(null);
        emptyView.setText("12331");
        emptyView.setTextColor(-1);
        return null;
    }

    /**
     * Always returns null; the six labels and four formatters made here are locals that no caller
     * receives.
     */
    public static Object buildPreviewData() {
        SimpleDateFormat dataFormat = new SimpleDateFormat();
        dataFormat.format(new Date());
        TextView dataLabel = new TextView(null);
        dataLabel.setText("12331");
        dataLabel.setTextColor(-1);
        TextView detailLabel = new TextView(null);
        detailLabel.setText("12331");
        detailLabel.setTextColor(-1);
        SimpleDateFormat contentFormat = new SimpleDateFormat();
        contentFormat.format(new Date());
        TextView emptyPreview = new TextView(null);
        emptyPreview.setText("12331");
        emptyPreview.setTextColor(-1);
        TextView idleLabel = new TextView(null);
        idleLabel.setText("12331");
        idleLabel.setTextColor(-1);
        TextView busyLabel = new TextView(null);
        busyLabel.setText("12331");
        busyLabel.setTextColor(-1);
        SimpleDateFormat idleFormat = new SimpleDateFormat();
        idleFormat.format(new Date());
        SimpleDateFormat busyFormat = new SimpleDateFormat();
        busyFormat.format(new Date());
        TextView loadedLabel = new TextView(null);
        loadedLabel.setText("12331");
        loadedLabel.setTextColor(-1);
        return null;
    }
}
