/*
 * Exercises the bridge handlers that read or change device state, each through BridgePage calls
 * against a WebActivity. Robolectric shadows replace the system services. Each test sets up
 * connectivity, preferences or permissions before the page opens, makes a call, and then checks
 * either the reply JSON or the shadow's record of what the handler did. Replies carry status or
 * message at the top level and results under data.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.inputmethod.InputMethodManager;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class DeviceHandlersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storageSetGetRemove() throws Exception {
        BridgePage page = new BridgePage();
        // The key written with setStorage is read back through retrieve, removed with remove and
        // read again with getStorage, so all these names share one store.
        assertEquals("success", page.call("setStorage", "{\"key\":\"line\",\"value\":\"K1\",\"level\":1}").getString("status"));
        assertEquals("K1", page.call("retrieve", "{\"key\":\"line\"}").getJSONObject("data").getString("value"));
        assertEquals("success", page.call("remove", "{\"key\":\"line\"}").getString("status"));
        // A removed key reads as an empty value, not as an error.
        assertEquals("", page.call("getStorage", "{\"key\":\"line\"}").getJSONObject("data").getString("value"));
        // store without a key fails, and the message says so.
        assertEquals("empty key", page.call("store", "{\"value\":\"x\"}").getString("message"));
    }

    @Test
    public void deviceNetworkVersionAppCityAndBar() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network, which getNetworkType reports back as TYPE_WIFI.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Written before the page opens; getCity reads its city id from these preferences.
        app.getSharedPreferences("web_info", 0).edit().putString("", "2101").putString("type", "3").commit();
        BridgePage page = new BridgePage();

        JSONObject device = page.call("getDeviceInfo", null).getJSONObject("data");
        assertEquals("Android", device.getString("os"));
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(ConnectivityManager.TYPE_WIFI, page.call("getNetworkType", null).getJSONObject("data").getInt("type"));
        JSONObject version = page.call("getVersion", null).getJSONObject("data");
        assertEquals("1.0.1", version.getString("version"));
        assertEquals("2.0.3", version.getString("sdkVersion"));
        // The test's own package counts as installed (1), and an unknown package gives 0.
        assertEquals(1, page.call("isInstalledApp", "{\"package\":\"" + app.getPackageName() + "\"}").getJSONObject("data").getInt("installed"));
        assertEquals(0, page.call("isInstalledApp", "{\"package\":\"com.example.none\"}").getJSONObject("data").getInt("installed"));
        JSONObject city = page.call("getCity", null).getJSONObject("data");
        assertEquals("2101", city.getString("cityId"));
        assertTrue(page.call("getStatusBarHeight", null).getJSONObject("data").getInt("height") > 0);
        // A light of 0.5 becomes the window's screenBrightness, compared with a small tolerance
        // for float rounding.
        page.call("changeScreenLight", "{\"light\":0.5}");
        assertEquals(0.5f, page.activity.getWindow().getAttributes().screenBrightness, 0.001f);
    }

    @Test
    public void vibrateWakeLockAndKeyboard() throws Exception {
        // Permissions are granted before the page opens, so the handlers pass their checks.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE, Manifest.permission.WAKE_LOCK);
        BridgePage page = new BridgePage();
        assertEquals("success", page.call("vibrate", "{\"duration\":200}").getString("status"));
        // The shadow Vibrator records the requested 200 milliseconds.
        assertEquals(200, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        // disable 1 acquires a wake lock and disable 0 releases it.
        assertEquals("success", page.call("autoLock", "{\"disable\":1}").getString("status"));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        page.call("autoLock", "{\"disable\":0}");
        assertFalse(lock.isHeld());
        // a lock whose ten minutes ran out is not "already" held: the next request takes a new one
        page.call("autoLock", "{\"disable\":1}");
        PowerManager.WakeLock expired = ShadowPowerManager.getLatestWakeLock();
        // Eleven minutes is one past the ten-minute timeout, so the timed hold has lapsed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertFalse(expired.isHeld());
        page.call("autoLock", "{\"disable\":1}");
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Releases the lock taken just above.
        page.call("autoLock", "{\"disable\":0}");

        InputMethodManager imm = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // flag 1 shows the soft keyboard and flag 0 hides it.
        page.call("showKeyboard", "{\"flag\":1}");
        assertTrue(shadowOf(imm).isSoftInputVisible());
        page.call("showKeyboard", "{\"flag\":0}");
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }
}
