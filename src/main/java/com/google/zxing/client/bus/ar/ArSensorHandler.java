/*
 * Watches the accelerometer while detection is active and, once readings settle, tells the host
 * activity's handler to begin ambient scanning. Both timers are runnables posted on this same
 * handler: onSensorChanged reposts the stable one on every large move, and stopDetection or a QUIT
 * message cancels both. Listening starts in the constructor, but events are ignored until
 * startDetection sets active. The handler also relays image frames it is sent to the host's
 * handler as AMBIENT_FRAME.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.zxing.client.bus.CaptureActivity;
import com.google.zxing.client.bus.ScanStateHandler;
import com.meituan.android.quickpass.qrcode.R;

/**
 * After the accelerometer has stayed still for STABLE_DELAY_MS, sends AMBIENT_START to the host
 * handler. A reminder toast repeats every TIMEOUT_REMIND_MS until then.
 */
public class ArSensorHandler extends Handler implements SensorEventListener {
    private static final long STABLE_DELAY_MS = 2000;//手机静止后视为准备就绪的时间
    private static final long TIMEOUT_REMIND_MS = 5000;//扫码超时后提醒+下次提醒时间
    private static final float SENSOR_THRESHOLD = 0.6f;//手机静止灵敏度

    private CaptureActivity host;
    private SensorManager sensorManager;
    /**
     * Previous accelerometer reading. Events are skipped while inactive, so after startDetection
     * the first event is compared with the last reading kept before the stop, or with zeros.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Gates both runnables and the processing of sensor events.
     */
    private boolean active;

    /**
     * When the host handler is null, nothing is sent and the reminder keeps repeating; once
     * AMBIENT_START is sent, the reminder is cancelled.
     */
    private Runnable stableRunnable = new Runnable() {
        @Override
        public void run() {
            if (active && host != null && !host.isFinishing()) {
                if (host.getHandler() != null) {
                    host.getHandler().sendEmptyMessage(ScanStateHandler.AMBIENT_START);
                    ArSensorHandler.this.removeCallbacks(timeoutRunnable);
                }
            }
        }
    };
    /**
     * Reposts itself for as long as detection stays active; removing it first keeps only one
     * pending copy.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (active && host != null && !host.isFinishing()) {
                Toast.makeText(host, host.getString(R.string.zxing_ar_timeout_remind), Toast.LENGTH_SHORT).show();
                ArSensorHandler.this.removeCallbacks(this);
                ArSensorHandler.this.postDelayed(this, TIMEOUT_REMIND_MS);
            }
        }
    };

    /**
     * Registers straight away, so events flow from construction but are dropped until
     * startDetection runs.
     */
    public ArSensorHandler(CaptureActivity arActivity) {
        host = arActivity;
        sensorManager = (SensorManager) host.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        registerSensor();
    }

    /**
     * Registration was skipped on devices without an accelerometer, so unregistering is skipped on
     * them as well.
     */
    public void unregisterSensor() {
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Removing before posting keeps a single pending copy of each runnable, so a repeated call
     * restarts both countdowns from zero.
     */
    public void startDetection() {
        active = true;
        removeCallbacks(stableRunnable);
        postDelayed(stableRunnable, STABLE_DELAY_MS);
        removeCallbacks(timeoutRunnable);
        postDelayed(timeoutRunnable, TIMEOUT_REMIND_MS);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case ScanStateHandler.QUIT:
                // 停止检测并注销传感器
                unregisterSensor();
                removeCallbacks(stableRunnable);
                removeCallbacks(timeoutRunnable);
                break;
            case ScanStateHandler.AMBIENT_START:
                // 把图像数据转发给宿主的 handler
                byte[] imgData = (byte[]) msg.obj;
                int width = msg.arg1;
                int height = msg.arg2;
                Handler handler = host.getHandler();
                if (imgData != null && handler != null) {
                    handler.obtainMessage(ScanStateHandler.AMBIENT_FRAME, width, height, imgData)
                            .sendToTarget();
                }
                break;
        }
    }

    public void registerSensor() {
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometerSensor != null) {
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (!active) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Any single axis changing by more than 0.6 between consecutive events restarts the 2000
        // ms countdown. For example, lastX 0.2 and x 0.9 differ by 0.7, so the stable runnable is
        // pushed back.
        if (Math.abs(x - lastX) > SENSOR_THRESHOLD || Math.abs(y - lastY) > SENSOR_THRESHOLD || Math.abs(z - lastZ) > SENSOR_THRESHOLD) {
            removeCallbacks(stableRunnable);
            postDelayed(stableRunnable, STABLE_DELAY_MS);
        }
        lastX = x;
        lastY = y;
        lastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void stopDetection() {
        // Clearing active also makes onSensorChanged stop updating the stored reading.
        active = false;
        removeCallbacks(stableRunnable);
        removeCallbacks(timeoutRunnable);
    }
}
