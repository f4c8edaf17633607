/*
 * Checks the interceptor installed by RetrofitManager. Requests sent through its client gain
 * common query parameters, and when the homepage_tab flag in the bus_debug_config preferences is
 * on, the Host is swapped for a test host. A ReplacementServer echoes back, as JSON, the
 * parameters and Host header it received. The test reuses the Retrofit call factory but resolves
 * every name to loopback, so a request whose host was rewritten still reaches that server.
 */
package com.meituan.android.bus.net;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.stub.server.ReplacementServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class DebugRequestInterceptorTest {

    /**
     * The field initialiser can throw IOException, so the otherwise empty constructor has to
     * declare it.
     */
    private final ReplacementServer server = new ReplacementServer();

    public DebugRequestInterceptorTest() throws java.io.IOException {
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void addsCommonParametersAndSwapsHostWhenHomepageTabIsOn() throws Exception {
        // The server answers with the parameters and the host it was sent.
        server.route("/echo", request -> {
            // Copies the parameters so that adding host leaves the request's own map untouched;
            // LinkedHashMap keeps their order.
            Map<String, String> seen = new LinkedHashMap<>(request.params);
            seen.put("host", request.headers.get("host"));
            return ReplacementServer.Reply.json(seen);
        }).start();
        System.setProperty("bus.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setAppContext(app);
        // The test host resolves to this machine, where the server runs.
        OkHttpClient client = ((OkHttpClient) new RetrofitManager(app).getRetrofit().callFactory()).newBuilder()
                .dns(host -> Collections.singletonList(InetAddress.getLoopbackAddress())).build();
        // version=9 is already on the URL; the first assertion shows the interceptor keeps it
        // alongside the parameters it adds.
        Request request = new Request.Builder().url(server.baseUrl() + "/echo?version=9").build();

        Map<?, ?> seen = call(client, request);
        assertEquals("9", seen.get("version"));
        assertEquals("android", seen.get("utm_medium"));
        assertEquals("bus_" + com.meituan.android.bus.display.BusConfig.appType, seen.get("app_type"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), seen.get("sys_version"));
        // With the flag off, the Host header is simply the base URL without its scheme.
        assertEquals(server.baseUrl().substring("http://".length()), seen.get("host"));

        app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putBoolean("homepage_tab", true).commit();
        seen = call(client, request);
        // With the flag on, the host changes but the server's port is kept; replaceAll(".*:", "")
        // strips everything through the last colon, so a base URL ending in ":1234" gives "1234".
        assertEquals("portal.test.example:" + server.baseUrl().replaceAll(".*:", ""), seen.get("host"));
    }

    private static Map<?, ?> call(OkHttpClient client, Request request) throws java.io.IOException {
        // try-with-resources closes the response; Gson reads the body into a raw Map, and every
        // echoed value is a JSON string here.
        try (Response response = client.newCall(request).execute()) {
            return ReplacementServer.GSON.fromJson(response.body().string(), Map.class);
        }
    }
}
