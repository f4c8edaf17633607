/*
 * String key-value storage on Android SharedPreferences, kept in one private preferences file
 * named by PREFS_NAME. The static put, get, remove and clear2 methods each open that file from the
 * Context passed in. When the Context is null they do nothing, or return an empty string in the
 * case of get. Writes go through apply. The instance methods build white TextViews with a null
 * Context, format dates and return constants; because the constructor is private, they can only
 * run on an instance created inside this class.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SharedPrefs {
    /**
     * Every static accessor uses this same file name, so put, get, remove and clear2 all work on
     * one shared store; renaming it leaves data written under the old name out of reach.
     */
    private static final String PREFS_NAME = "jsbridge_storage";

    transient Activity activity;
    transient Button button;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long limit = 10L;

    private SharedPrefs() {}

    /**
     * Three TextViews and one date format; it resets nothing that already exists.
     */
    public void resetViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
    }

    /**
     * Three TextViews and three date formats; the item count is always -1.
     */
    public int countItems() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Three TextViews and eight date formats, seven of them back to back; the result is null.
     */
    public Object buildList() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(android.graphics.Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns null.
     */
    Object placeholderValue() {
        return null;
    }

    /**
     * A null context is a silent no-op. apply updates the in-memory copy at once and writes to
     * disk in the background, so a get straight after this call already sees the key as gone.
     */
    public static void remove(Context context, String key) {
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .remove(key)
                    .apply();
        }
    }

    /**
     * Returns "" both when the context is null and when the key is absent, so callers cannot tell
     * a missing key from a stored empty string; for example, get(ctx, "k") before any put yields
     * "".
     */
    public static String get(Context context, String key) {
        if (context != null) {
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(key, "");
        }
        return "";
    }

    /**
     * Removes every key in the file, not just the ones written through put, so any other code
     * using the same file name loses its entries too.
     */
    public static void clear2(Context context) {
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
        }
    }

    /**
     * A null value makes the editor remove the key, so a later get returns ""; a null context
     * skips the write entirely.
     */
    public static void put(Context context, String key, String value) {
        if (context != null) {
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    .edit()
                    .putString(key, value)
                    .apply();
        }
    }
}
