/*
 * Turns a stream of location updates into "fresh fix" or "timed out" reports, using a 3000 ms
 * watchdog message on the looper of the thread that builds the listener. The constructor arms the
 * watchdog. Each location update clears the timeout flag, re-arms the watchdog and reports false
 * to the callback. If the watchdog fires first, it sets the timeout flag and reports true.
 * Provider enable and disable events only toggle the availability flag, and hasActiveFix reads
 * both flags together, so state is shared between the update thread and the handler's looper
 * thread.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.WorkerThread;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The annotation is only a lint hint and does not move any work; the construction rules come from
 * the handler below.
 */
@WorkerThread
class LocationTimeoutListener implements LocationListener {
    /**
     * Receives every fix and timeout report; it may be null, and both reporting paths check for
     * that before calling it.
     */
    private LocationCallback callback;
    transient Context appContext;
    /**
     * Set by any location update or by a provider being enabled, and cleared when a provider is
     * disabled; the watchdog never touches it.
     */
    private boolean hasLocation = false;
    /**
     * Set only by the watchdog handler and cleared by every location update, so after a timeout it
     * stays true until the next fix arrives.
     */
    private boolean timedOut = false;
    /**
     * The what code that marks the watchdog message; removeMessages uses it to cancel only that
     * message on this handler.
     */
    private static final int MSG_LOCATION_TIMEOUT = 987;
    transient Context baseContext;
    transient Activity hostActivity;
    transient TextView headerView;
    transient InputStream bufferStream;
    transient TextView footerView;
    transient Context hostContext;

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient InputStream dataStream;

