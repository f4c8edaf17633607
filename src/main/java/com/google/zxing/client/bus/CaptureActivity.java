/*
 * An Android scan screen that shows a camera preview and switches between QR scanning, AR scanning
 * and a result/loading state, tracked by the mode field. onCreate reads the launching URI's query
 * parameters, builds the views and restores saved state. onResume creates a fresh CameraManager
 * and opens the camera either at once or from surfaceCreated once the preview surface exists.
 * openCamera checks the camera permission, opens the driver and builds the ScanStateHandler;
 * onPause quits that handler and closes the driver. Every mode change is followed by
 * updateViewState and usually updateHint, which set visibility and positions from the current
 * mode.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.bus.ar.ArView;
import com.google.zxing.client.bus.ar.PointsLoopView;
import com.google.zxing.client.bus.CameraHelper;
import com.google.zxing.client.bus.CameraManager;
import com.meituan.android.quickpass.qrcode.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * As CaptureHost it gives decoding code the camera manager, the handler that receives results, the
 * result and pending texts, and the decode start and success notifications.
 */
public class CaptureActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback, CaptureHost {

    private static final String TAG = "dota";

    //重启预览的消息
    private static final int MSG_RESTART_PREVIEW = 5;

    private CameraManager cameraManager;
    /**
     * Null from onPause until openCamera succeeds again, so every use is guarded by a null check.
     */
    private ScanStateHandler captureHandler;
    /**
     * Set only when the launching URI has a non-empty id; AR mode from the URI and the visible
     * scan/AR tab switcher both depend on it.
     */
    private boolean hasScanId;
    public String scanId;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
     * opening the camera now and waiting for the surface callback.
     */
    private boolean surfaceReady;
    private IdleTimer inactivityTimer;
    private LightSensorListener lightSensorListener;
    private String pendingText;

    private ViewfinderView viewfinderView;

    private ImageView backButton;
    private ImageView flashlightButton;

    private ArView arView;

    private TextView tipView;
    private TextView titleView;

    /**
     * True between onResume and onPause, so a permission grant opens the camera only while the
     * screen is in the foreground.
     */
    private boolean resumed;

    private String resultText;

    private static final String KEY_REQUESTING_PERMISSION = "is_requesting_permission";
    /**
     * Saved across recreation; while true checkCameraPermission returns false, so repeated
     * openCamera calls don't stack permission requests.
     */
    private boolean requestingPermission;

    private static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    private static final int REQUEST_CAMERA = 1;

    private static final String KEY_SHOW_RATIONALE = "is_show_rational";
    /**
     * The rationale flag taken just before the permission request, compared with its value after a
     * denial in onRequestPermissionsResult.
     */
    private boolean showRationale;

    //当前扫码模式,从二维码和从AR码已经识别到解码都会导致状态变动
    private static final String KEY_MODE = "cureent_mode";

    private static final int MODE_SCAN = 0;//扫码模式
    private static final int MODE_AR = 1;//AR扫描模式
    private static final int MODE_RESULT = 2;//结果页面
    /**
     * Overwritten by the saved value at the end of onCreate, so after recreation the saved mode
     * wins over the one taken from the URI.
     */
    private int mode = MODE_SCAN;

    private static final Collection<ResultMetadataType> RESULT_METADATA_TYPES;

    private CaptureListener listener;

    private ViewGroup scanSwitchContainer;
    private View qrScanTab;
    private View arScanTab;

    //ar相关
    private String arTitle;
    private String strategyTitle;
    private String strategyUrl;
    private View maskView;
    /**
     * Zero until the mask view's first layout fills it in; updateHint falls back to the AR view's
     * height while it is still zero or less.
     */
    private int maskHeight;
    private PointsLoopView loadingView;//上传中,loading View

