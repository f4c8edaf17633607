package com.meituan.android.bus.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;
import com.meituan.android.bus.stub.server.FaceRoutes;
import com.meituan.android.bus.stub.server.ReplacementServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class FaceBridgeTest {

    private ReplacementServer server;
    private BridgePage page;

    private void startServer() throws Exception {
        server = new ReplacementServer();
        FaceRoutes.install(server);
        System.setProperty("bus.server", server.start().baseUrl());
    }

    @Before
    public void setUp() throws Exception {
        startServer();
        page = new BridgePage();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bus.server");
    }

    /** The page calls handlerName with args and waits for the answer of the face server's round trip. */
    private JSONObject call(String handlerName, JSONObject args) throws Exception {
        String id = page.send(handlerName, args.toString());
        long end = System.currentTimeMillis() + 10000;
        while (page.replies(id).isEmpty() && System.currentTimeMillis() < end) {
            BridgePage.idle();
            Thread.sleep(10);
        }
        return page.reply(id);
    }

    private JSONObject verifyFace() throws Exception {
        return call("useYodaLivenessDetection", new JSONObject().put("requestCode", "rq42").put("appId", "bus"));
    }

    private File photo(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private JSONObject uploadIdCard(String idNumber, byte[] front, byte[] back) throws Exception {
        return call("usePayIdentifyIdCard", new JSONObject().put("name", "张三").put("idNumber", idNumber)
                .put("idcardPositivePhoto", photo("front.jpg", front).getPath())
                .put("idcardBackPhoto", "file://" + photo("back.jpg", back).getPath()));
    }

    @Test
    public void faceCheckAnswersThePageWithCodesAndFaceUrl() throws Exception {
        JSONObject result = verifyFace();
        assertEquals(result.toString(), "success", result.getString("status"));
        JSONObject data = result.getJSONObject("data");
        assertEquals("rq42", data.getString("requestCode"));
        assertEquals(32, data.getString("responseCode").length());
        assertEquals(server.baseUrl() + "/apiqr/face/rq42.jpg", data.getString("faceUrl"));
    }

    @Test
    public void faceCheckReachesANewHostAfterTheHostChanged() throws Exception {
        assertEquals("success", verifyFace().getString("status"));
        server.stop();
        startServer();
        JSONObject data = verifyFace().getJSONObject("data");
        assertTrue(data.getString("faceUrl").startsWith(server.baseUrl()));
    }

    @Test
    public void idCardUploadAnswersThePageWithTheStoredPhotos() throws Exception {
        byte[] front = {1, 2, 3, 13, 10, 45, 45};
        byte[] back = {9, 8, 7};
        JSONObject result = uploadIdCard("11010519491231002X", front, back);
        assertEquals(result.toString(), "success", result.getString("status"));
        JSONObject data = result.getJSONObject("data");
        assertEquals(32, data.getString("requestCode").length());
        assertEquals(16, data.getString("customerId").length());
        try (InputStream in = new URL(data.getString("idcardPositivePhotoUrl")).openStream()) {
            assertArrayEquals(front, in.readAllBytes());
        }
        try (InputStream in = new URL(data.getString("idcardBackPhotoUrl")).openStream()) {
            assertArrayEquals(back, in.readAllBytes());
        }
    }

    @Test
    public void serverErrorReachesThePageAsItsMessage() throws Exception {
        JSONObject result = uploadIdCard("110105194912310021", new byte[]{1}, new byte[]{2});
        assertEquals("fail", result.getString("status"));
        assertEquals("idNumber is invalid", result.getString("message"));
    }
}
