/*
 * Checks the shake gesture: a gravity-only accelerometer reading followed 120 ms later by a large
 * one. The shake must start DebugActivity while an activity is in the foreground and start nothing
 * after that activity is paused and stopped. ForegroundTracker counts started activities through
 * the application's lifecycle callbacks, and ShakeDetector2 listens to the shadowed accelerometer.
 * Both are process singletons, so the test resets the tracker's count and restores BusConfig.mode
 * afterwards.
 */
package com.meituan.android.bus.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.hahaha.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeDetector2Test {

    private static void shake(ShadowSensorManager sensors, Sensor sensor) throws InterruptedException {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{0, 0, 9.8f}).build());
        // A real 120 ms gap separates the still reading from the jolt.
        Thread.sleep(120);
        // 40 on x and y, with gravity kept on z, is the jolt.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{40, 40, 9.8f}).build());
    }

    /**
     * Captured when the test instance is made, before the test changes it, so restoreMode can put
     * the shared static back.
     */
    private final int mode = BusConfig.mode;

    @After
    public void restoreMode() {
        BusConfig.mode = mode;
    }

    @Test
    public void shakeOpensDebugScreenOnlyInForeground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        // The test runs with the debug environment mode set.
        BusConfig.mode = BusConfig.ENV_DEBUG;
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // The tracker is a process singleton; other tests of this JVM may have left activities
        // started, so it starts here from the count of a new process.
        java.lang.reflect.Field started = ForegroundTracker.class.getDeclaredField("activeCount");
        started.setAccessible(true);
        started.setInt(ForegroundTracker.getInstance(), 0);
        // Registered by hand so the tracker sees this test's activity lifecycle events.
        app.registerActivityLifecycleCallbacks(ForegroundTracker.getInstance());
        ShakeDetector2.getInstance().registerSensor();

        // setup() starts and resumes the activity, so the tracker counts one foreground activity.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shake(sensors, accelerometer);
        assertEquals(DebugActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After pause and stop the tracker's count falls back, and the same shake must start
        // nothing.
        screen.pause().stop();
        shake(sensors, accelerometer);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
