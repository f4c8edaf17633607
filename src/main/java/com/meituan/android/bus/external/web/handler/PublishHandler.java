package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * publish: sends the page's {"action", ...} to this page's subscribers of that action, and to the
 * app as the in-process broadcast "tychebus:" + action with the JSON as its "data" extra (the
 * home tabs' "tychebus:changeTabById", the login screen's "tychebus:loginResult").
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
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("tychebus:" + data.argsJson.optString("action"))
                .putExtra("data", data.argsJson.toString()));
        jsCallback(null);
    }
}
