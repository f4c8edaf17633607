/*
 * Tests the login, user info and logout handlers against a local ReplacementServer with
 * LoginRoutes installed; the server is started before each test and stopped after it. A login call
 * starts LoginActivity. openLogin builds that activity from the recorded intent, submit posts the
 * sign-in form to the server as the page would, and publish hands the server's answer to the login
 * page's bridge as a loginResult event. The calling page's reply and the state of
 * UserSessionManager then show the outcome.
 */
package com.meituan.android.bus.external.web.handler.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.CookieManager;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.RecordingWebView;
import com.meituan.android.bus.external.web.jsbridge.JavascriptBridge;
import com.meituan.android.bus.external.web.utils.DeviceUtil;
import com.meituan.android.bus.stub.server.LoginRoutes;
import com.meituan.android.bus.stub.server.ReplacementServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class LoginHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ReplacementServer server;

    @Before
    public void start() throws Exception {
        // the session is a process singleton holding the first test's application
        ReflectionHelpers.setStaticField(UserSessionManager.class, "instance", null);
        // The static redirect url is also process-wide, so it is reset along with the instance.
        UserSessionManager.redirectUrl = "";
        // Each test gets its own server, which stop shuts down afterwards.
        server = new ReplacementServer();
        LoginRoutes.install(server);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The login page's form post, as its script sends it. */
    private String submit(String form) throws Exception {
        // Posts the same url-encoded form the sign-in page sends to the server's submit route and
        // returns the response body, which the tests use as the login answer JSON.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/login/submit").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            // readAllBytes needs Java 9 or later.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Opens the login screen the page's login call started, on the sign-in page. */
    private ActivityController<LoginActivity> openLogin(BridgePage page) {
        // The login call started an activity; Robolectric recorded its intent without launching
        // it.
        Intent open = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        // setup runs the login screen through create, start and resume.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, open).setup();
        BridgePage.idle();
        RecordingWebView web = Shadow.extract(login.get().findViewById(R.id.webview));
        // The login screen loads the url given in the login call.
        assertEquals(server.baseUrl() + "/login", web.getLastLoadedUrl());
        return login;
    }

    /** The sign-in page publishes the form's answer as "loginResult". */
    private static void publish(LoginActivity login, String answer) throws Exception {
        RecordingWebView web = Shadow.extract(login.findViewById(R.id.webview));
        // The form's answer gets an action field, so the publish call is recognised as the login
        // result; the callbackId is fixed because no reply to the login page is ever read.
        JSONObject message = new JSONObject().put("handlerName", "publish").put("callbackId", "cb_1")
                .put("data", new JSONObject(answer).put("action", "loginResult").toString());
        ((JavascriptBridge) web.getJavascriptInterface("NewWebViewJavascriptBridge")).send(message.toString());
        BridgePage.idle();
    }

    @Test
    public void loginOpensTheSignInPageAndAnswersItsUser() throws Exception {
        BridgePage page = new BridgePage();
        // The login url points at the local server, which the login screen then loads.
        String id = page.send("login", "{\"url\":\"" + server.baseUrl() + "/login\"}");
        ActivityController<LoginActivity> login = openLogin(page);
        String answer = submit("account=rider&password=bus-2024");
        publish(login.get(), answer);

        // A successful answer closes the login screen.
        assertTrue(login.get().isFinishing());
        JSONObject data = page.reply(id).getJSONObject("data");
        // The token is the one the server issued; userId and the display name also come from the
        // server's account, and uuid is the device id.
        assertEquals(new JSONObject(answer).getString("token"), data.getString("token"));
        assertEquals("10001", data.getString("userId"));
        assertEquals(DeviceUtil.deviceId(app), data.getString("uuid"));
        assertEquals("TycheBus", data.getString("type"));
        assertEquals("Rider", UserSessionManager.getInstance(app).getDisplayName());

        // signed in: answered at once, no login screen
        JSONObject again = page.call("login", "{}").getJSONObject("data");
        assertEquals(data.getString("token"), again.getString("token"));
        assertNull(shadowOf(page.activity).getNextStartedActivity());
    }

    @Test
    public void failedSignInIsKeptOpenAndLeavingCancels() throws Exception {
        BridgePage page = new BridgePage();
        String id = page.send("login", "{\"url\":\"" + server.baseUrl() + "/login\"}");
        ActivityController<LoginActivity> login = openLogin(page);
        // A wrong password makes the server answer with an error; the calling page gets login
        // error, and the login screen stays open.
        publish(login.get(), submit("account=rider&password=wrong"));
        assertFalse(login.get().isFinishing());
        assertEquals("login error", page.reply(id).getString("message"));
        // retain keeps the call open, so the same id can get a second reply below.
        assertTrue(page.reply(id).getBoolean("retain"));

        // Destroying the login screen without a success answers the waiting call with login cancel
        // and leaves no user signed in.
        login.pause().stop().destroy();
        BridgePage.idle();
        assertEquals("login cancel", page.reply(id).getString("message"));
        assertFalse(UserSessionManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void userInfoAndLogout() throws Exception {
        BridgePage page = new BridgePage();
        // Before any login, the fields are present but empty.
        JSONObject none = page.call("getUserInfo", "{}").getJSONObject("data");
        assertEquals("", none.getString("token"));
        assertEquals("", none.getString("userId"));

        UserSessionManager session = UserSessionManager.getInstance(app);
        // Signs in directly through the session with the server's answer, without the login
        // screen.
        session.onLoginSuccess(UserInfo.fromJson(new JSONObject(submit("account=driver&password=line-66"))));
        // Copies the session into the WebView cookie store.
        UserSessionManager.syncCookies(app);
        JSONObject user = page.call("getUserInfo", "{}").getJSONObject("data");
        assertEquals("10002", user.getString("userId"));
        assertEquals(session.getToken(), user.getString("token"));
        assertEquals(DeviceUtil.deviceId(app), user.getString("uuid"));
        // A page on the same host is opened before the cookie check.
        new BridgePage("https://bus.example/login-done", true);
        assertTrue(CookieManager.getInstance().getCookie("bus.example").contains("token=" + session.getToken()));

        // logout clears the current user.
        assertEquals("success", page.call("logout", "{}").getString("status"));
        assertNull(session.getCurrentUser());
        new BridgePage("https://bus.example/logged-out", true);
        String cookies = CookieManager.getInstance().getCookie("bus.example");
        // Each name must be left with an empty value, either followed by a semicolon or at the
        // very end of the cookie string.
        for (String name : new String[]{"userid", "userId", "token", "uuid"}) {
            assertTrue(cookies, cookies.contains(name + "=;") || cookies.endsWith(name + "="));
        }
    }
}