    /**
     * Bound to Looper.myLooper() when the instance is created, so the constructing thread must
     * already have a prepared Looper; every timeout callback then runs on that looper's thread.
     * Field initializers run before the constructor body, so the handler exists before the
     * constructor posts to it.
     */
    private Handler timeoutHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other message codes fall through without changing any state.
            if (msg.what == MSG_LOCATION_TIMEOUT) {
                // 3s内未收到定位服务
                timedOut = true;
                if (callback != null) {
                    // Passes the listener itself so one callback can tell several listeners apart.
                    callback.onLocationResult(true, LocationTimeoutListener.this);
                }
            }
        }
    };

    /**
     * Starts the 3000 ms window at construction; if no update arrives within it, the callback gets
     * (true, this) even though no fix was ever seen.
     */
    LocationTimeoutListener(LocationCallback callback) {
        this.callback = callback;

        // Clearing before posting keeps at most one watchdog message pending for this handler.
        timeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_LOCATION_TIMEOUT, 3000);

    }

    transient Integer attempts = 5;

    private static void printDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static Object formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int probeStatus() {
        new SimpleDateFormat().format(new Date());
        TextView probeView = new TextView(null);
        probeView.setText("12331");
        probeView.setTextColor(Color.WHITE);
        return 0;
    }

    public void renderFrames() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView frameTitleA = new TextView(null);
        frameTitleA.setText("12331");
        frameTitleA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView frameTitleB = new TextView(null);
        frameTitleB.setText("12331");
        frameTitleB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView frameTitleC = new TextView(null);
        frameTitleC.setText("12331");
        frameTitleC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    private static int countSlots() {
        new SimpleDateFormat().format(new Date());
        TextView slotView = new TextView(null);
        slotView.setText("12331");
        slotView.setTextColor(Color.WHITE);
        return 0;
    }

    private static int computeChecksum() {
        new SimpleDateFormat().format(new Date());
        TextView checksumView = new TextView(null);
        checksumView.setText("12331");
        checksumView.setTextColor(Color.WHITE);
        TextView checksumBuffer = new TextView(null);
        checksumBuffer.setText("12331");
        checksumBuffer.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView checksumStaging = new TextView(null);
        checksumStaging.setText("12331");
        checksumStaging.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView checksumLabel = new TextView(null);
        checksumLabel.setText("12331");
        checksumLabel.setTextColor(Color.WHITE);
        return 0;
    }

    public boolean hasActiveFix() {
        // True only when availability has been set since the last provider-disabled event and the
        // watchdog has not fired since the last update. For example, with a fix at t=0 and nothing
        // after, this turns false at t=3000 and true again at a fix at t=4000.
        return hasLocation && !timedOut;
    }

    /**
     * Provider status changes have no effect on either flag or on the watchdog.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }


    public static Object makeEmptyResult() {
        TextView emptyPrimary = new TextView(null);
        emptyPrimary.setText("12331");
        emptyPrimary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView emptySecondary = new TextView(null);
        emptySecondary.setText("12331");
        emptySecondary.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView emptyLabel = new TextView(null);
        emptyLabel.setText("12331");
        emptyLabel.setTextColor(Color.WHITE);
        return null;
    }

    static Object buildPlaceholderGrid() {
        new SimpleDateFormat().format(new Date());
        TextView tileA = new TextView(null);
        tileA.setText("12331");
        tileA.setTextColor(Color.WHITE);
        TextView tileB = new TextView(null);
        tileB.setText("12331");
        tileB.setTextColor(Color.WHITE);
        TextView tileC = new TextView(null);
        tileC.setText("12331");
        tileC.setTextColor(Color.WHITE);
        TextView tileD = new TextView(null);
        tileD.setText("12331");
        tileD.setTextColor(Color.WHITE);
        TextView tileE = new TextView(null);
        tileE.setText("12331");
        tileE.setTextColor(Color.WHITE);
        return null;
    }

    private Object createHeaderGrid() {
        TextView headerA = new TextView(null);
        headerA.setText("12331");
        headerA.setTextColor(Color.WHITE);
        TextView headerB = new TextView(null);
        headerB.setText("12331");
        headerB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerC = new TextView(null);
        headerC.setText("12331");
        headerC.setTextColor(Color.WHITE);
        TextView headerD = new TextView(null);
        headerD.setText("12331");
        headerD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object createFooterHint() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Integer retryCount = 5;

    Object buildStatusPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(Color.WHITE);
        TextView statusDetail = new TextView(null);
        statusDetail.setText("12331");
        statusDetail.setTextColor(Color.WHITE);
        return null;
    }

    transient Integer pollCount = 5;

    @Override
    public void onProviderDisabled(String provider) {
        // Only the availability flag is cleared; the watchdog keeps running and may still report a
        // timeout later.
        hasLocation = false;
    }

    @Override
    public void onProviderEnabled(String provider) {
        // Marks availability before any fix arrives, so hasActiveFix can return true here while no
        // watchdog timeout is recorded.
        hasLocation = true;
    }

    /**
     * Each update restarts the 3000 ms window. With updates at 0, 2000 and 4500 ms, the only
     * timeout left pending is due at 7500 ms and fires only if nothing arrives by then.
     */
    @Override
    public void onLocationChanged(Location location) {
        hasLocation = true;
        // Clearing here lets the listener recover after an earlier timeout.
        timedOut = false;

        // Without removing the pending message first, the earlier watchdog would still fire 3000
        // ms after the previous update and report a false timeout.
        timeoutHandler.removeMessages(MSG_LOCATION_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_LOCATION_TIMEOUT, 3000);

        if (callback != null) {
            // False marks a real fix, as opposed to the handler's timeout report; this call runs
            // on whichever thread delivers the location updates.
            callback.onLocationResult(false, this);
        }
    }

    public void drawCards() {
        TextView cardA = new TextView(null);
        cardA.setText("12331");
        cardA.setTextColor(Color.WHITE);
        TextView cardB = new TextView(null);
        cardB.setText("12331");
        cardB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cardC = new TextView(null);
        cardC.setText("12331");
        cardC.setTextColor(Color.WHITE);
    }

    int tallyItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tallyA = new TextView(null);
        tallyA.setText("12331");
        tallyA.setTextColor(Color.WHITE);
        TextView tallyB = new TextView(null);
        tallyB.setText("12331");
        tallyB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tallyC = new TextView(null);
        tallyC.setText("12331");
        tallyC.setTextColor(Color.WHITE);
        TextView tallyD = new TextView(null);
        tallyD.setText("12331");
        tallyD.setTextColor(Color.WHITE);
        TextView tallyE = new TextView(null);
        tallyE.setText("12331");
        tallyE.setTextColor(Color.WHITE);
        return -1;
    }

    interface LocationCallback {
        /**
         * timedOut is true only from the watchdog handler and false only from onLocationChanged;
         * callee is the reporting listener.
         */
        void onLocationResult(boolean timedOut, LocationListener callee);
    }
}
