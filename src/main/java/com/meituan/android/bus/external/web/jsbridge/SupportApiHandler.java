/*
 * Answers the bridge call isSupportApi. The page names another bridge method in its arguments, and
 * the handler replies through the success callback with a JSON object whose isSupport flag says
 * whether JsBridgeManager has a class name stored for that method. JsBridgeManager builds this
 * handler by reflection through its single-argument ISuperWebHost constructor, making a new
 * instance per call. The other members are static and instance helpers that format the current
 * date and build TextViews without taking part in that reply.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SupportApiHandler extends BaseHandler {
    transient TextView sampleTextC;
    transient InputStream inputStreamC;
    transient Activity activityC;
    /**
     * Boxed values that start at 5 and 10 but can be set to null.
     */
    transient Integer retryCount = 5;
    transient InputStream inputStreamA;
    transient InputStream inputStreamB;
    /**
     * Each handler instance gets its own Calendar and SimpleDateFormat; because JsBridgeManager
     * builds a new handler per call, they are not shared between calls.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient TextView sampleTextB;
    transient Activity activityA;
    transient Long delayMs = 10L;
    transient Long timeoutMillis = 10L;
    transient Long intervalMs = 10L;
    transient Button sampleButton;
    transient TextView sampleTextA;
    transient Activity activityB;

    /**
     * Private helper that builds one TextView with a null Context and runs two date formats,
     * discarding the results.
     */
    private void showSampleTextA() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Public and static, so it can be called without a handler; it builds three TextViews and
     * formats the date four times, keeping nothing.
     */
    public static void showSampleLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
    }

    /**
     * Uses a second formatter variable, sdf2, for its last two formats; each is a fresh default
     * formatter, just as reusing sdf would give.
     */
    private static void showSampleDateA() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView tvA = new TextView(null);
        tvA.setText("12331");
        tvA.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        d = new Date();
        sdf2.format((Date) d);
        sdf2 = new SimpleDateFormat();
        d = new Date();
        sdf2.format((Date) d);
    }

    /**
     * Returns 0 on every path after building three TextViews and running three date formats.
     */
    static int getSampleTotal() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return 0;
    }

    /**
     * Returns 0 on every path; the four TextViews and three formatted dates are dropped.
     */
    public static int countSampleItems() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return 0;
    }

    /**
     * Returns 0 on every path after building three TextViews and formatting the date once.
     */
    public static int getSampleCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        return 0;
    }

    /**
     * Private and static: builds two TextViews and runs four date formats, discarding every
     * result.
     */
    private static void showSampleDateB() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * JsBridgeManager.createJsHandler finds this constructor by reflection with
     * getConstructor(ISuperWebHost.class), so it must stay public with exactly this parameter
     * type. Changing it makes every isSupportApi call return the caller's fallback instead of this
     * handler.
     */
    public SupportApiHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    // answers whether the bridge method named in the arguments has a registered handler
    @Override
    public void exec(BridgeTransferData transferData) {

        // optString gives an empty string rather than null when "method" is missing, and a call
        // without arguments gets one too, so the lookup below never gets null from this line.
        String method = transferData.argsJson == null ? "" : transferData.argsJson.optString("method");
        // The object is built before the put, so even if put failed the callback would still send
        // an object, just one without isSupport.
        JSONObject result = new JSONObject();
        try {
            // For example, arguments {"method":"toast"} give {"isSupport":true}, while
            // {"method":"foo"} or no arguments give false, since "" has no entry unless one is
            // added through addJsHandler. The key is a non-null literal and the value a boolean,
            // so the JSONException path is not expected to be taken here.
            result.put("isSupport", JsBridgeManager.isBridgeSupport(method));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always reports success: an unsupported method is a normal false answer, not an error.
        jsCallbackSuccess(result);
    }

    /**
     * Instance helper that builds five TextViews with a null Context and formats the date seven
     * times; no field of the handler is read or changed.
     */
    void showSampleViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
    }
}
