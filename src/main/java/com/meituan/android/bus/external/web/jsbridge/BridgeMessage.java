/*
 * Holds one message of the JS bridge as five optional strings (handler name, data, callback id,
 * response id and response data) and converts it to and from JSON text keyed by the KEY_
 * constants. fromJson and fromJsonArray read each key only if it is present, so absent keys become
 * null fields. toJson writes the fields back, and org.json's put removes a key when given a null
 * value, so null fields are left out of the output. A JSONException during parsing is printed, and
 * whatever was filled in so far is returned. The other non-accessor methods build TextViews with a
 * null Context or format the current date, then return a fixed 0, -1 or null, or nothing.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeMessage {
    /**
     * These keys are shared by toJson and both parsers; renaming one changes the JSON both read
     * and written here.
     */
    private static final String KEY_CALLBACK_ID = "callbackId";
    private static final String KEY_DATA = "data";
    private static final String KEY_HANDLER_NAME = "handlerName";
    private static final String KEY_PROTOCOL = "protocol";
    private static final String KEY_RESPONSE_ID = "responseId";
    private static final String KEY_RESPONSE_DATA = "responseData";
    /**
     * Every message field is a String, including data and responseData, so structured payloads are
     * held as text.
     */
    private String handlerName;
    private String data;
    private String callbackId;
    private String responseId;
    private String responseData;
    /**
     * Transient fields are outside the JSON format as well: toJson writes only the five message
     * fields.
     */
    transient Activity parentActivity;
    transient String placeholder = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Context appContext;
    transient Context viewContext;
    transient TextView textView;
    transient TextView labelView;
    transient Integer retryCount = 5;
    transient Integer maxRetries = 5;

    /**
     * Returns 0 regardless of the TextViews and dates built before it.
     */
    static int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        int count = 0;
        return count;
    }
    static Object computeDummy() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
    private Object createDummyState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }
    private static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }
    static Object buildPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    public static Object buildDummyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * The -1 here, as in getDefaultCode, is a constant and is not derived from any lookup.
     */
    int getFallbackIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        int fallbackIndex = -1;
        return fallbackIndex;
    }
    public int getDefaultCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        int defaultCode = -1;
        return defaultCode;
    }
    public String getResponseData() {
        return responseData;
    }
    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
    public String getCallbackId() {
        return callbackId;
    }
    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
    /**
     * Each value comes from its getter, and a null value removes the key rather than writing JSON
     * null; for example, a message with only handlerName "a" and callbackId "1" set yields an
     * object with just those two keys.
     */
    public String toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put(KEY_CALLBACK_ID, getCallbackId());
            jo.put(KEY_DATA, getData());
            jo.put(KEY_HANDLER_NAME, getHandlerName());
            jo.put(KEY_RESPONSE_DATA, getResponseData());
            jo.put(KEY_RESPONSE_ID, getResponseId());
            return jo.toString();
        } catch (JSONException e) {
            // On JSONException the caller gets null instead of a JSON string and must handle that.
            e.printStackTrace();
            return null;
        }
    }
    public String getResponseId() {
        return responseId;
    }
    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }
    public static List<BridgeMessage> fromJsonArray(String jsonArrayS) {
        // The list is created before parsing, so a failure still returns a list, never null.
        List<BridgeMessage> messages = new ArrayList<BridgeMessage>();
        try {
            JSONArray jsonArray = new JSONArray(jsonArrayS);
            // Elements are read in array order, and a failure on one stops the loop, keeping only
            // the messages before it; for example, [{"data":"x"}, 5, {}] yields one message
            // because getJSONObject(1) throws.
            for (int i = 0; i < jsonArray.length(); i++) {
                BridgeMessage message = new BridgeMessage();
                JSONObject jo = jsonArray.getJSONObject(i);
                // has() guards each key so a missing one becomes null instead of throwing;
                // Android's getString coerces non-string values, so {"callbackId":7} stores "7".
                message.setHandlerName(jo.has(KEY_HANDLER_NAME) ? jo.getString(KEY_HANDLER_NAME) : null);
                message.setCallbackId(jo.has(KEY_CALLBACK_ID) ? jo.getString(KEY_CALLBACK_ID) : null);
                message.setResponseData(jo.has(KEY_RESPONSE_DATA) ? jo.getString(KEY_RESPONSE_DATA) : null);
                message.setResponseId(jo.has(KEY_RESPONSE_ID) ? jo.getString(KEY_RESPONSE_ID) : null);
                message.setData(jo.has(KEY_DATA) ? jo.getString(KEY_DATA) : null);
                messages.add(message);
            }
            return messages;
        } catch (JSONException e) {
            e.printStackTrace();
            return messages;
        }
    }
    public static BridgeMessage fromJson(String jsonString) {
        // The message is created first, so the result is never null; after a failure it holds only
        // the fields set before the exception, in the order below.
        BridgeMessage message = new BridgeMessage();
        try {
            // Text that is not a JSON object fails here, before any setter runs, leaving all five
            // fields null.
            JSONObject jo = new JSONObject(jsonString);
            message.setHandlerName(jo.has(KEY_HANDLER_NAME) ? jo.getString(KEY_HANDLER_NAME) : null);
            message.setCallbackId(jo.has(KEY_CALLBACK_ID) ? jo.getString(KEY_CALLBACK_ID) : null);
            message.setResponseData(jo.has(KEY_RESPONSE_DATA) ? jo.getString(KEY_RESPONSE_DATA) : null);
            message.setResponseId(jo.has(KEY_RESPONSE_ID) ? jo.getString(KEY_RESPONSE_ID) : null);
            message.setData(jo.has(KEY_DATA) ? jo.getString(KEY_DATA) : null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }
    public String getHandlerName() {
        return handlerName;
    }
    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }
    public String getData() {
        return data;
    }
    public void setData(String data) {
        this.data = data;
    }
}
