/*
 * Answers a JavaScript bridge call with a JSON object describing the device: a fixed OS name, the
 * OS release, manufacturer, model, two empty identifier fields, battery percentage and Wi-Fi MAC
 * address. exec gathers the values in a fixed order and hands the object to jsCallbackSuccess. It
 * relies on getBatteryLevel and getMacAddress, which turn a missing context, a missing permission
 * or a failed lookup into -1 or an empty string. The remaining methods build TextViews and format
 * the current date, and none of their results reach exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class DeviceInfoHandler extends BaseHandler {
    /**
     * transient keeps these fields out of Java serialization; the Integer and Long fields hold
     * boxed values such as 5 and 10L.
     */
    transient Button buttonA;
    transient Button buttonB;
    transient InputStream inputStream;
    transient Integer maxCount = 5;
    /**
     * new String creates a separate String object equal to "a" rather than reusing the interned
     * literal.
     */
    transient String label = new String("a");
    private static String macCache;
    transient Activity activityA;
    transient Integer retryCount = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity activityB;
    transient Long timeoutSeconds = 10L;
    transient Activity activityC;
    transient String tag = new String("a");

    public DeviceInfoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // The object is created before the try, so the success callback still receives every key
        // put before a failure.
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put("os", "Android");
            deviceInfo.put("osVersion", Build.VERSION.RELEASE);
            deviceInfo.put("manufacturer", Build.MANUFACTURER);
            deviceInfo.put("model", Build.MODEL);
            // idfa and idfv are always sent as empty strings, which keeps the same key set in
            // every response.
            deviceInfo.put("idfa", "");
            deviceInfo.put("idfv", "");
            // Battery is read before mac, so a throw inside getBatteryLevel leaves the mac key out
            // while the earlier keys remain.
            deviceInfo.put("battery", getBatteryLevel(context));
            deviceInfo.put("mac", getMacAddress(context));
        } catch (Throwable e) {
            // Ignored; whatever was collected so far is still returned.
        }
        // Runs after the try whatever happened inside it, so the bridge always gets a success
        // callback, possibly with a partial object.
        jsCallbackSuccess(deviceInfo);
    }

    @SuppressLint("HardwareIds")
    private String getMacAddress(Context context) {
        // Without READ_PHONE_STATE granted, the Wi-Fi lookup is skipped and the caller gets an
        // empty string.
        if (!PermissionApply.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }

        String macInfo = "";
        try {
            // If the service or its connection info comes back null, the resulting
            // NullPointerException lands in the catch and yields an empty string.
            WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiinfo = wifimanager.getConnectionInfo();
            macInfo = wifiinfo.getMacAddress();
        } catch (Exception e) {
            macInfo = "";
        }

        return macInfo;
    }

    /**
     * 获取当前电量
     */
    public static int getBatteryLevel(Context context) {
        // A null context gives -1, the same value returned whenever no reading could be taken.
        if (context == null) {
            return -1;
        }

        int batteryLevel = -1;
        // From API 21 BatteryManager reports capacity directly as a percentage; older releases
        // fall back to the sticky ACTION_BATTERY_CHANGED broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } else {
            // Registering a null receiver only returns the last sticky battery intent, or null if
            // there is none, and leaves no registration behind.
            Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                // EXTRA_LEVEL is raw, so it is divided by EXTRA_SCALE to give a percentage.
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // The guard rules out division by zero and negative readings. For level 150 and
                // scale 200, 150 * 100 / 200 gives 75; integer division truncates, so level 1 of
                // scale 3 gives 33.
                if (level >= 0 && scale > 0) {
                    batteryLevel = level * 100 / scale;
                }
            }
        }

        return batteryLevel;
    }

    /**
     * Formats the current time with the default pattern, discards the text and always returns -1.
     */
    public int logTimestamp() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates two TextViews with text 12331 and color -1, which as an ARGB int is 0xFFFFFFFF,
     * opaque white. It also formats the date twice and keeps none of the results.
     */
    void formatWithViews() {
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date nine times and builds three white TextViews holding 12331, then
     * returns null.
     */
    public static Object buildSampleViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView contentTextView = new TextView(null);
        contentTextView.setText("12331");
        contentTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        return null;
    }

    /**
     * Builds eight white TextViews holding 12331 and formats the current date three times, keeping
     * nothing.
     */
    public static void createLayoutSamples() {
        TextView previewTextView = new TextView(null);
        previewTextView.setText("12331");
        previewTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView secondaryTextView = new TextView(null);
        secondaryTextView.setText("12331");
        secondaryTextView.setTextColor(-1);
        TextView previewA = new TextView(null);
        previewA.setText("12331");
        previewA.setTextColor(-1);
        TextView labelTextView = new TextView(null);
        labelTextView.setText("12331");
        labelTextView.setTextColor(-1);
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(-1);
        TextView contentTextView = new TextView(null);
        contentTextView.setText("12331");
        contentTextView.setTextColor(-1);
        TextView summaryTextView = new TextView(null);
        summaryTextView.setText("12331");
        summaryTextView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView previewB = new TextView(null);
        previewB.setText("12331");
        previewB.setTextColor(-1);
    }
}
