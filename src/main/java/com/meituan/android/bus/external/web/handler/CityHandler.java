package com.meituan.android.bus.external.web.handler;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getCity: {"cityId", "type"} from the web info the app keeps in prefs "web_info".
 */
public class CityHandler extends BaseHandler {
    /**
     * The key the app writes the city under (BusApplicationLike.initWeb).
     */
    private static final String KEY_CITY = "";

    public CityHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("web_info", 0);
        JSONObject result = new JSONObject();
        try {
            result.put("cityId", prefs.getString(KEY_CITY, ""));
            result.put("type", prefs.getString("type", ""));
        } catch (JSONException ignored) {
            // String values never fail
        }
        jsCallbackSuccess(result);
    }
}
