package com.google.zxing.client.bus;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera on a SurfaceHolder and configures it: preview size, display rotation,
 * focus and the torch as Preferences.frontLightMode asks. Works out the square framing rect on screen and the same
 * area in preview coordinates, hands single preview frames to a Handler, and drives the torch and
 * the zoom.
 */
public final class CameraManager {

    private final Context context;
    Camera camera;
    private Point screenResolution;
    private Point previewResolution;
    private int rotateDegree;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = previewHandler;
            if (handler != null) {
                // One frame per request: the next one waits for requestPreviewFrame.
                previewHandler = null;
                handler.obtainMessage(previewMessage, previewResolution.x, previewResolution.y, data).sendToTarget();
            }
        }
    };

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            int cameraId = findBackCamera();
            if (cameraId < 0) {
                throw new IOException("No camera");
            }
            camera = Camera.open(cameraId);
            configure(cameraId);
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    private static int findBackCamera() {
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        // No back camera: take the first one there is.
        return count > 0 ? 0 : -1;
    }

    private void configure(int cameraId) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int displayDegrees = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: displayDegrees = 90; break;
            case Surface.ROTATION_180: displayDegrees = 180; break;
            case Surface.ROTATION_270: displayDegrees = 270; break;
            default: break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotateDegree = (360 - (info.orientation + displayDegrees) % 360) % 360;
        } else {
            rotateDegree = (info.orientation - displayDegrees + 360) % 360;
        }
        camera.setDisplayOrientation(rotateDegree);

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = findPreviewSize(parameters.getSupportedPreviewSizes());
        parameters.setPreviewSize(best.width, best.height);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        setFlashMode(parameters, Preferences.frontLightMode == ScanMode.ON);
        camera.setParameters(parameters);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewResolution = new Point(size.width, size.height);
    }

    /**
     * The size whose shape is closest to the screen's (both taken long side first), the larger one
     * on a tie.
     */
    private Camera.Size findPreviewSize(List<Camera.Size> sizes) {
        float screenRatio = (float) Math.max(screenResolution.x, screenResolution.y)
                / Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - screenRatio);
            if (best == null || diff < bestDiff - 0.001f
                    || (Math.abs(diff - bestDiff) <= 0.001f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    public int getRotateDegree() {
        return rotateDegree;
    }

    /**
     * A centred square, 5/8 of the screen's shorter side; null until the camera is open.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null || screenResolution == null) {
                return null;
            }
            int side = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rect in the coordinates of the preview frames, which the camera delivers
     * unrotated: with a 90 degree display rotation the preview's x runs down the screen.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect r = getFramingRect();
            if (r == null || previewResolution == null) {
                return null;
            }
            int sw = screenResolution.x;
            int sh = screenResolution.y;
            int pw = previewResolution.x;
            int ph = previewResolution.y;
            Rect rect;
            switch (rotateDegree) {
                case 90:
                    rect = new Rect(r.top * pw / sh, (sw - r.right) * ph / sw, r.bottom * pw / sh, (sw - r.left) * ph / sw);
                    break;
                case 180:
                    rect = new Rect((sw - r.right) * pw / sw, (sh - r.bottom) * ph / sh, (sw - r.left) * pw / sw, (sh - r.top) * ph / sh);
                    break;
                case 270:
                    rect = new Rect((sh - r.bottom) * pw / sh, r.left * ph / sw, (sh - r.top) * pw / sh, r.right * ph / sw);
                    break;
                default:
                    rect = new Rect(r.left * pw / sw, r.top * ph / sh, r.right * pw / sw, r.bottom * ph / sh);
                    break;
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * The framing area of a preview frame, or null when there is none yet or the frame is smaller.
     */
    public LuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null || rect.right > width || rect.bottom > height) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        previewHandler = null;
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame's width and height
     * in arg1 and arg2 and the bytes in obj.
     */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    private static boolean isTorch(String flashMode) {
        return Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode)
                || Camera.Parameters.FLASH_MODE_ON.equals(flashMode);
    }

    /**
     * Torch mode where the camera has it, else flash "on"; "off" to turn it off.
     */
    private static void setFlashMode(Camera.Parameters parameters, boolean on) {
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null) {
            return;
        }
        if (!on) {
            if (modes.contains(Camera.Parameters.FLASH_MODE_OFF)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
        } else if (modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else if (modes.contains(Camera.Parameters.FLASH_MODE_ON)) {
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (isTorch(parameters.getFlashMode()) != on) {
            setFlashMode(parameters, on);
            camera.setParameters(parameters);
        }
    }

    /**
     * Turns the torch over and returns whether it is on now.
     */
    public synchronized boolean switchFlashlight() {
        if (camera == null) {
            return false;
        }
        setTorch(!isTorch(camera.getParameters().getFlashMode()));
        return isTorch(camera.getParameters().getFlashMode());
    }

    /**
     * zoom is a magnification in hundredths (250 = 2.5x); the camera takes the largest of its
     * zoom steps that does not pass it.
     */
    public synchronized void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        List<Integer> ratios = parameters.getZoomRatios();
        int index = 0;
        for (int i = 0; i < ratios.size(); i++) {
            if (ratios.get(i) <= zoom) {
                index = i;
            }
        }
        if (parameters.getZoom() != index) {
            parameters.setZoom(index);
            camera.setParameters(parameters);
        }
    }
}
