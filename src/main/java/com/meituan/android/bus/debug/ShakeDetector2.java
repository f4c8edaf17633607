/*
 * Turns accelerometer shakes into opening the debug screen, but only while the debug flag is on.
 * getInstance hands out one shared instance. registerSensor attaches a lazily built ShakeDetector
 * to the default accelerometer and subscribes the instance to ForegroundTracker. After that,
 * foreground callbacks remove the listener when the app goes to the background and register it
 * again on return. The same ShakeDetector object is kept across these cycles. The remaining
 * helpers build detached white TextViews and format the current date, sharing no state with the
 * sensor path.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.dota.helper.ProcessNameResolver;
import com.meituan.android.bus.display.BusConfig;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Detect the shake event so as to show the debug info, singleton.
 *
 */
public final class ShakeDetector2 implements ForegroundListener {

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * Null until the first registerSensor call that finds an accelerometer, then kept. Later
     * registrations and unregisterSensor therefore act on the same object.
     */
    private ShakeDetector sensorListener;
    /**
     * Set by the first getInstance call and returned by every later call.
     */
    private static ShakeDetector2 instance;
    transient Integer sampleLimit = 5;
    transient Activity pausedActivity;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context baseContext;
    transient Activity resumedActivity;
    transient Button toggleButton;
    transient InputStream assetStream;
    transient Activity currentActivity;
    transient Calendar nowCalendar = Calendar.getInstance();

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private ShakeDetector2() { }

    public static ShakeDetector2 getInstance() {
        // Lazy creation: the first call builds the instance and later calls skip this branch.
        if (instance == null) {
            instance = new ShakeDetector2();
        }
        return instance;
    }

    public void registerSensor() {
        // With the debug flag off, nothing happens at all, not even the foreground subscription at
        // the end.
        if (!BusConfig.isDebug()) {
            return;
        }
        // The application context from AppContextHolder is used both for the system-service lookup
        // and for the later startActivity, rather than any activity.
        final Context context = AppContextHolder.getAppContext();
        SensorManager sensorManager = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);

        // getSystemService can return null; in that case only the foreground subscription below
        // runs.
        if (sensorManager != null) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Devices without an accelerometer get a null sensor and skip registration.
            if (accelerometer != null) {
                // Reusing an existing listener keeps one ShakeDetector across background and
                // foreground cycles, so unregisterSensor removes the same object that was
                // registered.
                if (sensorListener == null) {
                    sensorListener = new ShakeDetector(new ShakeDetector.ShakeListener() {
                        @Override
                        public void onShake() {
                            // The debug flag is read again when a shake arrives, so turning it off
                            // after registration stops the debug screen from opening without any
                            // unregistering. The screen opens only in the main process.
                            if (BusConfig.isDebug() && ProcessNameResolver.isMainProcess(context)) {
                                // The intent comes from DebugActivity.showDebugInfo and is started
                                // from the application context captured above.
                                context.startActivity(DebugActivity.showDebugInfo(context));
                            }
                        }
                    });
                }
                // Four different levels, UI rate here.
                sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
            }
        }

        // Reached whenever the debug flag is on, even with no sensor manager or accelerometer, so
        // foreground changes still reach onForegroundChanged.
        ForegroundTracker.getInstance().addListener(this);
    }

    /**
     * Called by ForegroundTracker once registerSensor has subscribed this instance.
     */
    @Override
    public void onForegroundChanged(boolean isBackground) {
        // Going to the background stops listening and coming back registers again. Shake detection
        // is therefore active only after a call with false.
        if (isBackground) {
            unregisterSensor();
        } else {
            // registerSensor checks the debug flag again, so returning to the foreground with the
            // flag off registers nothing.
            registerSensor();
        }
    }

    /**
     * Removes the listener from every sensor it was registered for. This is skipped when there is
     * no sensor manager or no listener was ever built. sensorListener stays set so the next
     * registerSensor reuses it.
     */
    private void unregisterSensor() {
        final Context context = AppContextHolder.getAppContext();
        SensorManager sensorManager = (SensorManager)
                context.getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    /**
     * Builds four white TextViews, formats the date after each of the first three, and always
     * returns 0.
     */
    static int sampleCount() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates two white TextViews with two date formats between them, then returns null.
     */
    private static Object buildDemoText() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Creates one white TextView and returns 0.
     */
    public static int buildPreviewCount() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Creates seven white TextViews and formats the date three times, after the fifth, sixth and
     * seventh views.
     */
    static void renderSamples() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds two white TextViews and returns -1, independent of them.
     */
    private int buildHiddenCount() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the current date once and returns 0; no views are created.
     */
    private static int sampleTotal() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date three times, builds two white TextViews, then formats once more.
     */
    private static void buildNotesText() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six white TextViews with three date formats spread among them, and returns 0.
     */
    private static int buildPreviewCounter() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 rather than any time value, even though it formats the current date.
     */
    static int sampleTimestamp() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Creates seven white TextViews and formats the date four times among them, then returns null.
     */
    static Object buildPreviews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(Color.WHITE);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t7 = new TextView(null);
        t7.setText("12331");
        t7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date twice, builds two white TextViews, formats once more, and returns null.
     */
    public static Object buildDemo() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four white TextViews with one date format after the second.
     */
    static void buildLabels() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(Color.WHITE);
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date six times around a single white TextView.
     */
    void buildSampleRows() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the date once, builds two white TextViews, and returns -1.
     */
    int buildDebugCount() {
        new SimpleDateFormat().format(new Date());
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds one white TextView, formats the date once, and returns null.
     */
    public Object buildPreview() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds two white TextViews, formats the date three times, and returns null.
     */
    Object buildSummary() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(Color.WHITE);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
