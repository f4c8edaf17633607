/*
 * Reports the current Wi-Fi connection to the page. exec gets WifiManager through the application
 * context and reads the connection info. It answers with a JSON object of ssid, mac (the access
 * point's BSSID) and strength (RSSI). It sends an error callback instead when there is no info or
 * when any step throws. defaultCode returns 0, and the label helpers build TextViews and format
 * dates on locals, sharing no state with exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class WifiInfoHandler extends BaseHandler {

    transient Long firstValue = 10L;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long secondValue = 10L;

    transient String text = new String("a");

    transient InputStream inputStream;
    transient Activity activity;
    transient Button button;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient Activity ownerActivity;
    transient Activity callerActivity;
    transient TextView textView;

    public WifiInfoHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Returns the constant 0 and reads no state.
     */
    public static int defaultCode() {
        return 0;
    }

    @Override
    public void exec(BridgeTransferData data) {
        try {
            // WIFI_SERVICE is fetched from the application context, not an activity, so the
            // manager keeps no reference to a page; a missing manager or permission shows up as a
            // throw caught below.
            WifiManager wifiManager = (WifiManager) getApplicationContext().getApplicationContext().getSystemService(Context
                    .WIFI_SERVICE);
            // The returned info describes the current connection; only a null result takes the
            // no-wifi path.
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo == null) {
                jsCallbackError("no wifi connected");
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // The SSID is passed on exactly as the platform returns it, which is often wrapped in
            // double quotes.
            jsonObject.put("ssid", wifiInfo.getSSID());
            // Despite the key name, this is the access point's BSSID, not the device's own MAC.
            jsonObject.put("mac", wifiInfo.getBSSID());
            // RSSI in dBm is a negative number such as -55, and values closer to 0 mean a stronger
            // signal.
            jsonObject.put("strength", wifiInfo.getRssi());

            // Reached only when all three puts succeed; any failure before this point is reported
            // as an error instead.
            jsCallbackSuccess(jsonObject);
        } catch (Throwable e) {
            // Every throwable becomes an error callback; a throwable with no message yields the
            // text "inner err: null".
            jsCallbackError("inner err: " + e.getMessage());
        }
    }

    /**
     * Always returns null after building five labels and formatting the date four times.
     */
    static Object buildHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 on every call.
     */
    int layoutGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return -1;
    }

    public static void buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
    }

    /**
     * Returns -1 whatever the four labels it builds.
     */
    int countRows() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds five labels and formats the date five times, and returns nothing.
     */
    public void renderContent() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }
}