    static {
        RESULT_METADATA_TYPES = EnumSet.of(
                ResultMetadataType.ISSUE_NUMBER,
                ResultMetadataType.SUGGESTED_PRICE,
                ResultMetadataType.ERROR_CORRECTION_LEVEL,
                ResultMetadataType.POSSIBLE_COUNTRY);
    }


    /**
     * 发延时消息
     *
     * @param msg
     * @param obj
     * @param delay 延时,单位ms
     */
    private void sendDelayedMessage(int msg, Object obj, long delay) {
        if (captureHandler != null) {
            Message message = Message.obtain(captureHandler, msg, obj);
            if (delay > 0) {
                captureHandler.sendMessageDelayed(message, delay);
            } else {
                captureHandler.sendMessage(message);
            }
        }
    }

    /**
     * The view state is refreshed even when there is no handler to post the restart to.
     */
    public void restartPreviewAfter(long delay) {
        if (captureHandler != null) {
            captureHandler.sendEmptyMessageDelayed(MSG_RESTART_PREVIEW, delay);
        }
        updateViewState();
    }

    public void invalidateArView() {
        arView.invalidate();
    }

    @Override
    public String getPendingText() {
        return pendingText;
    }

    public void setPendingText(String text) {
        this.pendingText = text;
    }

    @Override
    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public Handler getHandler() {
        return captureHandler;
    }

    @Override
    public String getResultText() {
        return resultText;
    }

    public boolean isNotScanMode() {
        return mode == MODE_AR || mode == MODE_RESULT;
    }

    /**
     * The AR animation is stopped before the null check, so it stops even when no camera manager
     * exists and result mode is not entered.
     */
    protected void onPreviewFrame(byte[] sourceData, int dataWidth, int dataHeight) {
        arView.stopAnimation();
        if (getCameraManager() != null) {
            enterResultMode(sourceData, dataWidth, dataHeight, getCameraManager().getRotateDegree());
        }
    }

    /**
     * Synchronized with setListener and notifyDecodeStarted on this activity, so a listener swap
     * cannot interleave with a callback.
     */
    @Override
    public synchronized void notifyDecodeSucceeded() {
        if (listener == null) return;
        listener.onDecodeSucceeded();
    }

    @Override
    public synchronized void notifyDecodeStarted() {
        if (listener == null) return;
        listener.onDecodeStarted();
    }

    public synchronized void setListener(CaptureListener listener) {
        this.listener = listener;
    }

    public void setResultText(String text) {
        this.resultText = text;
    }

    /**
     * Empty hook, called when opening the camera driver throws an IOException or RuntimeException.
     */
    protected void onCameraError() {
    }

    /**
     * The frame and rotation are not used here; the base version only switches to result mode and
     * refreshes the views.
     */
    protected void enterResultMode(byte[] sourceData, int dataWidth, int dataHeight, int rotateDegree) {
        mode = MODE_RESULT;
        updateViewState();
    }

    public void onPreviewStarted() {
        viewfinderView.refresh();
    }

    /**
     * The cast truncates: 22 dp at density 2.75 gives 60.5, returned as 60.
     */
    public int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;

