/*
 * Runs face and ID-card bridge calls against a TestBackend server started for each test, through a
 * fresh BridgePage. Calls go out with page.send and are polled for up to 10 seconds, since each
 * answer needs a server round trip. Photos come from chooseImage (a camera output or a registered
 * album URI) or from cache files. The tests check three outcomes: a liveness check answers codes
 * and a face URL on the server, an ID-card upload stores both photos byte for byte, and a server
 * error message reaches the page unchanged.
 */
package com.meituan.android.bus.face;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class FaceBridgeTest {
    /**
     * Bytes written as photos and compared with what the server stores.
     */
    private static final byte[] FRONT = {1, 2, 3, 13, 10, 45, 45};
    private static final byte[] BACK = {9, 8, 7};

    /**
     * Base URL that TestBackend.start returns; face URLs are expected to sit under it.
     */
    private String server;
    private BridgePage page;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        page = new BridgePage();
    }

    /** The page calls handlerName with args and waits for the answer of the face server's round trip. */
    private JSONObject call(String handlerName, JSONObject args) throws Exception {
        String id = page.send(handlerName, args.toString());
        // Idles every 10 ms for up to 10 seconds, then reads the reply whether or not one has
        // arrived.
        long end = System.currentTimeMillis() + 10000;
        while (page.replies(id).isEmpty() && System.currentTimeMillis() < end) {
            BridgePage.idle();
            Thread.sleep(10);
        }
        return page.reply(id);
    }

    private JSONObject verifyFace() throws Exception {
        // The requestCode rq42 is expected back in the answer and inside the face URL.
        return call("useYodaLivenessDetection", new JSONObject().put("requestCode", "rq42").put("appId", "bus"));
    }

    private File photo(String name, byte[] bytes) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private JSONObject uploadIdCard(String idNumber, String front, String back) throws Exception {
        return call("usePayIdentifyIdCard", new JSONObject().put("name", "张三").put("idNumber", idNumber)
                .put("idcardPositivePhoto", front).put("idcardBackPhoto", back));
    }

    /** The photo chooseImage answers, taken with the camera (picked null) or picked in the album. */
    private String choosePhoto(String source, Uri picked) throws Exception {
        String id = page.send("chooseImage", new JSONObject().put("source", source).toString());
        Intent intent = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        // For the camera, the test writes FRONT to the output URI from the capture intent; for the
        // album, the picked URI becomes the result data.
        if (picked == null) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = page.activity.getContentResolver().openOutputStream(output)) {
                out.write(FRONT);
            }
        }
        // In the camera case setData(null) leaves the result without data, so the answer comes
        // from the output URI.
        shadowOf(page.activity).receiveResult(intent, Activity.RESULT_OK, new Intent().setData(picked));
        BridgePage.idle();
        return page.reply(id).getJSONObject("data").getJSONArray("photoInfos").getString(0);
    }

    @Test
    public void faceCheckAnswersThePageWithCodesAndFaceUrl() throws Exception {
        JSONObject result = verifyFace();
        assertEquals(result.toString(), "success", result.getString("status"));
        JSONObject data = result.getJSONObject("data");
        assertEquals("rq42", data.getString("requestCode"));
        // responseCode is expected to be 32 characters long.
        assertEquals(32, data.getString("responseCode").length());
        // faceUrl is the server base plus /apiqr/face/, then the requestCode and .jpg.
        assertEquals(server + "/apiqr/face/rq42.jpg", data.getString("faceUrl"));
    }

    @Test
    public void idCardUploadTakesThePhotosChooseImageGives() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        String camera = choosePhoto("camera", null);
        Uri album = Uri.parse("content://media/external/images/media/7");
        // Serves BACK for the album URI through the shadow content resolver, so the upload can
        // read it.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(album, () -> new ByteArrayInputStream(BACK));
        // A gallery pick answers the picked URI unchanged.
        assertEquals(album.toString(), choosePhoto("gallery", album));

        // The photos go in as the camera's output URI and the album URI, and the server answers
        // generated ids of 32 and 16 characters.
        JSONObject result = uploadIdCard("11010519491231002X", camera, album.toString());
        assertEquals(result.toString(), "success", result.getString("status"));
        JSONObject data = result.getJSONObject("data");
        assertEquals(32, data.getString("requestCode").length());
        assertEquals(16, data.getString("customerId").length());
        // Fetches each stored photo by its URL and compares the bytes.
        try (InputStream in = new URL(data.getString("idcardPositivePhotoUrl")).openStream()) {
            assertArrayEquals(FRONT, in.readAllBytes());
        }
        try (InputStream in = new URL(data.getString("idcardBackPhotoUrl")).openStream()) {
            assertArrayEquals(BACK, in.readAllBytes());
        }
    }

    @Test
    public void serverErrorReachesThePageAsItsMessage() throws Exception {
        JSONObject result = uploadIdCard("110105194912310021", photo("front.jpg", FRONT).getPath(),
                "file://" + photo("back.jpg", BACK).getPath());
        assertEquals("fail", result.getString("status"));
        // The server's error text becomes the fail message as it is.
        assertEquals("idNumber is invalid", result.getString("message"));
    }
}
