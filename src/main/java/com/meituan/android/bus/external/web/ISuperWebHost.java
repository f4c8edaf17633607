/*
 * Adds to the page lifecycle what bridge handlers and web clients need in order to act on a page.
 * Through it they reach the Activity and Context, the BridgeWebView, the handler manager and the
 * page model, load URLs or scripts, publish and subscribe to events by action name, and change the
 * mask and the title bar.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JsHandlerManager;

import org.json.JSONObject;

/**
 * The page host the bridge handlers and web clients talk to: it owns the page's WebView, its
 * parameters and its handlers.
 */
public interface ISuperWebHost extends ILifecycle {
    void finish();

    Activity getActivity();

    Context getContext();

    JsHandlerManager getJsHandlerManager();

    JSONObject getResult();

    View getRootView();

    String getUrl();

    BridgeWebView getWebView();

    WebViewModel getWebViewModel();

    void goBack();

    void hideMask();

    boolean isActivated();

    void loadJs(String js);

    void loadUrl(String url);

    void post(Runnable action);

    /**
     * Events can be published as a bare name or, through the overload below, as a JSON payload.
     */
    void publish(String event);

    void publish(JSONObject data);

    void resetHost();

    void setBackgroundColor(int color);

    void setUrl(String url);

    void showMask();

    void startActivity(Intent intent);

    void startActivityForResult(Intent intent, int requestCode);

    void subscribe(String action, BaseHandler handler);

    /**
     * Removal goes by action name alone, not by handler.
     */
    void unsubscribe(String action);

    void updateTitleBtn();

    void updateTitleProgress();

    void updateView();
}
