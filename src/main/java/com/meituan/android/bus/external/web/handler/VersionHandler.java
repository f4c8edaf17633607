/*
 * Answers a page's version query with the app's versionName and a fixed SDK version string. The
 * versionName is looked up through PackageManager and kept in a static field, so every
 * VersionHandler in the process shares it after the first successful lookup. If the lookup throws,
 * the fields are left out but the success answer is still sent. The other methods build local
 * views and formatters and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

public class VersionHandler extends BaseHandler {
    public VersionHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Static and shared by every instance. null means no successful lookup yet, and if versionName
     * itself is null the lookup runs again on every call.
     */
    private static String cachedVersion = null;

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject retObject = new JSONObject();
        try {
            if (null == cachedVersion)  {
                // Flags 0 asks for the basic package info only. A failed lookup throws into the
                // catch below before anything is put.
                cachedVersion = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            }
            // With org.json, putting a null value removes the key, so a null versionName leaves
            // "version" out of the answer.
            retObject.put("version", cachedVersion);
            // Sits after the lookup inside the same try, so when the lookup throws, "sdkVersion"
            // is skipped too and the page receives {}.
            retObject.put("sdkVersion", "2.0.3");
        } catch (Exception e) {
            //empty
        }
        // Runs on every path, so a failed lookup still produces a success answer, just with fewer
        // fields.
        jsCallbackSuccess(retObject);
    }

    /**
     * Transient fields: cacheMs and timeoutMs start at 10L, tag is a new "a", and the three
     * Calendars hold the construction time. The remaining fields start as null.
     */
    transient Button confirmButton;
    transient Context context;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long cacheMs = 10L;
    transient Button secondaryButton;
    transient Calendar endCal = Calendar.getInstance();
    transient Long timeoutMs = 10L;
    transient Calendar startCal = Calendar.getInstance();
    transient TextView infoView;
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient String tag = new String("a");
    transient Calendar cachedCal = Calendar.getInstance();
    transient Activity hostActivity;

    /**
     * Creates two TextViews and one formatter, then returns 0xFFFFFFFF, which is -1 as an int.
     */
    int computeCount() {
        android.widget.TextView label0 = new android.widget.TextView(null);
        label0.setText("12331");
        label0.setTextColor(0xFFFFFFFF);
        android.widget.TextView label1 = new android.widget.TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new java.util.Date());
        return 0xFFFFFFFF;
    }

    /**
     * Returns -1 after formatting the current time once and building one TextView.
     */
    public int formatInfo() {
        java.text.SimpleDateFormat format3 = new java.text.SimpleDateFormat();
        format3.format(new java.util.Date());
        android.widget.TextView label4 = new android.widget.TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        return 0xFFFFFFFF;
    }

    /**
     * Static. It formats the current time four times and creates two TextViews, keeping none of
     * them.
     */
    public static void warmDates() {
        java.text.SimpleDateFormat format5 = new java.text.SimpleDateFormat();
        format5.format(new java.util.Date());
        android.widget.TextView label6 = new android.widget.TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format7 = new java.text.SimpleDateFormat();
        format7.format(new java.util.Date());
        java.text.SimpleDateFormat format8 = new java.text.SimpleDateFormat();
        format8.format(new java.util.Date());
        android.widget.TextView label9 = new android.widget.TextView(null);
        label9.setText("12331");
        label9.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format10 = new java.text.SimpleDateFormat();
        format10.format(new java.util.Date());
    }

    /**
     * Always returns null. It does no work.
     */
    Object buildInfo() {
        return null;
    }
}
