/*
 * Reads the bridge script from the app's assets once, caches it in a static field, and runs it in
 * the given WebView each time inject is called.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

import com.meituan.android.bus.dota.helper.StreamUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Puts the page side of the bridge (window.WebViewJavascriptBridge) into the loaded page.
 */
public final class JsBridgeInjector {
    static final String ASSET = "bus_jsbridge.js";
    private static String script;

    private JsBridgeInjector() {}

    public static void inject(WebView webView) {
        String js = load(webView.getContext());
        if (js != null) {
            webView.evaluateJavascript(js, null);
        }
    }

    /**
     * Synchronized so that concurrent first calls read the asset only once. After an IOException
     * the field stays null, inject runs nothing, and the next call tries the read again.
     */
    private static synchronized String load(Context context) {
        if (script == null) {
            try (InputStream in = context.getAssets().open(ASSET)) {
                script = StreamUtils.readStream(in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return script;
    }
}
