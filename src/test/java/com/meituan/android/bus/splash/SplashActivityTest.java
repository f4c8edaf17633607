/*
 * Exercises SplashActivity's launch flow. With location granted, it starts HomePageActivity after
 * 650 ms. A location denial with rationale allowed makes it ask again, while a denial without
 * rationale shows a dialog that leads to the app settings. A launcher intent arriving while the
 * splash is not the task root makes it finish at once. launcher() builds a controller from a
 * MAIN/LAUNCHER intent, and denyLocation() answers the last recorded permission request by hand,
 * because Robolectric only records such requests.
 */
package com.meituan.android.bus.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.home.HomePageActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    static final String COARSE = Manifest.permission.ACCESS_COARSE_LOCATION;
    Application app;

    @BeforeClass
    public static void server() throws Exception {
        TestBackend.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    static ActivityController<SplashActivity> launcher() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Returned before any lifecycle step, so each test chooses how far to drive the activity.
        return Robolectric.buildActivity(SplashActivity.class, intent);
    }

    /** Answers the splash's permission request: location denied, the phone state granted. */
    static ShadowActivity.PermissionsRequest denyLocation(SplashActivity splash) {
        // Answers whatever the splash asked for: only the two location entries are denied, and any
        // other permission in the request counts as granted.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            String name = request.requestedPermissions[i];
            results[i] = FINE.equals(name) || COARSE.equals(name) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
        }
        // The result is delivered straight to the activity; idling then runs anything it posted,
        // such as a new request or the dialog.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void locationGrantedOpensHomeAfter650ms() {
        shadowOf(app).grantPermissions(FINE, COARSE);
        ActivityController<SplashActivity> controller = launcher().create();
        // due is taken just before start and resume. For example, with uptime at 1000, due is
        // 1650: the first idleFor stops at 1649, where nothing has started, and one more
        // millisecond reaches 1650, where the home screen has been started.
        long due = SystemClock.uptimeMillis() + 650;
        SplashActivity splash = controller.start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due - 1 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(HomePageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void locationDeniedIsAskedAgain() {
        // With rationale allowed for fine location, the denial is treated as temporary;
        // assertNotSame shows a new request object was recorded and the splash stayed open.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        SplashActivity splash = launcher().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest first = denyLocation(splash);
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void locationDeniedForGoodLeadsToTheAppSettings() {
        // No rationale flag is set here, so the denial counts as final and the splash shows the
        // explanatory dialog.
        SplashActivity splash = launcher().setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        denyLocation(splash);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您未允许锦州公交获取定位服务", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Drops the intents started earlier, so the next intent read is the one caused by the
        // positive button.
        shadowOf(app).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // A package: URI naming this app targets its details page; the splash finishes after
        // starting it.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherRelaunchIntoRunningTaskClosesAtOnce() {
        ActivityController<SplashActivity> controller = launcher();
        // Must be set on the shadow before create(), because the splash is already finishing when
        // create() returns, and it has requested no permissions.
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.create().get();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getLastRequestedPermission());
    }
}
