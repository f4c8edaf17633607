/*
 * Contract for one native bridge action. The bridge calls handler() with the parsed call and a
 * reply channel, and the implementation does its work in exec(). It then answers through one of
 * the reply methods, and it also receives host lifecycle, activity-result and permission events.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;

import org.json.JSONObject;

@Keep
public interface BridgeHandler {

    /**
     * In BaseHandler, this stores cbk and the call and then runs exec(), or it replies with an
     * error if the host is gone.
     */
    void handler(BridgeTransferData transferData, CallBackFunction cbk);

    void exec(BridgeTransferData transferData);

    /**
     * 调用JS webview callback
     */
    void jsCallback(BridgeProcessResult data);

    /**
     * 调用JS webview callback，忽略所有包装，直接透传参数
     */
    void jsCallbackForRaw(String rawData);


    /**
     * 调用JS error回调webview callback
     */
    void jsCallbackError(String msg);

    /**
     * 调用JS success回调webview callback
     */
    void jsCallbackSuccess(@Nullable JSONObject data);

    /**
     * Sends a reply with retain forced to true, whatever the payload says.
     */
    void jsRetainCallback(BridgeProcessResult data);

    /**
     * 处理startActivityForResult的返回结果
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * activity返回可见的回调
     */
    void onAppear();

    /**
     * activity不可见的时候回调
     */
    void onDisappear();

    /**
     * 移除的回调
     */
    void onRemove();

    /**
     * activity onDestroy的回调
     */
    void onDestroy();

    /**
     * 权限请求结果的回调
     */
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

}
