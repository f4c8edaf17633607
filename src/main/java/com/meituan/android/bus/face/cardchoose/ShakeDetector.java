/*
 * Turns accelerometer readings into a signal that the device moved and then settled. Each reading
 * is truncated to whole units and compared with the previous one; a change above 1.4 marks
 * movement. Once readings have stayed still for more than 500 ms after movement stopped, the
 * listener is called once. A single instance is shared per process, built from the first context
 * passed in.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

public final class ShakeDetector implements SensorEventListener {
    Sensor accelerometer;
    private int threshold = 1;
    private long lastShakeTime = 0L;
    private boolean disabled = false;
    private boolean pending = false;
    // 0 = no reading yet, 1 = device still, 2 = device moving
    private int phase = 0;
    SensorManager sensorManager;
    private int lastX;
    private int lastY;
    private int lastZ;
    ShakeListener listener;
    boolean active = false;

    private static ShakeDetector instance;

    private ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Not synchronized. CameraPreview passes the application context, so the singleton does not
     * hold an activity.
     */
    static ShakeDetector getInstance(Context context) {
        if (instance == null) {
            instance = new ShakeDetector(context);
        }
        return instance;
    }

    public interface ShakeListener {
        void onShake();
    }

    /**
     * Returns to the no-reading state and drops any pending notification; the next reading only
     * primes the last values.
     */
    final void reset() {
        phase = 0;
        pending = false;
        lastX = 0;
        lastY = 0;
        lastZ = 0;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }

        if (disabled) {
            reset();
            return;
        }

        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        // Truncation toward zero means 9.8 and 9.1 both become 9, so that change counts as 0.
        int x = (int) event.values[SensorManager.DATA_X];
        int y = (int) event.values[SensorManager.DATA_Y];
        int z = (int) event.values[SensorManager.DATA_Z];

        Calendar now = Calendar.getInstance();
        long nowMs = now.getTimeInMillis();
        now.get(Calendar.SECOND);

        if (phase != 0) {
            int diffX = Math.abs(lastX - x);
            int diffY = Math.abs(lastY - y);
            int diffZ = Math.abs(lastZ - z);

            // Example: previous (0,9,1) and current (1,9,2) give sqrt(1+0+1) = 1.41, above 1.4, so
            // the phase becomes moving. A change of 1 in a single axis gives 1.0 and counts as
            // still.
            double total = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
            if (total > 1.4) {
                phase = 2;
            } else {
                // movement just stopped: remember when
                if (phase == 2) {
                    lastShakeTime = nowMs;
                    pending = true;
                }
                // notify once the device has been still for more than 500 ms
                if (pending && nowMs - lastShakeTime > 500L && !disabled) {
                    pending = false;
                    if (listener != null) {
                        listener.onShake();
                    }
                }
                phase = 1;
            }
        } else {
            // The first reading only stores the values and the time; comparison starts with the
            // next reading.
            lastShakeTime = nowMs;
            phase = 1;
        }

        lastX = x;
        lastY = y;
        lastZ = z;
    }
}
