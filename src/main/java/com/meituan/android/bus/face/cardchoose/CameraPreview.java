/*
 * Shows a live camera preview on a SurfaceView, with the surface callbacks driving the camera's
 * lifecycle. When the surface is created, camera 0 is opened, rotated to match the display, given
 * a preview size close to the screen's, and preview and autofocus start. If that setup throws, a
 * second attempt sets only the orientation. If that also fails, a dialog is shown and the camera
 * is released. When the surface is destroyed, the preview stops and the camera is released.
 */
package com.meituan.android.bus.face.cardchoose;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.meituan.android.bus.external.web.utils.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressWarnings("deprecation") public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static String className = "com.meituan.android.bus.face.cardchoose.CameraPreview";
    private SurfaceHolder surfaceHolder;
    private ShakeDetector.ShakeListener shakeListener;
    ShakeDetector shakeDetector;
    Camera camera;
    private Context context;

    @TargetApi(21)
    public CameraPreview(Context context, AttributeSet attrs, int i, int i1) {
        super(context, attrs, i, i1);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPreview(Context context) {
        super(context);
        init(context);
    }

    /**
     * Computes the clockwise rotation that makes camera 0's image upright for the current display
     * rotation, and applies it to both the on-screen preview and the parameters' capture rotation.
     * The passed parameters are only changed here, so the caller must still pass them to
     * setParameters. Example: a back camera with orientation 90 at ROTATION_0 gives (90 - 0 + 360)
     * % 360 = 90. A front camera with orientation 270 at ROTATION_90 gives (270 + 90) % 360 = 0,
     * then (360 - 0) % 360 = 0.
     */
    public static void setCameraDisplayOrientation(Activity activity, Camera camera, Camera.Parameters parameters){
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraId = 0;
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation){
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        int result;
        if(cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
        parameters.setRotation(result);
    }

    /**
     * Every constructor calls this: it registers the view for surface callbacks, keeps the screen
     * on while the surface shows, and takes the shared ShakeDetector built from the application
     * context.
     */
    private void init(Context c) {
        context = c;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        shakeDetector = ShakeDetector.getInstance(c.getApplicationContext());
    }

    public final void startPreview() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * surfaceDestroyed unregisters this view from the holder, so the camera is reopened on the
     * next surface creation only if this has been called first.
     */
    public final void restoreCallback() {
        if (surfaceHolder != null) {
            surfaceHolder.addCallback(this);
        }
    }

    public final void autoFocus() {
        if (camera != null) {
            try {
                camera.autoFocus(null);
            } catch (Exception e) {
                // autofocus is best effort
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = CameraOpener.openCamera();
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            Camera.Parameters parameters = camera.getParameters();
            setCameraDisplayOrientation((Activity)getContext(), camera, parameters);
            List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
            int width = ScreenUtils.getScreenWidth(context);
            int height = ScreenUtils.getScreenHeight(context);
            // First pass keeps only sizes whose width/height ratio is within 0.1 of the screen's,
            // then picks the one whose height is nearest the screen height. Example: a 1080x1920
            // screen gives 0.5625, so a 1920x1080 size (ratio 1.78) is skipped.
            double targetRatio = ((double) width) / height;
            Camera.Size optimalSize = null;
            double minDiff = Double.MAX_VALUE;
            if (sizeList != null) {
                for (Camera.Size size : sizeList) {
                    double ratio = ((double) size.width) / size.height;
                    if (Math.abs(ratio - targetRatio) > 0.1) {
                        continue;
                    }

                    if (Math.abs(size.height - height) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - height);
                    }
                }
            }
            // No size passed the ratio test, so the ratio is ignored and the size with the height
            // nearest the screen height is taken.
            if (optimalSize == null) {
                minDiff = Double.MAX_VALUE;
                for (Camera.Size size : sizeList) {
                    if (Math.abs(size.height - height) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - height);
                    }
                }
            }
            // The size goes into the parameters before setParameters. Preview then starts and one
            // autofocus is requested.
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);
            camera.setParameters(parameters);
            camera.startPreview();
            autoFocus();
        } catch (Exception e) {
            // Second attempt leaves out the preview size and applies only the orientation.
            try{
                Camera.Parameters parameters = camera.getParameters();
                setCameraDisplayOrientation((Activity)getContext(), camera, parameters);
                camera.setParameters(parameters);
                camera.startPreview();
                autoFocus();
            }catch (Exception ex){
                // Both attempts failed. A non-cancelable dialog is built whose buttons get
                // listeners holding only a weak reference to the activity, and it is shown only if
                // the activity is not finishing. The camera is then released and the field
                // cleared, so startPreview and autoFocus do nothing afterwards.
                Activity activity = (Activity)(CameraPreview.this.getContext());
                if (activity != null) {
                    WeakReference<Activity> weakReference = new WeakReference<>(activity);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage("在设置中开启当前应用的相机访问权限，才可正常使用扫描证件等相关功能哦");
                    alertDialogBuilder.setPositiveButton("去设置", new SettingsClickListener(weakReference));
                    alertDialogBuilder.setNegativeButton("取消", new CancelClickListener(weakReference));
                    if (!activity.isFinishing()) {
                        alertDialogBuilder.create().show();
                    }
                }
                e.printStackTrace();
                camera.release();
                camera = null;
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The view unregisters first; restoreCallback re-adds it. The preview callback is cleared
        // and preview stopped before release. Nulling the field keeps the guarded methods off the
        // released camera. The shake listener fires at most once and is then dropped.
        holder.removeCallback(this);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            if (shakeListener != null) {
                shakeListener.onShake();
                shakeListener = null;
            }
        }
    }
}
