/*
 * Base for bridge handlers: handler() records the page's reply channel and the incoming call, then
 * hands the call to the subclass's exec(), which answers through the jsCallback family. Every
 * reply is wrapped in a BridgeProcessResult and serialized to a JSON string before sending, except
 * in jsCallbackForRaw. The host is held weakly and only the application context is kept strongly,
 * so a handler that outlives its page does not pin the Activity. Each reply method needs handler()
 * to have run first, because until then the stored callback is null.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class BaseHandler implements BridgeHandler {

    /**
     * Set once in the constructor from the host's application context; unlike getActivity(), it
     * stays usable after the host has been collected.
     */
    @Keep
    protected Context context;

    private WeakReference<ISuperWebHost> superWebHost;

    private BridgeTransferData bridgeTransferData;

    private CallBackFunction callBackFunction;

    /**
     * superWebHost must be non-null and must already have a context, because its context is read
     * immediately.
     */
    public BaseHandler(@NonNull ISuperWebHost superWebHost) {
        this.superWebHost = new WeakReference<>(superWebHost);
        this.context = superWebHost.getContext().getApplicationContext();
    }

    @Keep
    @Nullable
    protected Activity getActivity() {
        // Returns null once the host has been garbage-collected, so callers must check the result
        // before starting activities or showing dialogs.
        if (superWebHost == null || superWebHost.get() == null) {
            return null;
        }
        return superWebHost.get().getActivity();
    }

    @Keep
    protected Context getApplicationContext() {
        return context;
    }

    public BridgeTransferData getBridgeTransferData() {
        return bridgeTransferData;
    }

    @Keep
    protected ISuperWebHost getSuperWebHost() {
        if (superWebHost == null || superWebHost.get() == null) {
            return null;
        }
        return superWebHost.get();
    }

    @Override
    public void handler(BridgeTransferData transferData, CallBackFunction cbk) {
        // The callback is stored before the host check so that the error reply below has a channel
        // to send on.
        callBackFunction = cbk;
        if (getSuperWebHost() == null) {
            jsCallbackError("getSuperWebHost == null");
            return;
        }

        // The call is recorded before exec() so subclasses can read it back through
        // getBridgeTransferData() during and after execution.
        bridgeTransferData = transferData;
        exec(transferData);
    }

    public void jsCallback(BridgeProcessResult data) {
        if (data == null) {
            data = new BridgeProcessResult();
        }

        // A "retain" key inside the payload overrides the result's retain flag; for example, data
        // {"retain":true} sends retain true, and a value that cannot be read as a boolean gives
        // false.
        if (data.data != null) {
            if (data.data.has("retain")) {
                data.retain = data.data.optBoolean("retain", false);
            }
        } else {
            data.data = new JSONObject();
        }
        // Throws if handler() has not yet stored a callback.
        callBackFunction.send(data.toString());
    }

    /**
     * Replies with status "fail", code -1, the given message and an empty data object.
     */
    public void jsCallbackError(String msg) {
        BridgeProcessResult baseMessage = BridgeProcessResult.getErrorBean();
        baseMessage.message = msg;
        jsCallback(baseMessage);
    }

    /**
     * Sends the string unchanged, without the status and code wrapper, so the caller must produce
     * whatever format the page expects.
     */
    public void jsCallbackForRaw(String rawData) {
        callBackFunction.send(rawData);
    }

    public void jsCallbackSuccess(@Nullable JSONObject data) {
        BridgeProcessResult baseMessage = BridgeProcessResult.getSuccessBean();
        baseMessage.data = data;
        jsCallback(baseMessage);
    }

    /**
     * Unlike jsCallback, this always sets retain to true and does not look for a "retain" key in
     * the payload.
     */
    public void jsRetainCallback(BridgeProcessResult data) {
        if (data == null) {
            data = new BridgeProcessResult();
        }
        if (data.data == null) {
            data.data = new JSONObject();
        }
        data.retain = true;
        callBackFunction.send(data.toString());
    }

    /**
     * Lifecycle and result hooks do nothing by default, so a subclass overrides only the ones it
     * needs.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onAppear() {

    }

    public void onDestroy() {

    }

    public void onDisappear() {

    }

    public void onRemove() {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