        int px = (int) (dp * density);
        return px;
    }

    /**
     * Any exception from finishWithResult is swallowed, so an override that throws leaves the
     * screen open without any report.
     */
    public void handleDecode(String text) {
        inactivityTimer.resetTimer();
        viewfinderView.stopAnimation();
        try {
            finishWithResult(text);
        } catch (Exception e) {
            // ignore it
        }
    }

    //处理扫码结果,默认直接关闭页面
    protected void finishWithResult(String text) {
        finish();
    }

    @Deprecated
    protected void openBrowsableUri(String uriStr, List<String> schemeWhiteList) {
        Uri uri = Uri.parse(uriStr);
        String scheme = uri.getScheme();
        if (scheme != null && schemeWhiteList.contains(scheme.toLowerCase())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The checks run in order: a missing holder is an error, an already open camera only gets its
     * hint relaid out, and a missing permission starts a request and returns, so the camera is
     * opened later from onRequestPermissionsResult or the next onResume. The flashlight callback
     * is registered after the try block, on both the success and the error path.
     */
    private void openCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            updateHint();
            return;
        }
        if (!checkCameraPermission()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // An existing handler is kept; the last argument is true only in AR mode, matching the
            // setDecodeOnly(true) calls made when AR is selected.
            if (captureHandler == null) {
                captureHandler = new ScanStateHandler(this, null, null, null, cameraManager, mode == MODE_AR ? true : false);
            }
            // Called after the driver opens because scan mode places the tip under the camera's
            // framing rect, and updateHint leaves the tip unchanged while that rect is null.
            updateHint();
        } catch (IOException ioe) {
            onCameraError();
        } catch (RuntimeException e) {
            onCameraError();
        }
        CameraHelper.register(this, new CameraHelper.CameraCallback() {
            @Override
            public void onTriggered() {
                updateFlashlightButton();
            }
        });
    }

    /**
     * Unlike the AR tab, this switches even when already in AR mode and doesn't call
     * onArScanSelected.
     */
    public void selectArMode() {
        if (captureHandler != null) {
            captureHandler.setDecodeOnly(true);
        }
        mode = MODE_AR;
        updateViewState();
        updateHint();
    }

    protected void onQrScanSelected() {
    }

    protected void onArScanSelected() {
    }

    /**
     * Two independent branches: the first picks between the scan and AR views, the second picks
     * between the result overlay and the normal state. In AR mode with an empty arTitle the
     * title's visibility is left as it was here, and updateHint hides it.
     */
    private void updateViewState() {
        if (mode == MODE_SCAN) {
            viewfinderView.setVisibility(View.VISIBLE);
            arView.setVisibility(View.GONE);
            arView.stopAnimation();
            qrScanTab.setSelected(true);
            arScanTab.setSelected(false);
            titleView.setVisibility(View.GONE);
        } else if (mode == MODE_AR) {
            viewfinderView.setVisibility(View.GONE);
            viewfinderView.stopAnimation();
            arView.setVisibility(View.VISIBLE);
            qrScanTab.setSelected(false);
            arScanTab.setSelected(true);
            if (!TextUtils.isEmpty(arTitle)) {
                titleView.setText(arTitle);
                titleView.setVisibility(View.VISIBLE);
            }
        }

        if (mode == MODE_RESULT) {
            maskView.setBackground(new ColorDrawable(getResources().getColor(R.color.viewfinder_mask)));
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startDots();
            scanSwitchContainer.setVisibility(View.GONE);
            viewfinderView.setVisibility(View.GONE);
            viewfinderView.stopAnimation();
            arView.setVisibility(View.GONE);
            arView.stopAnimation();
            tipView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        } else {
            // Outside result mode the tab switcher shows only when the URI carried a scan id.
            if (!hasScanId) {
                scanSwitchContainer.setVisibility(View.GONE);
            } else {
                scanSwitchContainer.setVisibility(View.VISIBLE);
            }
            maskView.setBackground(new ColorDrawable(0));
            loadingView.setVisibility(View.GONE);
            loadingView.stopDots();
        }
    }

    //根据当前模式更新提示文字和标题的位置
    private void updateHint() {
        FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
        // Result mode matches neither branch, so the tip and title keep the state that
        // updateViewState gave them.
        if (mode == MODE_SCAN) {
            if (cameraManager == null) return;
            Rect framingRect = cameraManager.getFramingRect();
            if (framingRect == null) {
                return;
            }
            // Example: framing rect bottom 900 px at density 3 puts the tip's top at 900 + 66 =
            // 966 px.
            tipParams.topMargin = framingRect.bottom + dpToPx(22);
            tipView.setText(getText(R.string.scanner_tip));
            tipView.setCompoundDrawablePadding(0);
            tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tipView.setOnClickListener(null);
            tipView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        } else if (mode == MODE_AR) {
            if (maskHeight <= 0) {
                maskHeight = arView.getHeight();
            }
            if (TextUtils.isEmpty(strategyTitle)) {
                tipView.setVisibility(View.GONE);
            } else {
                // Example: maskHeight 1800 at density 3 gives 900 + 405 + 66 = 1371 px.
                tipParams.topMargin = maskHeight / 2 + dpToPx(135) + dpToPx(22);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(strategyTitle);
                tipView.setCompoundDrawablePadding(dpToPx(2));
                tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ar_strategy_arrow), null);
                tipView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens strategyUrl as a browsable link when it is set; without one the
                        // click only shows a toast.
                        if (!TextUtils.isEmpty(strategyUrl)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strategyUrl));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            startActivity(intent);
                        } else {
                            Toast.makeText(CaptureActivity.this, getString(R.string.zxing_ar_server_fail_msg), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                tipView.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(arTitle)) {
                FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
                // Example: maskHeight 1800 at density 3 gives 1800 − (900 + 405 + 126) = 369 px.
                titleParams.topMargin = maskHeight - (maskHeight / 2 + dpToPx(135) + dpToPx(42));
                titleView.setText(arTitle);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The rationale flag is recorded before the request so the result handler can see whether the
     * denial changed it.
     */
    private boolean checkCameraPermission() {
        if (requestingPermission) return false;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        requestingPermission = true;
        showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
        ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only the CAMERA entry is handled, and the method returns after the first one it finds.
        if (requestCode != REQUEST_CAMERA) return;
        for (int i = 0; i < permissions.length; ++i) {
            if (Manifest.permission.CAMERA.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    requestingPermission = false;
                    // When not resumed, onResume opens the camera later, since the flag is now
                    // clear and the permission is granted.
                    if (resumed) {
                        openCamera(((SurfaceView) findViewById(R.id.preview_view)).getHolder());
                    }
                } else {
                    boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    // After a denial the screen finishes if the rationale flag was true before the
                    // request or changed with it; only when it was false both before and after,
                    // the case where Android will not show the system request again, does the
                    // dialog pointing to app settings appear.
                    if (showRationale || showRationale != shouldShowRationale) {
                        finish();
                        return;
                    } else if (shouldShowRationale) {
                        return;
                    }

                    new AlertDialog.Builder(this)
                            .setMessage(R.string.zxing_request_camera_permission_desc)
                            .setPositiveButton(R.string.zxing_request_camera_permission_ok,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Cleared so that onResume, on return from settings,
                                            // checks the permission again instead of returning
                                            // early.
                                            requestingPermission = false;
                                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            startActivity(intent);
                                        }
                                    })
                            .setNegativeButton(R.string.zxing_request_camera_permission_cancel,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    })
                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    finish();
                                }
                            }).show();
                }
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Non-null here only if setListener was called on this instance before onCreate ran.
        if (listener != null) listener.onScanOpened();

        Intent intent = getIntent();
        Uri data = intent.getData();
        // The id query parameter enables AR and the tab switcher; display=ar switches to AR only
        // when an id was also given.
        if (data != null) {
            String id = data.getQueryParameter("id");
            if (!TextUtils.isEmpty(id)) {
                scanId = id;
                hasScanId = true;
            }
            mode = MODE_SCAN;
            if ("ar".equals(data.getQueryParameter("display"))) {
                if (hasScanId) {
                    mode = MODE_AR;
                }
            }
            arTitle = data.getQueryParameter("title");
            strategyTitle = data.getQueryParameter("strategyTitle");
            strategyUrl = data.getQueryParameter("strategyUrl");
        }
        // The screen stays on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_ar_support_capture);
        surfaceReady = false;
        inactivityTimer = new IdleTimer(this);
        lightSensorListener = new LightSensorListener(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        backButton = (ImageView) findViewById(R.id.iv_back);
        flashlightButton = (ImageView) findViewById(R.id.iv_flashlight);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onScanClosed();
                finish();
            }
        });
        flashlightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateFlashlightButton();
            }
        });

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            flashlightButton.setVisibility(View.GONE);
        }

        tipView = (TextView) findViewById(R.id.tv_tip);
        tipView.setVisibility(View.GONE);

        arView = (ArView) findViewById(R.id.ar_view);
        maskView = findViewById(R.id.mask_view);
        // Removes itself on the first layout pass, so maskHeight is read once the mask view has a
        // real size.
        maskView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                maskView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                maskHeight = maskView.getHeight();
            }
        });
        titleView = (TextView) findViewById(R.id.ar_title);
        loadingView = (PointsLoopView) findViewById(R.id.ar_uploading);
        scanSwitchContainer = (ViewGroup) findViewById(R.id.scan_switch_container);
        qrScanTab = findViewById(R.id.qr_scan);
        qrScanTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab of the current mode does nothing; switching turns decode-only
                // off before the views are updated.
                if (mode != MODE_SCAN) {
                    if (captureHandler != null) {
                        captureHandler.setDecodeOnly(false);
                    }
                    mode = MODE_SCAN;
                    updateViewState();
                    updateHint();
                    onQrScanSelected();
                }
            }
        });
        arScanTab = findViewById(R.id.ar_scan);
        arScanTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to AR turns decode-only on for the existing handler; a handler built
                // later gets the same setting from openCamera.
                if (mode != MODE_AR) {
                    if (captureHandler != null) {
                        captureHandler.setDecodeOnly(true);
                    }
                    mode = MODE_AR;
                    updateViewState();
                    updateHint();
                    onArScanSelected();
                }
            }
        });

        // Runs last, so the saved mode replaces the one derived from the URI.
        if (savedInstanceState != null) {
            requestingPermission =
                    savedInstanceState.getBoolean(KEY_REQUESTING_PERMISSION, false);
            showRationale = savedInstanceState.getBoolean(KEY_SHOW_RATIONALE, false);
            mode = savedInstanceState.getInt(KEY_MODE, MODE_SCAN);
        }
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.stop();
        viewfinderView.stopAnimation();
        arView.stopAnimation();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The handler is quit and nulled so openCamera builds a new one for the CameraManager that
        // onResume creates.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        lightSensorListener.unregister();
        cameraManager.closeDriver();
        // When the surface still exists the callback stays registered so surfaceDestroyed can
        // clear surfaceReady.
        if (!surfaceReady) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume builds a new CameraManager and drops the old handler, so the previous camera
        // state is not reused.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        captureHandler = null;
        updateViewState();
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (surfaceReady) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
        lightSensorListener.register(cameraManager);
        resumed = true;

        // The flashlight icon goes back to the off image on every resume.
        flashlightButton.setImageResource(R.drawable.scanner_flashlight_off);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_REQUESTING_PERMISSION, requestingPermission);
        outState.putBoolean(KEY_SHOW_RATIONALE, showRationale);
        outState.putInt(KEY_MODE, mode);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard makes a repeated callback open the camera only once per surface.
        if (!surfaceReady) {
            surfaceReady = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }

    /**
     * switchFlashlight's return value is taken as the new state; without a camera manager the
     * button shows off. Exceptions are swallowed and leave the button unchanged. Button clicks and
     * the CameraHelper callback both call this.
     */
    private void updateFlashlightButton() {
        try {
            boolean on = cameraManager != null && cameraManager.switchFlashlight();
            flashlightButton.setContentDescription(getString(
                    on ? R.string.zxing_turn_off_flash_button : R.string.zxing_turn_on_flash_button));

            flashlightButton.setImageResource(on ? R.drawable.scanner_flashlight_on
                    : R.drawable.scanner_flashlight_off);
        } catch (Exception e) {

        }
    }

}
