/*
 * Answers the page first, then closes it.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * closePage / closeWebview: answers, then closes the page.
 */
public class PageCloseHandler extends BaseHandler {
    public PageCloseHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The callback goes out before finish, while the page that should receive it is still
        // live.
        jsCallback(null);
        getSuperWebHost().finish();
    }
}
