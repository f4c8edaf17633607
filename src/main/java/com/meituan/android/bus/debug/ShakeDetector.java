/*
 * Turns accelerometer readings into shake events. onSensorChanged accepts at most one reading per
 * 100 ms of wall-clock time and compares its x, y and z with the previous accepted reading. When
 * the scaled rate of change is above 2000, it vibrates for 500 ms through the application
 * context's Vibrator and then calls the ShakeListener given to the constructor. The last readings
 * and timestamp are fields carried from call to call, so each instance keeps its own baseline and
 * needs readings from one accelerometer stream. event.values must hold at least three entries, as
 * accelerometer events do.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Service;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Vibrator;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Detects a shake from accelerometer readings, vibrates and notifies the listener.
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * Readings that arrive less than this many milliseconds after the last accepted one are
     * dropped without updating any state.
     */
    private static final int MIN_INTERVAL_MS = 100;

    /**
     * Set once by the constructor and called on every detected shake; it has to be non-null, or
     * onSensorChanged throws a NullPointerException right after vibrating.
     */
    private ShakeListener listener;

    // previous acceleration values
    private float lastAccelX;
    /**
     * These start at 0, so the first accepted reading is compared with a zero vector. Its time
     * difference is measured from 0, which is billions of milliseconds, so that first rate is far
     * below the threshold.
     */
    private float lastAccelY;
    private float lastAccelZ;
    /**
     * Wall-clock time from System.currentTimeMillis, not the SensorEvent's own timestamp, and
     * updated only when a reading is accepted.
     */
    private long lastTimestamp;

    transient Integer threshold = 5;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Activity firstActivity;
    transient Activity secondActivity;
    transient Activity thirdActivity;
    transient Activity fourthActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar calendarCopy = Calendar.getInstance();

    /**
     * Implemented by the owner to react to a shake; onSensorChanged calls it directly, so it runs
     * on whatever thread delivers the sensor events.
     */
    public interface ShakeListener {
        /**
         * Called when a shake is detected.
         */
        void onShake();
    }

    /**
     * Detection starts only once this object is registered as a SensorEventListener; the
     * constructor itself reads no sensor.
     */
    public ShakeDetector(ShakeListener listener) {
        this.listener = listener;
    }

    private static void createPanelE() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    public void createPanelO() {
        new SimpleDateFormat().format(new Date());
    }

    private static Object createPanelH() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    private static Object createPanelLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void createPanelJ() {
        new SimpleDateFormat().format(new Date());
    }

    private Object createPanelL() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object createPanelP() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        return null;
    }

    private static Object createPanelA() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    int createPanelN() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    private int createPanelK() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return -1;
    }

    static Object createPanelB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    static int createPanelD() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    static void createPanelM() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static int createPanelC() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object createPanelF() {
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void createPanelG() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Accuracy changes are ignored; the rate test uses the raw values whatever their accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long currentTimestamp = System.currentTimeMillis();
        // A clock that moves backwards gives a negative difference, which also falls under the
        // minimum and is dropped.
        long timestampDiff = currentTimestamp - lastTimestamp;
        if (timestampDiff < MIN_INTERVAL_MS) {
            return;
        }
        // Updated only after the gate passes, so a dropped reading does not push back the next
        // accepted one; readings at 0, 60 and 110 ms accept 0 and 110.
        lastTimestamp = currentTimestamp;

        // Indices 0, 1 and 2 are the x, y and z acceleration of an accelerometer event, in m/s².
        float accelX = event.values[0];
        float accelY = event.values[1];
        float accelZ = event.values[2];

        // change of each axis since the last reading
        float accelDiffX = accelX - lastAccelX;
        float accelDiffY = accelY - lastAccelY;
        float accelDiffZ = accelZ - lastAccelZ;

        // snapshot last accel values
        lastAccelX = accelX;
        // The baseline moves on every accepted reading whether or not it triggers, so each
        // comparison is against the reading just before it.
        lastAccelY = accelY;
        lastAccelZ = accelZ;

        // scaled rate of change since the last reading
        float accelRate = (float) (Math.sqrt(accelDiffX * accelDiffX
                + accelDiffY * accelDiffY + accelDiffZ * accelDiffZ) / timestampDiff * 10000.0);

        // The local 2000, not the threshold field, is what the rate is compared with. Example over
        // 100 ms, from (0, 9.8, 0) to (15, 9.8, 20): differences 15, 0, 20 give a length of 25,
        // and 25 / 100 × 10000 = 2500, which triggers. The same change over 150 ms gives about
        // 1667 and does not. A length of exactly 20 over 100 ms gives 2000, which fails the strict
        // greater-than test.
        int threshold = 2000;
        if (accelRate > threshold) {
            // trigger shake event
            Vibrator v = (Vibrator) AppContextHolder.getAppContext()
                    .getSystemService(Service.VIBRATOR_SERVICE);
            // Vibrates for 500 ms, which needs the VIBRATE permission. No cooldown follows beyond
            // the 100 ms gate, so a continuing shake can trigger again on the next accepted
            // reading.
            v.vibrate(500);

            // The listener is called right after the vibration request, on the same call.
            listener.onShake();
        }
    }
}
