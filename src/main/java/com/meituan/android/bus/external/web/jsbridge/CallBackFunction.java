package com.meituan.android.bus.external.web.jsbridge;

/**
 * Sends one reply to the page call it was made for.
 */
public interface CallBackFunction {
    void send(String data);
}
