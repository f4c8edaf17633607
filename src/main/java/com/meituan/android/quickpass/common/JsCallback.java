/*
 * Builds JSON result strings that carry methodID, a "success" status and errorCode 0, plus an
 * optional payload: a pay code, a banner config object or a bank card array. Each method logs the
 * serialized object at verbose level and returns it, or returns an empty string when a
 * JSONException is thrown.
 */
package com.meituan.android.quickpass.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsCallback {
    public static String payCodeCallback(int methodId, String code) {
        try {
            JSONObject object = new JSONObject();
            object.put("methodID", methodId);
            object.put("payCode", code);
            object.put("status", "success");
            object.put("errorCode", 0);
            LogUtils.verbose("jsonCallBack" + object.toString());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String statusCallback(int methodId) {
        try {
            JSONObject object = new JSONObject();
            object.put("methodID", methodId);
            object.put("status", "success");
            object.put("errorCode", 0);
            LogUtils.verbose("jsonCallBack" + object.toString());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String bannerCallback(int methodId, String bannerConfig) {
        try {
            JSONObject object = new JSONObject();
            object.put("methodID", methodId);
            // bannerConfig must be JSON object text; it is parsed and nested as an object, not as
            // a string, and malformed text makes the method return an empty string.
            object.put("bannerConfig", new JSONObject(bannerConfig));
            object.put("errorCode", 0);
            object.put("status", "success");
            LogUtils.verbose("jsonCallBack" + object.toString());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String bankCardCallback(int methodId, String bankCardInfo) {
        try {
            JSONObject object = new JSONObject();
            object.put("methodID", methodId);
            // bankCardInfo is parsed as a JSON array, so text that is not an array takes the
            // exception path and returns an empty string.
            object.put("bankCardInfo", new JSONArray(bankCardInfo));
            object.put("errorCode", 0);
            object.put("status", "success");
            LogUtils.verbose("jsonCallBack" + object.toString());
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


}
