/*
 * Answers a bridge call with app details read fresh on each call: three BusConfig static fields,
 * plus the version name looked up through the application context.
 */
package com.meituan.android.bus.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler "getAppInfo": answers the city, app type, version and channel the app runs with.
 */
public class GetAppInfoHandler extends BaseHandler {
    public GetAppInfoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject retObject = new JSONObject();
        try {
            // The values are read at call time, so a change to a BusConfig field shows up in the
            // next answer.
            retObject.put("cityId", BusConfig.cityId);
            retObject.put("appType", BusConfig.appType);
            retObject.put("version", BusConfig.getVersionName(getApplicationContext()));
            retObject.put("channel", BusConfig.channel);
        } catch (JSONException e) {
            //empty
        }
        // A JSONException is ignored; the page gets the object with whichever fields were put
        // before the failure.
        jsCallbackSuccess(retObject);
    }
}
