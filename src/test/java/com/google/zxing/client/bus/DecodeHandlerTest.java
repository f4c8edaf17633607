/*
 * Drives DecodeHandler directly with synthetic NV21 preview frames and checks which message it
 * posts back to the screen handler. Each test opens a shadowed back camera through CameraManager.
 * It builds a CaptureHost proxy that answers getCameraManager and getHandler, and records each
 * message the screen handler receives as what:obj. Decoding runs synchronously through
 * handleMessage on the test thread. The main looper is then drained so the posted reply reaches
 * the list.
 */
package com.google.zxing.client.bus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DecodeHandlerTest {

    /**
     * Replies in arrival order, each written as the message's what code, a colon and its obj; a
     * decode that posts nothing leaves it empty.
     */
    private final List<String> results = new ArrayList<>();
    private CameraManager cameraManager;
    private DecodeHandler decoder;

    @Before
    public void openCamera() throws Exception {
        ScanTestSupport.addBackCamera();
        cameraManager = new CameraManager(RuntimeEnvironment.getApplication());
        cameraManager.openDriver(new SurfaceView(RuntimeEnvironment.getApplication()).getHolder());
        Handler screen = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                results.add(msg.what + ":" + msg.obj);
            }
        };
        // Any other CaptureHost method called on the proxy returns null.
        CaptureHost host = (CaptureHost) Proxy.newProxyInstance(CaptureHost.class.getClassLoader(),
                new Class<?>[]{CaptureHost.class}, (proxy, method, args) ->
                        method.getName().equals("getCameraManager") ? cameraManager
                                : method.getName().equals("getHandler") ? screen : null);
        decoder = new DecodeHandler(host, null);
    }

    @After
    public void closeCamera() {
        cameraManager.closeDriver();
    }

    private void decode(byte[] frame, int width, int height) {
        // Packs the frame as obj, with width and height in arg1 and arg2, under what code 0.
        decoder.handleMessage(Message.obtain(null, 0, width, height, frame));
        // Without idling the main looper the reply posted to the screen handler would stay queued
        // and results would still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void oneFrameWithACodeGivesOneResult() throws Exception {
        // Uses the shadow camera's own preview size, so the frame has the dimensions the camera
        // manager reports.
        Camera.Size size = cameraManager.camera.getParameters().getPreviewSize();
        decode(ScanTestSupport.frame("BUS-7", size.width, size.height), size.width, size.height);
        // What code 2 with the decoded text as obj is the reply expected for a successful decode.
        assertEquals(List.of("2:BUS-7"), results);
    }

    @Test
    public void frameWithoutTheFramingAreaIsReportedAsFailed() throws Exception {
        // A blank 160 by 120 frame with no code drawn; the expected reply is what code 1 with a
        // null obj.
        decode(ScanTestSupport.frame(null, 160, 120), 160, 120);
        assertEquals(List.of("1:null"), results);
    }
}
