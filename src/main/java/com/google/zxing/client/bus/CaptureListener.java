/*
 * Callbacks the scan screen raises on open, close, and frame decoding.
 */
package com.google.zxing.client.bus;

public interface CaptureListener {
    //扫描界面打开的回调
    void onScanOpened();

    //扫描界面关闭的回调
    void onScanClosed();

    //解码成功的回调
    void onDecodeSucceeded();

    //每帧开始解码时的回调
    void onDecodeStarted();
}
