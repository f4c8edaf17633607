/*
 * Robolectric tests for ScanActivity's outcomes: a decoded camera frame, the back key, the torch
 * button, a picked image with and without a code, and a refused camera permission. The open helper
 * grants the listed permissions, launches the scanner through its own startActivityForResult from
 * a plain caller activity, and hands it a preview surface by hand. Every test calls open, directly
 * or through pickImage, before touching the activity field. Decodes are awaited with
 * TestBackend.await until the activity is finishing, and then the result code and the KEY_RESULT
 * text are read from its shadow.
 */
package com.meituan.android.quickpass.bus.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.google.zxing.client.bus.ScanTestSupport;
import com.meituan.android.bus.TestBackend;
import com.meituan.android.quickpass.qrcode.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private ScanActivity activity;

    @Before
    public void addCamera() {
        // Runs before each test, so the camera is added before any scanner is opened.
        ScanTestSupport.addBackCamera();
    }

    private void open(String... granted) {
        // Permissions are granted before the scanner exists, so any not listed count as refused
        // when it checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Using the Intent that the launcher itself started gives the scanner the same extras a
        // real caller would send; 9 is only the request code.
        ScanActivity.startActivityForResult(caller, 9);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        activity = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
        // Under Robolectric no surface is created for the SurfaceView, so the surface callback is
        // called directly; the first test then expects the camera to be previewing.
        activity.surfaceCreated(((SurfaceView) activity.findViewById(R.id.preview_view)).getHolder());
    }

    private String returnedText() {
        // The result code is checked first, so a cancelled scan fails here rather than with a
        // missing extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra(ScanActivity.KEY_RESULT);
    }

    @Test
    public void previewFrameWithCodeReturnsItsText() throws Exception {
        open(Manifest.permission.CAMERA);
        Camera camera = ScanTestSupport.camera(activity);
        assertTrue(shadowOf(camera).isPreviewing());
        // The frame is built at the camera's own preview size, so its dimensions match what the
        // preview callback reports.
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(ScanTestSupport.frame("BUS-3", size.width, size.height));
        TestBackend.await(activity::isFinishing);
        assertEquals("BUS-3", returnedText());
    }

    @Test
    public void backReturnsCanceled() {
        open(Manifest.permission.CAMERA);
        // Both the down and the up event are sent, as a real key press sends them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void torchButtonTogglesTheTorch() {
        // The flash feature is declared before the scanner opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        open(Manifest.permission.CAMERA);
        ImageView button = activity.findViewById(R.id.iv_flashlight);
        // The first tap sets FLASH_MODE_ON and switches the description to the turn-off text; the
        // second sets FLASH_MODE_OFF.
        button.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_ON, ScanTestSupport.camera(activity).getParameters().getFlashMode());
        assertEquals(activity.getString(R.string.zxing_turn_off_flash_button), button.getContentDescription());
        button.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, ScanTestSupport.camera(activity).getParameters().getFlashMode());
    }

    private void pickImage(String text) throws Exception {
        open(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.iv_album_view).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The temporary PNG, which carries no code when text is null, is returned as a file Uri,
        // the kind of reply a picker gives.
        Intent picked = new Intent().setData(Uri.fromFile(ScanTestSupport.png(dir.getRoot(), text)));
        // The reply is delivered to onActivityResult under the request the pick Intent was started
        // with.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, picked);
    }

    @Test
    public void codeInPickedImageIsReturned() throws Exception {
        pickImage("BUS-5");
        TestBackend.await(activity::isFinishing);
        assertEquals("BUS-5", returnedText());
    }

    @Test
    public void pickedImageWithoutCodeShowsNoCodeDialog() throws Exception {
        pickImage(null);
        // Without a code the scanner shows a dialog instead of returning a result, so the test
        // waits for the dialog and then checks that the activity stays open.
        TestBackend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.qrcode_dialog_msg_no_qrcode),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedCameraLeadsToTheSettingsPage() {
        // With no permission granted, opening requests CAMERA.
        open();
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Cleared so that the next started activity read is the one the dialog button starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.zxing_request_camera_permission_desc),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted before the started Intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
