/*
 * Opens camera 0 with the legacy Camera API, keeps it in a shared static field, and returns null
 * when opening throws.
 */
package com.meituan.android.bus.face.cardchoose;

import android.hardware.Camera;

public final class CameraOpener {
    static Camera camera;

    static Camera openCamera() {
        camera = null;
        try {
            camera = Camera.open(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }
}
