/*
 * Tests the location and permission handlers. Location requests go through BusLocationManager,
 * which works on a separate location thread and turns fixes into bridge replies. The tests
 * therefore grant permissions, enable providers on the shadow LocationManager and feed fixes with
 * simulateLocation. They then alternate short sleeps with main looper idles before reading
 * replies. The permission tests drive the activity's runtime permission request and answer it
 * through onRequestPermissionsResult.
 */
package com.meituan.android.bus.external.web.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class LocationPermissionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshLocationManager() {
        // the manager is a process singleton holding the first test's context
        ReflectionHelpers.setStaticField(BusLocationManager.class, "busLocationManager", null);
    }

    private static Location fix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Location granted, GPS on and network off. */
    private LocationManager gpsOnly() {
        // Both location permissions are granted and only GPS is enabled, so a live fix can only
        // come through the GPS provider.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        return lm;
    }

    /** Sends fixes at 41.2, 121.2 until the call has a second reply, for up to five seconds. */
    private static void awaitFixes(LocationManager lm, BridgePage page, String id) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        // The first reply is the cached fix, so two replies mean at least one live fix came
        // through. At the deadline the loop simply stops, and the caller's own assertion then
        // fails.
        while (page.replies(id).size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(lm).simulateLocation(fix(41.2, 121.2));
            // The sleep gives the location thread time to pass the fix on; the idle then runs the
            // reply it posted to the main thread.
            Thread.sleep(50);
            BridgePage.idle();
        }
    }

    @Test
    public void getLocationReportsFixesUntilStopped() throws Exception {
        LocationManager lm = gpsOnly();
        // The last known fix is at 41.1, and the handler answers with it first, before any live
        // fix.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(41.1, 121.1));
        BridgePage page = new BridgePage();

        // Instant mode under task id "bus", the id that stopLocating uses later.
        String id = page.send("getLocation", "{\"method\":\"getLocation\",\"mode\":\"instant\",\"taskId\":\"bus\"}");
        JSONObject cached = page.reply(id).getJSONObject("data");
        // The latitude comes back as a string.
        assertEquals("41.1", cached.getString("lat"));

        awaitFixes(lm, page, id);
        assertEquals("41.2", page.reply(id).getJSONObject("data").getString("lat"));

        assertEquals("success", page.call("stopLocating", "{\"taskId\":\"bus\"}").getString("status"));
        // Replies so far; a fix sent after stopping must not add to them.
        int count = page.replies(id).size();
        shadowOf(lm).simulateLocation(fix(41.3, 121.3));
        // The same sleep and idle as awaitFixes, so a fix that still got through would have
        // arrived by now.
        Thread.sleep(200);
        BridgePage.idle();
        assertEquals(count, page.replies(id).size());
    }

    @Test
    public void leavingOnePageKeepsTheOtherPagesFixesComing() throws Exception {
        LocationManager lm = gpsOnly();
        BridgePage left = new BridgePage();
        BridgePage kept = new BridgePage();
        // Separate task ids a and b keep the two pages' requests apart.
        left.send("getLocation", "{\"method\":\"getLocation\",\"mode\":\"instant\",\"taskId\":\"a\"}");
        String id = kept.send("getLocation", "{\"method\":\"getLocation\",\"mode\":\"instant\",\"taskId\":\"b\"}");

        // Starting a new url on the left page counts as leaving it; the kept page's task must
        // still get fixes.
        left.shadow.getWebViewClient().onPageStarted(left.webView, "https://bus.example/next", null);
        BridgePage.idle();
        awaitFixes(lm, kept, id);
        assertEquals("41.2", kept.reply(id).getJSONObject("data").getString("lat"));
    }

    @Test
    public void aTaskStartedTwiceStopsWhenItIsRemoved() throws Exception {
        LocationManager lm = gpsOnly();
        // Atomic because the callback can run on the location thread while the test thread reads
        // the count.
        AtomicInteger fixes = new AtomicInteger();
        LocationTask task = new LocationTask();
        task.isMonitor = true;
        task.id = "home";
        task.locationListener = new BaseLocationCallBack() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.incrementAndGet();
            }
        };
        BusLocationManager manager = BusLocationManager.getInstance(app);
        // The same task is executed twice and then removed once below; no fix may reach it
        // afterwards.
        manager.execute(task);
        manager.execute(task);
        Thread.sleep(200); // both starts run on the location thread
        manager.remove(task);
        Thread.sleep(200);
        shadowOf(lm).simulateLocation(fix(41.2, 121.2));
        Thread.sleep(200);
        BridgePage.idle();
        assertEquals(0, fixes.get());
    }

    @Test
    public void locationWithoutPermissionAnswersNoAuth() throws Exception {
        // This test grants no location permission.
        BridgePage page = new BridgePage();
        assertEquals("no auth", page.call("location", "{\"method\":\"getLocation\"}").getString("message"));
    }

    @Test
    public void permissionRequestGrantedAndDenied() throws Exception {
        // Only fine location is granted, and that is enough for a location request to succeed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BridgePage page = new BridgePage();
        assertEquals("success", page.call("requestPermission", "{\"type\":\"location\"}").getString("status"));
        // readonly only checks the permission and answers at once, without asking the user.
        assertEquals("permission not granted",
                page.call("requestPermission", "{\"type\":\"contact\",\"readonly\":true}").getString("message"));

        // Without readonly, the handler asks for READ_CONTACTS through the activity, and the reply
        // waits for the result.
        String id = page.send("requestPermission", "{\"type\":\"contact\"}");
        ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // The denial is delivered the way the system would deliver it.
        page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        BridgePage.idle();
        assertEquals("permission not granted", page.reply(id).getString("message"));
        // An unknown type such as camera is rejected, with the type named in the message.
        assertEquals("not support type: camera", page.call("requestPermission", "{\"type\":\"camera\"}").getString("message"));
    }
}
