package com.meituan.android.bus.external.web.jsbridge;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.utils.WebThreadManager;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * The page's direct way in, added as window.NewWebViewJavascriptBridge: send takes one message
 * {handlerName, data, callbackId} or an array of them, as JSON.
 */
@Keep
public class JavascriptBridge {
    private final WeakReference<ISuperWebHost> host;

    public JavascriptBridge(ISuperWebHost host) {
        this.host = new WeakReference<>(host);
    }

    /**
     * Called on the WebView's JavaBridge thread; the messages are handled on the main thread.
     */
    @Keep
    @JavascriptInterface
    public void send(String json) {
        if (json == null) {
            return;
        }
        final List<BridgeMessage> messages = json.trim().startsWith("[")
                ? BridgeMessage.fromJsonArray(json)
                : Collections.singletonList(BridgeMessage.fromJson(json));
        WebThreadManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                ISuperWebHost h = host.get();
                if (h != null) {
                    h.getJsHandlerManager().handleMessages(messages);
                }
            }
        });
    }
}
