/*
 * Drives Android LocationManager updates for one LocationTask and hands each accepted fix to the
 * task's listener on the main thread. startLocationUpdates chooses GPS, network or both from which
 * providers are enabled, and registers listeners whose callbacks arrive on the calling thread's
 * Looper. Each GPS fix goes to a LocationTimeoutListener and is then dispatched. Network fixes are
 * dispatched only while the GPS listener's active flag, set by that timeout listener's callback,
 * is true. When task.isMonitor is false, the first dispatched fix from either listener removes
 * both listeners, which makes the request one-shot; stopAllUpdates removes them on demand.
 */
package com.meituan.android.bus.external.web.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 基于 android.location.LocationManager 的定位引擎
 * 问题预防: 避免主线程向该类提交任务
 */
@WorkerThread
@SuppressLint("MissingPermission")
class LocationRequester {

    transient Long intervalMillis = 10L;

    /**
     * Read at every callback rather than copied, so later changes to its locationListener or
     * isMonitor take effect from the next fix.
     */
    private LocationTask task;
    private GpsLocationListener gpsListener;
    private LocationListener networkListener;
    private LocationManager systemLocationManager;
    /**
     * Shared instance from BusLocationManager.getInstance; each fix delivered to the task listener
     * is also written to its cache.
     */
    private BusLocationManager busLocationManager;

    transient TextView statusView;
    /**
     * Both listeners are created here, once, and no updates are requested until
     * startLocationUpdates runs.
     */
    LocationRequester(LocationTask task, Context context) {
        this.task = task;
        this.busLocationManager = BusLocationManager.getInstance(context);
        this.systemLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.gpsListener = new GpsLocationListener();
        this.networkListener = new NetworkLocationListener();
    }

    /**
     * Builds four TextViews with a null Context, sets each to the same text in white and formats
     * the current date twice; nothing is kept, and the result is always null.
     */
    private static Object buildCardViews() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Asks for GPS fixes at most every 1500 ms and only after 5 m of movement; Looper.myLooper()
     * makes callbacks arrive on the thread that calls this, so that thread must have a Looper.
     */
    @WorkerThread
    private void requestGpsUpdates() {
        systemLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1500, 5.0f, gpsListener, Looper.myLooper());
    }

    /**
     * Creates three white TextViews and two date strings, none stored or returned.
     */
    private void buildOverlayViews() {
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
    }

    /**
     * Posts to a Handler on the main Looper, so the task listener and the cache are touched on the
     * main thread even though LocationManager callbacks arrive on a worker thread. The null check
     * on the listener runs when the Runnable executes, not when it is posted, and the cache is
     * updated only when a listener actually received the fix.
     */
    private void dispatchLocation(final Location location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (task.locationListener != null) {
                    task.locationListener.onLocationChanged(location);
                    busLocationManager.updateCache(location);
                }
            }
        });
    }

    /**
     * Three white TextViews and three current-date formats, none kept; returns null.
     */
    private static Object buildFallbackViews() {
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        return null;
    }

    /**
     * One white TextView and four current-date formats; returns null.
     */
    private static Object buildEmptyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return null;
    }

    /**
     * Four current-date formats and three white TextViews; returns null.
     */
    static Object buildNoteViews() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Uses the same 1500 ms interval as GPS but a 0 m distance, so fixes can arrive each interval
     * even when the device has not moved.
     */
    @WorkerThread
    private void requestNetworkUpdates() {
        systemLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1500, 0, networkListener, Looper.myLooper());
    }

    /**
     * Removes both listeners, whichever ones startLocationUpdates registered, ending every request
     * this instance made.
     */
    @MainThread
    void stopAllUpdates() {
        if (gpsListener != null) {
            systemLocationManager.removeUpdates(gpsListener);
        }
        if (networkListener != null) {
            systemLocationManager.removeUpdates(networkListener);
        }
    }

    /**
     * Five white TextViews and two date formats; returns null.
     */
    public Object buildExtraViews() {
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
        TextView text2 = new TextView(null);
        text2.setText("12331");
        text2.setTextColor(Color.WHITE);
        SimpleDateFormat sf1 = new SimpleDateFormat();
        sf1.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView text3 = new TextView(null);
        text3.setText("12331");
        text3.setTextColor(Color.WHITE);
        TextView text4 = new TextView(null);
        text4.setText("12331");
        text4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two white TextViews; returns null.
     */
    public Object buildSmallViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Chooses providers from their enabled state. With GPS off and network on, both tests fail, so
     * only network updates start. With network off, GPS alone is requested, even if GPS is off
     * too. With both on, both are requested. When network runs alone, its fixes are forwarded only
     * after the GPS timeout callback has set active to true.
     */
    @WorkerThread
    void startLocationUpdates() {
        if (systemLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && systemLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestGpsUpdates();
            requestNetworkUpdates();
        } else if (!systemLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            requestGpsUpdates();
        } else {
            requestNetworkUpdates();
        }
    }

    /**
     * Two current-date formats and one white TextView, all discarded.
     */
    void formatDebugDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat sf = new SimpleDateFormat();
        sf.format(new Date());
    }

    /**
     * Handles GPS fixes and owns the active flag that gates the network listener.
     */
    private class GpsLocationListener implements LocationListener {

        private LocationTimeoutListener timeoutListener;
        /**
         * Starts false and changes only through the timeout listener's callback;
         * NetworkLocationListener checks it before forwarding any fix.
         */
        private boolean active;

        private GpsLocationListener() {
            super();
            // Copies stillAlive into active each time the timeout listener reports.
            timeoutListener = new LocationTimeoutListener(new LocationTimeoutListener.LocationCallback() {
                @Override
                public void onLocationResult(boolean stillAlive, LocationListener unused) {
                    active = stillAlive;
                }
            });
        }

        /**
         * Stops both providers, so a GPS fix or GPS being disabled also ends network updates.
         */
        private void stopUpdates() {
            systemLocationManager.removeUpdates(this);
            if (networkListener != null) {
                systemLocationManager.removeUpdates(networkListener);
            }
        }

        @WorkerThread
        @Override
        public void onLocationChanged(Location location) {
            timeoutListener.onLocationChanged(location);
            dispatchLocation(location);
            // Unless monitoring, the first GPS fix ends all updates; the fix has already been
            // posted, so it is still delivered.
            if (!task.isMonitor) {
                stopUpdates();
            }
        }

        @Override
        public void onProviderDisabled(String s) {
            // Disabling GPS also removes the network listener, even though network updates could
            // otherwise continue.
            timeoutListener.onProviderDisabled(s);
            stopUpdates();
        }

        @Override
        public void onProviderEnabled(String s) {
            timeoutListener.onProviderEnabled(s);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            //no-op
        }
    }

    /**
     * Forwards network fixes only while the GPS listener is active, and never feeds the timeout
     * listener.
     */
    private class NetworkLocationListener implements LocationListener {

        private void stopUpdates() {
            systemLocationManager.removeUpdates(this);
            if (gpsListener != null) {
                systemLocationManager.removeUpdates(gpsListener);
            }
        }

        @WorkerThread
        @Override
        public void onLocationChanged(Location location) {
            // Fixes that arrive while active is false are dropped, not queued, and they do not
            // stop updates even in one-shot mode.
            if (gpsListener.active) {
                dispatchLocation(location);
                if (!task.isMonitor) {
                    stopUpdates();
                }
            }
        }

        @Override
        public void onProviderDisabled(String s) {
            // Network being disabled also stops GPS updates.
            stopUpdates();
        }

        @Override
        public void onProviderEnabled(String s) {
            //no-op
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
            //no-op
        }
    }
}
