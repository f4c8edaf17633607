/*
 * Turns a shake notification into a best-effort autofocus request on the given camera preview.
 */
package com.meituan.android.bus.face.cardchoose;

final class ShakeFocusListener implements ShakeDetector.ShakeListener {

    final CameraPreview preview;

    ShakeFocusListener(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public final void onShake() {
        preview.autoFocus();
    }
}
