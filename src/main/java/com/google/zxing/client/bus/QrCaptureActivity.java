/*
 * Runs a camera preview for QR scanning: it opens the camera through CameraManager once a preview
 * surface exists and the camera permission is granted, then creates a ScanStateHandler that drives
 * decoding and reaches back through the CaptureHost methods. onResume builds a fresh CameraManager
 * and either opens the camera at once or waits for surfaceCreated. onPause quits the handler,
 * unregisters the light listener and closes the driver. Permission progress is held in
 * requestingPermission and shouldShowRationale, which are saved to the instance bundle. A
 * CaptureListener, when set, hears about closing and about decode start and success, and
 * subclasses hook in through finishWithResult and onCameraOpenFailed.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;
import com.meituan.android.quickpass.qrcode.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class QrCaptureActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback, CaptureHost {
    private static final String TAG = "z";
    private static final int REQUEST_CAMERA_PERMISSION_CODE = 1;
    /**
     * Bundle keys under which the permission flags survive activity recreation.
     */
    private static final String REQUESTING_PERMISSION_KEY = "is_requesting_permission";
    private static final String RATIONALE_SHOWN_KEY = "is_show_rational";
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    private static final Collection<ResultMetadataType> METADATA_TYPES = EnumSet.of(ResultMetadataType.ISSUE_NUMBER,
            ResultMetadataType.SUGGESTED_PRICE,
            ResultMetadataType.ERROR_CORRECTION_LEVEL,
            ResultMetadataType.POSSIBLE_COUNTRY);
    /**
     * Returned by getPendingText; only setResultUrl writes it.
     */
    private String resultUrl;
    /**
     * Returned by getResultText; only setDecodedText writes it.
     */
    private String decodedText;
    private ImageView backButton;
    private ImageView flashButton;
    private ScanStateHandler handler;
    private ViewfinderView viewfinderView;
    private IdleTimer inactivityTimer;
    private CameraManager cameraManager;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to choose between opening
     * the camera now and waiting for the surface callback.
     */
    private boolean hasSurface;
    /**
     * True from the moment a camera permission request is sent; while set, checkCameraPermission
     * returns false without sending another request.
     */
    private boolean requestingPermission;
    /**
     * True between onResume and onPause; a permission grant opens the camera only while this is
     * set.
     */
    private boolean previewActive;
    /**
     * Rationale flag sampled just before the permission request, compared with the value after the
     * user answers.
     */
    private boolean shouldShowRationale;
    private LightSensorListener ambientLightManager;
    private TextView tipView;
    protected AlbumView albumView;
    private CaptureListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener != null) {
            listener.onScanOpened();
        }
        // Keeps the display on for the whole time the scanner is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.capture);
        hasSurface = false;
        inactivityTimer = new IdleTimer(this);
        ambientLightManager = new LightSensorListener(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        backButton = (ImageView) findViewById(R.id.iv_back);
        flashButton = (ImageView) findViewById(R.id.iv_flashlight);
        albumView = (AlbumView) findViewById(R.id.iv_album_view);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScanClosed();
                }
                QrCaptureActivity.this.finish();
            }
        });
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });
        // Devices that report no camera flash never see the flash button.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashButton.setVisibility(View.GONE);
        }
        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setVisibility(View.GONE);

        // Restoring requestingPermission means a recreated activity whose request is still pending
        // won't issue a second one when openCamera runs.
        if (savedInstanceState != null) {
            requestingPermission = savedInstanceState.getBoolean(REQUESTING_PERMISSION_KEY, false);
            shouldShowRationale = savedInstanceState.getBoolean(RATIONALE_SHOWN_KEY, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause closes the driver, so each resume starts with a new CameraManager, and the
        // viewfinder is given that same instance.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        // Cleared here so openCamera creates a new ScanStateHandler bound to the new camera
        // manager.
        handler = null;
        showViewfinder();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause is usable immediately; otherwise the camera opens from
        // surfaceCreated.
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        // The light listener is handed the current camera manager, which is replaced on every
        // resume.
        ambientLightManager.register(cameraManager);
        previewActive = true;
        // The icon is reset to the off state on each resume.
        flashButton.setImageResource(R.drawable.scanner_flashlight_off);
    }

    /**
     * Puts the tip 22 dp below the bottom of the framing rect and makes it visible; with no
     * framing rect yet the tip stays hidden. At density 2 and rect.bottom 800 the top margin is
     * 844 px.
     */
    private void positionTip() {
        Rect rect = cameraManager.getFramingRect();
        if (rect == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        layoutParams.topMargin = rect.bottom + dpToPx(22);
        tipView.setLayoutParams(layoutParams);
        tipView.setVisibility(View.VISIBLE);
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(REQUESTING_PERMISSION_KEY, requestingPermission);
        outState.putBoolean(RATIONALE_SHOWN_KEY, shouldShowRationale);
    }

    @Override
    protected void onPause() {
        // The handler is stopped and dropped before the camera manager's closeDriver() runs.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        ambientLightManager.unregister();
        cameraManager.closeDriver();
        // The callback was added in onResume only when no surface existed, so it is removed on the
        // same condition.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        previewActive = false;
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        inactivityTimer.stop();
        viewfinderView.stopAnimation();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard makes sure the camera is opened only once per surface.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // With the flag cleared, the next onResume registers for the surface callback again.
        hasSurface = false;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public synchronized void notifyDecodeSucceeded() {
        if (listener == null) { return; }
        listener.onDecodeSucceeded();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * Drops the message when no handler exists; a delay of zero or less sends it at once.
     */
    private void sendMessage(int what, Object obj, long delayed) {
        if (handler == null) {
            return;
        }
        Message message = Message.obtain(handler, what, obj);
        if (delayed > 0) {
            handler.sendMessageDelayed(message, delayed);
        } else {
            handler.sendMessage(message);
        }
    }

    /**
     * Resets the idle timer and stops the viewfinder animation before handing the text to
     * finishWithResult; exceptions thrown by an override of finishWithResult are caught here.
     */
    public void handleDecode(String validResult) {
        inactivityTimer.resetTimer();
        viewfinderView.stopAnimation();
        try {
            finishWithResult(validResult);
        } catch (Exception e) {

        }
    }

    public void onPreviewStarted() {
        viewfinderView.refresh();
    }

    /**
     * The base version ignores the result and only closes the activity.
     */
    protected void finishWithResult(String result) {
        finish();
    }

    /**
     * RESUME_SCAN is queued only when a handler exists; the viewfinder is shown either way.
     */
    public void restartPreviewDelayed(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(ScanStateHandler.RESUME_SCAN, delayMS);
        }
        showViewfinder();

    }

    @Override
    public synchronized void notifyDecodeStarted() {
        if (listener == null) { return; }
        listener.onDecodeStarted();
    }

    /**
     * Order matters: an already open camera only gets its tip repositioned, a missing permission
     * starts a request and returns, and only then is the driver opened and a ScanStateHandler
     * created if none exists. Open failures are passed to onCameraOpenFailed.
     */
    private void openCamera(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            positionTip();
            return;
        }
        if (!checkCameraPermission()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            if (handler == null) {
                handler = new ScanStateHandler(this, null, null, null, cameraManager);
            }
            positionTip();
        } catch (IOException | RuntimeException e) {
            onCameraOpenFailed();
        }
        // Reached whenever the permission check passed, even when openDriver threw; the callback
        // toggles the flash the same way the button does.
        CameraHelper.register(this, new CameraHelper.CameraCallback() {
            @Override
            public void onTriggered() {
                toggleFlash();
            }
        });
    }

    /**
     * Icon and description follow the state returned by switchFlashlight(). With no camera manager they show
     * flash off.
     */
    private void toggleFlash() {
        // If switchFlashlight throws, the icon and description keep their previous state.
        try {
            boolean isFlashOpen = false;
            if (cameraManager != null) {
                isFlashOpen = cameraManager.switchFlashlight();
            }
            flashButton.setContentDescription(getString(isFlashOpen ? R.string.zxing_turn_off_flash_button : R.string.zxing_turn_on_flash_button));
            flashButton.setImageResource(isFlashOpen ? R.drawable.scanner_flashlight_on : R.drawable.scanner_flashlight_off);
        } catch (Exception e) {

        }
    }

    protected void onCameraOpenFailed() {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CAMERA_PERMISSION_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (Manifest.permission.CAMERA.equals(permission)) {
                // On a grant the pending flag is cleared; if the activity is paused, the camera
                // opens later through the normal resume path.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    requestingPermission = false;
                    if (previewActive) {
                        openCamera(((SurfaceView) findViewById(R.id.preview_view)).getHolder());
                    }
                    return;
                }
                // Sampled after the denial, to compare with the value saved before the request.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                // Finishes in every case except when the rationale was unavailable both before and
                // after the request. Before false, after true (first denial) finishes; before
                // true, after false finishes; before true, after true finishes; before false,
                // after false falls through to the settings dialog.
                if (shouldShowRationale || shouldShowRationale != showRationale) {
                    finish();
                    return;
                }

                if (showRationale) {
                    return;
                }
                // No rationale before or after the request: offer the app settings page instead
                new AlertDialog.Builder(this).
                        setMessage(R.string.zxing_request_camera_permission_desc).
                        setPositiveButton(R.string.zxing_request_camera_permission_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestingPermission = false;
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivity(intent);
                            }
                        }).
                        setNegativeButton(R.string.zxing_request_camera_permission_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }).
                        setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                finish();
                            }
                        }).show();
                return;
            }
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it records the rationale
     * flag, marks a request as pending and asks the system, returning false so openCamera stops;
     * the answer arrives in onRequestPermissionsResult.
     */
    private boolean checkCameraPermission() {
        if (requestingPermission) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestingPermission = true;
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION_CODE);
            return false;
        }
    }

    /**
     * Truncates toward zero: 22 dp at density 2.625 gives 57.75, returned as 57.
     */
    public int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    @Override
    public String getResultText() {
        return decodedText;
    }

    @Override
    public String getPendingText() {
        return resultUrl;
    }

    public void setDecodedText(String decodedText) {
        this.decodedText = decodedText;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }


    /**
     * Opens the URI only when its scheme, lowercased, is in protocalList, for example a scheme of
     * "Https" matches a list holding "https"; the activity then finishes. A null or unlisted
     * scheme leaves the activity open and starts nothing.
     */
    @Deprecated
    protected void launchUrl(String requestedUrl, List<String> protocalList) {
        Uri uri = Uri.parse(requestedUrl);
        if (uri.getScheme() != null && protocalList.contains(uri.getScheme().toLowerCase())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Synchronized like notifyDecodeSucceeded() and notifyDecodeStarted(), which read listener.
     */
    public synchronized void setCallback(CaptureListener listener) {
        this.listener = listener;
    }
}
