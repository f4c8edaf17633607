/*
 * Checks in one test what the application's startup leaves behind. This covers the context holder,
 * build configuration values, crash reporting and image loading, and the real-time bus host taken
 * from the bus.server property. It also covers a web cookie, a web_info preference and the web
 * bridge answering getAppInfo and showUserAgreement. The test ends by resolving the launcher
 * intent to the splash screen. Web views are shadowed by RecordingWebView, and the replacement
 * server is started once for the class.
 */
package com.meituan.android.bus.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.bus.splash.SplashActivity;
import com.meituan.android.bus.user.UserAgreementDialog;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class BusApplicationTest {

    @BeforeClass
    public static void server() throws Exception {
        // Sets the bus.server system property that the bus host is later compared with.
        TestBackend.start();
    }

    @Test
    public void startInitialisesTheAppAndTheLauncherOpensTheSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BusApplication);
        assertSame(app, AppContextHolder.getAppContext().getApplicationContext());
        // Pins the environment type and a non-debug configuration of the test build.
        assertEquals(98, BusConfig.envType);
        assertFalse(BusConfig.isDebug());
        assertNotNull(CrashReport.getContext());
        assertNotNull(Picasso.get());
        // Startup must have taken the bus host from the property TestBackend.start set.
        assertEquals(System.getProperty("bus.server"), RealTimeBusManager.getConfig().host);
        // Cookies are applied for one page URL and then read back by host; only moduleType=0 among
        // them is checked.
        CookieUtil.applyTo("https://bus.example/page");
        assertTrue(CookieManager.getInstance().getCookie("bus.example").contains("moduleType=0"));
        // The type key must exist and be empty, because the null default would not equal the empty
        // string.
        assertEquals("", app.getSharedPreferences("web_info", 0).getString("type", null));

        // As used here, call returns the bridge's JSON reply at once, while send returns an id
        // whose reply is read later with reply.
        BridgePage page = new BridgePage();
        JSONObject info = page.call("getAppInfo", "{}").getJSONObject("data");
        assertEquals("1.0.1", info.getString("version"));
        assertEquals(0, info.getInt("cityId"));
        String id = page.send("showUserAgreement", "{}");
        UserAgreementDialog dialog = (UserAgreementDialog) page.activity.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
        // Taps the dialog's negative button; idle then lets the bridge reply be delivered, which
        // must report agreed as false.
        dialog.getDialog().findViewById(R.id.negative).performClick();
        BridgePage.idle();
        assertFalse(page.reply(id).getJSONObject("data").getBoolean("agreed"));

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
    }
}
