/*
 * Checks that DeviceIdHelper gives a 64-character uppercase hex id, and the same id again after
 * its static cache is reset.
 */
package com.meituan.android.bus.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

    /**
     * Overwrites the private static deviceId field through reflection before each getDeviceId
     * call, as a fresh process would start.
     */
    private static void forgetCachedId() throws Exception {
        Field cached = DeviceIdHelper.class.getDeclaredField("deviceId");
        cached.setAccessible(true);
        cached.set(null, "");
    }

    @Test
    public void givesTheSame64CharacterIdAgainAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        forgetCachedId();
        String first = DeviceIdHelper.getDeviceId(context);
        assertTrue(first, first.matches("[0-9A-F]{64}"));
        forgetCachedId(); // a new process reads it back from the preferences
        assertEquals(first, DeviceIdHelper.getDeviceId(context));
    }
}
