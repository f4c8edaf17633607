package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.WebActivity;

import java.util.Iterator;

/**
 * openPage / openWebview / clearTaskStack: opens {"url"} in a new WebActivity, passing the other
 * arguments (notitlebar, titlebarstyle, title, ...) as its page arguments. It is started for
 * result 1225, so what the new page sets with setResult comes back to this page's getResult.
 * "clearTaskStack": true starts it as a new task that replaces the current one.
 */
public class OpenPageHandler extends BaseHandler {
    static final int REQUEST_CODE = 1225;

    public OpenPageHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String url = data.argsJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            jsCallbackError("empty url");
            return;
        }
        Intent intent = new Intent(getApplicationContext(), WebActivity.class);
        Iterator<String> keys = data.argsJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            intent.putExtra(key, data.argsJson.optString(key));
        }
        if (data.argsJson.optBoolean("clearTaskStack")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getSuperWebHost().startActivity(intent);
        } else {
            getSuperWebHost().startActivityForResult(intent, REQUEST_CODE);
        }
        jsCallback(null);
    }
}
