package com.google.zxing.client.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.quickpass.qrcode.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private ActivityController<CaptureActivity> controller;
    private CaptureActivity activity;

    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Runs before each test, so the activity starts with camera permission and a camera to
        // use.
        ScanTestSupport.addBackCamera();
    }

    @After
    public void close() {
        // Ends the lifecycle that open started, so each test releases its activity.
        controller.pause().stop().destroy();
    }

    private void open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)
                .setData(Uri.parse("bus://scan?" + query));
        controller = Robolectric.buildActivity(CaptureActivity.class, intent).setup();
        activity = controller.get();
        // The surface callback is invoked directly with the preview view's holder.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
    }

    private void sendFrame(String text) throws Exception {
        Camera camera = activity.getCameraManager().camera;
        // Frames are generated at the camera's own preview size, so the activity receives data in
        // the dimensions it set up.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(ScanTestSupport.frame(text, size.width, size.height));
    }

    @Test
    public void qrModeDecodesTheFrameAndFinishes() throws Exception {
        open("id=42&title=Stop");
        assertTrue(shadowOf(activity.getCameraManager().camera).isPreviewing());
        sendFrame("BUS-42");
        // Waits for the condition to hold instead of asserting at once, because the activity
        // finishes some time after the frame is sent.
        TestBackend.await(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchesBetweenQrAndArMode() {
        open("id=42");
        View viewfinder = activity.findViewById(R.id.viewfinder_view);
        View arView = activity.findViewById(R.id.ar_view);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scan_switch_container).getVisibility());

        // Selecting AR hides the viewfinder and shows the AR view; selecting QR below restores
        // both.
        activity.findViewById(R.id.ar_scan).performClick();
        assertEquals(View.GONE, viewfinder.getVisibility());
        assertEquals(View.VISIBLE, arView.getVisibility());
        assertTrue(activity.findViewById(R.id.ar_scan).isSelected());

        activity.findViewById(R.id.qr_scan).performClick();
        assertEquals(View.VISIBLE, viewfinder.getVisibility());
        assertEquals(View.GONE, arView.getVisibility());
    }

    @Test
    public void arModeTakesItsFrameOnceThePhoneIsSteady() throws Exception {
        open("id=42&display=ar&title=Stop");
        View loading = activity.findViewById(R.id.ar_uploading);
        assertEquals("Stop", ((android.widget.TextView) activity.findViewById(R.id.ar_title)).getText().toString());

        // At 1900 ms, a frame does not yet start an upload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        sendFrame(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, loading.getVisibility());

        // After 100 ms more, 2000 ms in total, the next frame starts the upload: the loading view
        // shows, the mode switch hides, and the activity stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        sendFrame(null);
        TestBackend.await(() -> loading.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.scan_switch_container).getVisibility());
        assertFalse(activity.isFinishing());
    }
}
