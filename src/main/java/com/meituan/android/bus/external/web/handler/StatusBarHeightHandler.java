/*
 * Reads the status bar height in pixels and returns it in dp, the unit the page uses for layout.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ScreenUtils;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getStatusBarHeight: {"height"} in dp, the unit of the page's CSS pixels.
 */
public class StatusBarHeightHandler extends BaseHandler {
    public StatusBarHeightHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject result = new JSONObject();
        try {
            // The height comes from the application context, not the activity, so it does not
            // depend on this page's window. px2dp divides by the screen density, so on a 3x screen
            // 72 px becomes 24.
            result.put("height", ScreenUtils.px2dp(getApplicationContext(), StatusBarUtil.getStatusBarHeight(getApplicationContext())));
        } catch (JSONException ignored) {
            // an int value never fails
        }
        jsCallbackSuccess(result);
    }
}
