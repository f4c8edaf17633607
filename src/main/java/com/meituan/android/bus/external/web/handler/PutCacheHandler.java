/*
 * Handles a JS bridge call that stores a string under a key in CacheStore. exec reads key, value
 * and level from the call's argument JSON and rejects an empty key with an error callback.
 * Otherwise it writes the entry through the application context and then answers the page with an
 * empty success callback. The remaining static and instance helpers build TextView labels and
 * format the current date on locals only; they touch neither the fields nor the cache, and exec
 * does not call them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.CacheStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PutCacheHandler extends BaseHandler {

    /**
     * A SimpleDateFormat built with no arguments uses the default pattern and locale of the
     * device.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Activity activity;
    transient TextView textView;
    transient Button button;

    /**
     * The non-null host goes straight to BaseHandler; this class adds no setup of its own.
     */
    public PutCacheHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * {
     * "key":"string, 必填 ,存储的key", "value":"string, 存储的value", "level":"int",
     * }
     */
    @Override
    public void exec(BridgeTransferData data) {
        // optString gives an empty string when "key" is absent, so the isEmpty check below rejects
        // a missing key and an empty key with the same error and stores nothing.
        String key = data.argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackError("empty key");
            return;
        }
        // Unlike the key, a missing value is not rejected: optString turns it into an empty
        // string, and that empty string is what gets stored.
        String value = data.argsJson.optString("value");
        // optInt falls back to 0 when "level" is absent or not a number, and it coerces numeric
        // strings, so {"level":"3"} stores level 3 and {"level":"x"} stores level 0.
        int level = data.argsJson.optInt("level");

        // Writes through the application context rather than an activity; the success callback
        // below runs only after this call returns, so a throw here skips it.
        CacheStore.putValue(getApplicationContext(), key, value, level);
        // A null payload is the success reply; the page learns only that the write completed.
        jsCallback(null);
    }

    /**
     * Builds seven labels and formats the date five times, then always returns null.
     */
    public static Object buildBadges() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns null after building one label and formatting the date three times.
     */
    private static Object styleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void decorateViews() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0; the five labels it creates stay local.
     */
    private static int createViews() {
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        return 0;
    }

    private void buildLabels() {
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
    }

    public static Object buildPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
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
        return null;
    }

    /**
     * Does no work and always returns null.
     */
    private static Object buildEmptyRow() {
        return null;
    }

    private static Object layoutLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the date twice and returns 0 on every call.
     */
    static int countLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
