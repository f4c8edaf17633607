package com.meituan.android.bus.external.web.jsbridge;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.utils.WebThreadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One page's bridge dispatcher. Page messages {handlerName, data, callbackId} arrive through the
 * yy:// scheme or JavascriptBridge; each gets a new handler from JsBridgeManager's table and a
 * callback that answers the page with {responseId, responseData}. Messages to the page wait in a
 * queue until the page has loaded. The handlers made for a page stay live until the page is
 * released and get its lifecycle, activity and permission results, and subscribed events.
 */
public class JsHandlerManager {
    static final String SCHEME_RETURN_DATA = "yy://return/_fetchQueue/";
    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative(%s);";

    private final ISuperWebHost host;
    private BaseHandler defaultHandler;
    private final List<BaseHandler> liveHandlers = new ArrayList<>();
    private final Map<String, List<BaseHandler>> subscribers = new LinkedHashMap<>();
    private List<BridgeMessage> pendingMessages = new ArrayList<>();

    public JsHandlerManager(ISuperWebHost host) {
        this.host = host;
    }

    /**
     * The handler that answers names the table cannot turn into a handler.
     */
    public void register(BaseHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Asks the page for its queued messages; they come back through dispatchReturn.
     */
    public void dispatchScheme() {
        host.loadJs(JS_FETCH_QUEUE);
    }

    /**
     * Handles "yy://return/_fetchQueue/[messages]" (already URL-decoded).
     */
    public void dispatchReturn(String url) {
        String data = url.startsWith(SCHEME_RETURN_DATA) ? url.substring(SCHEME_RETURN_DATA.length()) : "";
        if (!TextUtils.isEmpty(data)) {
            handleMessages(BridgeMessage.fromJsonArray(data));
        }
    }

    void handleMessages(List<BridgeMessage> messages) {
        for (BridgeMessage message : messages) {
            handleMessage(message);
        }
    }

    private void handleMessage(BridgeMessage message) {
        // Native makes no calls into the page, so page replies (responseId) have nothing to meet.
        if (!TextUtils.isEmpty(message.getResponseId()) || TextUtils.isEmpty(message.getHandlerName())) {
            return;
        }
        CallBackFunction callback = replyTo(message.getCallbackId());
        BaseHandler handler = JsBridgeManager.createJsHandler(host, message.getHandlerName(), defaultHandler);
        if (handler != defaultHandler) {
            liveHandlers.add(handler);
        }
        try {
            handler.handler(BridgeTransferData.parseData(message.getData()), callback);
        } catch (Exception e) {
            // a handler that fails on its arguments answers the page instead of ending the app
            callback.send(error(message.getHandlerName() + ": " + e));
        }
    }

    private static String error(String message) {
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.message = message;
        result.data = new JSONObject();
        return result.toString();
    }

    private CallBackFunction replyTo(final String callbackId) {
        return new CallBackFunction() {
            @Override
            public void send(final String data) {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    WebThreadManager.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            send(data);
                        }
                    });
                    return;
                }
                BridgeMessage response = new BridgeMessage();
                response.setResponseId(callbackId);
                response.setResponseData(data);
                queueMessage(response);
            }
        };
    }

    private void queueMessage(BridgeMessage message) {
        if (pendingMessages != null) {
            pendingMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    /**
     * Messages held until the page has loaded; null once it has.
     */
    public List<BridgeMessage> getPendingHandlers() {
        return pendingMessages;
    }

    /**
     * Sends one message to the page now.
     */
    public void dispatchMessage(BridgeMessage message) {
        String json = message.toJson();
        if (json != null) {
            // a JSON object is a JS literal; only these two separators need escaping in a script
            json = json.replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            host.loadJs(String.format(JS_HANDLE_MESSAGE, json));
        }
    }

    /**
     * Sends the given messages and stops queueing: later messages go to the page at once.
     */
    public void dispatchMessages(List<BridgeMessage> messages) {
        if (messages != null) {
            for (BridgeMessage message : messages) {
                dispatchMessage(message);
            }
        }
        pendingMessages = null;
    }

    public void activate() {
        for (BaseHandler handler : new ArrayList<>(liveHandlers)) {
            handler.onAppear();
        }
    }

    public void deactivate() {
        for (BaseHandler handler : new ArrayList<>(liveHandlers)) {
            handler.onDisappear();
        }
    }

    /**
     * Ends every live handler and subscription; messages queue again until the next page loads.
     */
    public void release() {
        List<BaseHandler> handlers = new ArrayList<>(liveHandlers);
        liveHandlers.clear();
        subscribers.clear();
        for (BaseHandler handler : handlers) {
            handler.onDestroy();
        }
        pendingMessages = new ArrayList<>();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseHandler handler : new ArrayList<>(liveHandlers)) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (BaseHandler handler : new ArrayList<>(liveHandlers)) {
            handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void subscribe(String action, BaseHandler handler) {
        List<BaseHandler> list = subscribers.get(action);
        if (list == null) {
            list = new ArrayList<>();
            subscribers.put(action, list);
        }
        list.add(handler);
    }

    public void unsubscribe(String action) {
        List<BaseHandler> list = subscribers.remove(action);
        if (list != null) {
            for (BaseHandler handler : list) {
                liveHandlers.remove(handler);
                handler.onRemove();
            }
        }
    }

    /**
     * Publishes {"action": event}.
     */
    public void publish(String event) {
        JSONObject data = new JSONObject();
        try {
            data.put("action", event);
        } catch (JSONException ignored) {
            // a String value and name never fail
        }
        publish(data);
    }

    /**
     * Sends data to every subscriber of its "action", on the subscribe call's kept callback.
     */
    public void publish(JSONObject data) {
        List<BaseHandler> list = subscribers.get(data.optString("action"));
        if (list == null) {
            return;
        }
        for (BaseHandler handler : new ArrayList<>(list)) {
            BridgeProcessResult event = BridgeProcessResult.getSuccessBean();
            event.data = data;
            handler.jsRetainCallback(event);
        }
    }
}
