/*
 * Gives each install a fixed id: the first call stores a random UUID, with its hyphens removed, in
 * private preferences, and later calls read that value back.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's device id (uuid): made once, then kept in prefs.
 */
public final class DeviceUtil {
    private static final String PREFS_NAME = "bus_device";
    private static final String KEY_UUID = "uuid";

    private DeviceUtil() {}

    public static synchronized String deviceId(Context context) {
        // Because the method is synchronized and apply updates the in-memory preferences at once,
        // concurrent first calls in this process share one generated id.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_UUID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_UUID, id).apply();
        }
        return id;
    }
}
