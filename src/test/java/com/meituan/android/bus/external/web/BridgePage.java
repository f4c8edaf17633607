/*
 * Drives a WebActivity from the page side of the JavaScript bridge in Robolectric tests. The
 * constructor opens the activity, finds its BridgeWebView and fires the page start and finish
 * callbacks by hand. send hands a JSON message straight to the registered bridge object, then
 * idles the main looper so posted work runs. The container answers by evaluating scripts, which
 * RecordingWebView keeps in order; replies and reply parse those scripts and keep the ones whose
 * responseId matches the id send returned. Tests that use it must register RecordingWebView as the
 * WebView shadow.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.JavascriptBridge;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.List;

/**
 * A loaded page in WebActivity that calls native code by name as the page script does, through
 * NewWebViewJavascriptBridge, and reads the replies the container sends back.
 */
public final class BridgePage {
    /**
     * Prefix of each reply script; replies strips it to reach the message JSON.
     */
    public static final String REPLY = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
    public final WebActivity activity;
    public final BridgeWebView webView;
    /**
     * Shadow.extract only yields a RecordingWebView when the test's config registers that shadow;
     * otherwise this assignment throws ClassCastException.
     */
    public final RecordingWebView shadow;
    /**
     * Call-id counter kept per page, so ids run cb_1, cb_2 and so on, and two pages can hand out
     * the same ids.
     */
    private int nextId;

    public BridgePage() {
        this("https://bus.example/page", true);
    }

    public BridgePage(String url, boolean finishLoad) {
        activity = WebContainerTest.open(url);
        webView = activity.findViewById(R.id.webview);
        shadow = Shadow.extract(webView);
        // The shadow WebView loads nothing, so the client callbacks a real load would trigger are
        // fired here; passing false leaves the page started but not finished.
        shadow.getWebViewClient().onPageStarted(webView, url, null);
        if (finishLoad) {
            shadow.getWebViewClient().onPageFinished(webView, url);
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public String send(String name, String args) {
        // Pre-increment makes the first id cb_1.
        String id = "cb_" + (++nextId);
        JSONObject message = new JSONObject();
        try {
            // A null args leaves out the data key, since JSONObject.put removes a name whose value
            // is null.
            message.put("handlerName", name).put("data", args).put("callbackId", id);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        ((JavascriptBridge) shadow.getJavascriptInterface("NewWebViewJavascriptBridge")).send(message.toString());
        // Handlers that post their answer to the main thread have replied by the time this
        // returns.
        idle();
        return id;
    }

    public JSONObject call(String name, String args) {
        return reply(send(name, args));
    }

    /** Every reply sent to call id so far, oldest first. */
    public List<JSONObject> replies(String id) {
        List<JSONObject> replies = new ArrayList<>();
        try {
            for (String js : shadow.scripts) {
                if (js.startsWith(REPLY)) {
                    // Cuts off the prefix and the last two characters, which assumes each reply
                    // script ends with exactly two characters after the JSON, such as ");".
                    JSONObject message = new JSONObject(js.substring(REPLY.length(), js.length() - 2));
                    if (id.equals(message.optString("responseId"))) {
                        replies.add(new JSONObject(message.getString("responseData")));
                    }
                }
            }
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        return replies;
    }

    /** The latest reply to call id. */
    public JSONObject reply(String id) {
        List<JSONObject> replies = replies(id);
        // Fails the test instead of returning null when no reply has arrived yet.
        assertFalse("no reply to " + id, replies.isEmpty());
        return replies.get(replies.size() - 1);
    }
}
