/*
 * Reads a value that was stored under the page's key in CacheStore and returns it to the page.
 */
package com.meituan.android.bus.external.web.handler;

import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.CacheStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getStorage / retrieve: {"key"} answers {"value"} from CacheStore ("" when nothing is stored).
 */
public class StorageReadHandler extends BaseHandler {
    public StorageReadHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        String key = data.argsJson.optString("key");
        // A missing key is rejected, because it would read the same as an empty one.
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        JSONObject result = new JSONObject();
        try {
            // The store is reached through the application context, so all pages read the same
            // values.
            result.put("value", CacheStore.getValue(getApplicationContext(), key));
        } catch (JSONException ignored) {
            // a String value never fails
        }
        jsCallbackSuccess(result);
    }
}
