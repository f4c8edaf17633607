/*
 * Opens CaptureActivity under Robolectric with camera permission and a shadowed back camera, then
 * checks two behaviours driven from outside. In AUTO front-light mode, light-sensor readings
 * switch the camera's flash mode on and off. The inactivity timer scheduled on opening finishes
 * the activity when it fires. Preferences.frontLightMode is a static shared across tests, so
 * close() resets it to OFF before tearing the activity down.
 */
package com.google.zxing.client.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceView;

import com.meituan.android.quickpass.qrcode.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScanTimersAndTorchTest {

    private ActivityController<CaptureActivity> controller;

    @After
    public void close() {
        Preferences.frontLightMode = ScanMode.OFF;
        controller.pause().stop().destroy();
    }

    private CaptureActivity open() {
        // Granted before setup, because setup drives the activity through create, start and
        // resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanTestSupport.addBackCamera();
        controller = Robolectric.buildActivity(CaptureActivity.class).setup();
        CaptureActivity activity = controller.get();
        // Robolectric creates no real surface, so the surface callback is invoked by hand with the
        // preview view's holder.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
        return activity;
    }

    @Test
    public void lightSensorSwitchesTheTorchInAutoMode() {
        // Set before open(), so the mode is in place when the activity starts.
        Preferences.frontLightMode = ScanMode.AUTO;
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The light sensor is added to the shadow sensor manager before the activity opens.
        shadowOf(sensors).addSensor(light);
        Camera camera = open().getCameraManager().camera;
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());

        // A dark reading of 20 turns the flash on.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{20f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());
        // A middle reading of 200 leaves the flash on; only the brighter reading of 600 below
        // turns it off again.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{200f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_ON, camera.getParameters().getFlashMode());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(light).setValues(new float[]{600f}).build());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    @Test
    public void screenClosesAfterItsIdleTimeout() throws Exception {
        CaptureActivity activity = open();
        // The timer and its pending future are private, so reflection reaches the scheduled
        // timeout without waiting five minutes for it.
        Field timer = CaptureActivity.class.getDeclaredField("inactivityTimer");
        timer.setAccessible(true);
        Field future = IdleTimer.class.getDeclaredField("timeoutFuture");
        future.setAccessible(true);
        ScheduledFuture<?> timeout = (ScheduledFuture<?>) future.get(timer.get(activity));

        // Expects about 300 seconds left, with a 60-second tolerance.
        assertEquals(300, timeout.getDelay(TimeUnit.SECONDS), 60);
        // Running the scheduled task directly fires the timeout at once; the scheduled future is
        // itself a Runnable.
        assertFalse(activity.isFinishing());
        ((Runnable) timeout).run();
        assertTrue(activity.isFinishing());
    }
}
