/*
 * Checks that RealBusHostActivity shows BusHomeFragment in its content container, and that the
 * shared RealTimeBusManager config has homePageNeedTitleBar set only while the host is alive.
 * BusServerTest supplies the replacement server and a fresh Config before each test.
 */
package com.meituan.android.bus.real;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.quickpass.BusServerTest;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RealBusHostActivityTest extends BusServerTest {

    @Test
    public void hostsTheBusHomeWithTitleBarWhileAlive() {
        ActivityController<RealBusHostActivity> host = Robolectric.buildActivity(RealBusHostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.get().getSupportFragmentManager().findFragmentById(R.id.content) instanceof BusHomeFragment);
        // The flag lives in the shared config, so the check after destroy shows the host clears
        // what it set rather than leaving it for other screens.
        assertTrue(RealTimeBusManager.getConfig().homePageNeedTitleBar);

        host.pause().stop().destroy();
        assertFalse(RealTimeBusManager.getConfig().homePageNeedTitleBar);
    }
}
