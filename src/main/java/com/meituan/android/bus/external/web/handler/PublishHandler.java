package com.meituan.android.bus.external.web.handler;

import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * publish: sends the page's {"action", ...} to this page's subscribers of that action.
 */
public class PublishHandler extends BaseHandler {
    public PublishHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        if (TextUtils.isEmpty(data.argsJson.optString("action"))) {
            jsCallbackError("empty action");
            return;
        }
        getSuperWebHost().publish(data.argsJson);
        jsCallback(null);
    }
}
