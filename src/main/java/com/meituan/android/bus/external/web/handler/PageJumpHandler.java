/*
 * Loads the URL given by the page in the same web view instead of opening a new page.
 */
package com.meituan.android.bus.external.web.handler;

import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * jumpPage: loads {"url"} in this page.
 */
public class PageJumpHandler extends BaseHandler {
    public PageJumpHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String url = data.argsJson.optString("url");
        // Both a missing url and an empty one fail, and no load is attempted.
        if (TextUtils.isEmpty(url)) {
            jsCallbackError("empty url");
            return;
        }
        // The answer is sent before loadUrl replaces the current page, which is the page waiting
        // for it.
        jsCallback(null);
        getSuperWebHost().loadUrl(url);
    }
}
