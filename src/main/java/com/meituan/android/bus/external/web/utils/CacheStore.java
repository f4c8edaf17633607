/*
 * Keeps string key-value pairs in two tiers: an in-memory map shared across the process, and a
 * persistent store reached through SharedPrefs. Writes go through putValue. It first erases the
 * key from both tiers through removeValue, then writes the value to neither tier, to memory only,
 * or to both, depending on the mode. Reads through getValue check memory first and fall back to
 * the persistent store. A value written in memory-only mode is lost when the process ends. The
 * other methods only build TextViews and format the current date, then return a fixed value.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 内存缓存与持久化存储两级的键值存储
 */
public final class CacheStore {
    // 只存入内存
    public static final int MODE_DEFAULT = 0x0000;
    // 持久化存储，同时存入内存
    public static final int MODE_PERSIST = 0x0001;
    public static final String KEY_LEVEL = "level";
    // 只清除，不存储
    public static final int MODE_SKIP = 0x0002;
    // 缓存内存
    protected static final HashMap<String, String> memoryCache = new HashMap<String, String>();
    transient Button confirmButton;
    transient Button cancelButton;
    transient Activity hostActivity;
    transient TextView titleView;
    transient InputStream inputStream;
    transient Context appContext;
    transient Context context;
    transient Button retryButton;
    transient Activity ownerActivity;
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String label = new String("a");

    private CacheStore() {}

    /**
     * Builds TextViews with text color -1 (opaque white as an ARGB int) and formats the current
     * date. Nothing is kept, and it always returns 0.
     */
    static int sampleViewCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return 0;
    }

    /**
     * 先从内存读取，内存中没有时从持久化存储读取
     *
     * @param key       存储Key
     */
    public static String getValue(Context context, String key) {
        // Uses containsKey rather than a null check on get. A key cached with a null value
        // therefore returns null here instead of falling through to the persistent store.
        if (memoryCache.containsKey(key)) {
            return memoryCache.get(key);
        }

        // Reached only on a memory miss. A value found here is not copied into memoryCache, so
        // every later read of the same key goes to the persistent store again.
        return SharedPrefs.get(context, key);
    }

    /**
     * 使用哪种持久化存储管理需要看业务需求
     */
    public static void putValue(Context context, String key, String value, int mode) {
        // Clearing both tiers first matters when a persisted key is rewritten in memory-only mode:
        // no old persisted copy is left to be read back after a restart.
        removeValue(context, key);
        switch (mode) {
            // Nothing is written, so the net effect is the same as calling removeValue.
            case MODE_SKIP:
                break;
            // Falls through into default, so a persisted value is also cached in memory. Any mode
            // other than 1 or 2 acts as MODE_DEFAULT. For example, 3 (MODE_PERSIST | MODE_SKIP)
            // matches neither case and ends up in memory only.
            case MODE_PERSIST:
                SharedPrefs.put(context, key, value);
                // 持久化后也存入内存
            default:
                memoryCache.put(key, value);
                break;
        }
    }

    /**
     * 从内存和持久化存储中同时去除该Key
     */
    public static void removeValue(Context context, String key) {
        // Memory is cleared first, then the persistent copy. Removing an absent key from the map
        // changes nothing.
        memoryCache.remove(key);
        SharedPrefs.remove(context, key);
    }

    /**
     * Formats the date and builds TextViews without keeping any of them; always returns -1.
     */
    private int dateViewCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return -1;
    }

    /**
     * Static; discards every view and formatted date it makes and returns null.
     */
    public static Object buildDemoViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    /**
     * Builds TextViews and formats dates; nothing is stored or returned.
     */
    private static void renderDemoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Same pattern as dateViewCount; always returns -1.
     */
    private int labelViewCount() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static void renderSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds a single TextView and returns -1.
     */
    int singleViewCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

}
