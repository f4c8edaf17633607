/*
 * Shadow for WebView that logs every evaluateJavascript script in call order and then defers to
 * ShadowWebView, so the base shadow's own tracking of the last script still works.
 */
package com.meituan.android.bus.external.web;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every script the page was given, not only the last.
 */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    /**
     * Never cleared, so it grows for the life of the WebView.
     */
    public final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        super.evaluateJavascript(script, callback);
    }
}
