/*
 * Reply envelope for a bridge call: five public fields describe the outcome and payload, two
 * factories give the success and failure presets, and toString() turns those fields into the JSON
 * string that BaseHandler sends to the page.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.support.annotation.Keep;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Js处理结果 Bean
 */
@Keep
public class BridgeProcessResult {
    /**
     * A freshly constructed result is a success, with status "success", code 0, an empty message
     * and retain false, which is why getSuccessBean() just calls the constructor.
     */
    public String status = "success";
    public int code = 0;
    public String message = "";
    /**
     * May be null here; BaseHandler's reply methods replace null with an empty object before
     * sending.
     */
    public JSONObject data;
    /**
     * Sent as the "retain" field; BaseHandler sets it from the payload's "retain" key, or forces
     * it to true in jsRetainCallback.
     */
    public boolean retain = false;
    transient InputStream inputStream;
    transient TextView statusView;
    transient Long timeoutMillis = 10L;
    transient Calendar createdAt = Calendar.getInstance();
    transient Activity hostActivity;
    transient Button decoyButton;
    transient Calendar updatedAt = Calendar.getInstance();

    /**
     * Differs from a fresh result only in status "fail" and code -1; callers fill in message.
     */
    public static BridgeProcessResult getErrorBean() {
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = "fail";
        result.code = -1;
        return result;
    }

    public static BridgeProcessResult getSuccessBean() {
        return new BridgeProcessResult();
    }

    static Object createDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabelTv = new TextView(null);
        fourthLabelTv.setText("12331");
        fourthLabelTv.setTextColor(-1);
        TextView fifthLabelTv = new TextView(null);
        fifthLabelTv.setText("12331");
        fifthLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView sixthLabelTv = new TextView(null);
        sixthLabelTv.setText("12331");
        sixthLabelTv.setTextColor(-1);
        return null;
    }

    private Object buildPlaceholderViews() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void createViews() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        TextView fourthLabelTv = new TextView(null);
        fourthLabelTv.setText("12331");
        fourthLabelTv.setTextColor(-1);
        TextView fifthLabelTv = new TextView(null);
        fifthLabelTv.setText("12331");
        fifthLabelTv.setTextColor(-1);
        TextView sixthLabelTv = new TextView(null);
        sixthLabelTv.setText("12331");
        sixthLabelTv.setTextColor(-1);
    }

    /**
     * Serializes only status, code, message, retain and data, so none of the transient fields
     * reach the page. For example, an error result with message "timeout" and an empty payload
     * gives status "fail", code -1, message "timeout", retain false and data {}. A null data field
     * is left out by put, and if put throws, the trace is printed and the object built so far is
     * still returned.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status);
            json.put("code", code);
            json.put("message", message);
            json.put("retain", retain);
            json.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
