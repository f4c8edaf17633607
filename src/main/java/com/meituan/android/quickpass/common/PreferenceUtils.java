/*
 * Reads and writes settings in SharedPreferences in two styles. The generic get/put helpers take a
 * key and use it as both the file name and the entry name, so each key lives in its own file. The
 * named helpers use three fixed files (QR code data, user flags and bus history) and append
 * QuickPassCore.getMerchantId() to each key, so every merchant keeps separate values; the bus
 * history key also adds QuickPassCore.getThumbUrl(). Every write uses apply, which updates memory
 * at once and saves to disk asynchronously.
 */
package com.meituan.android.quickpass.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.meituan.android.quickpass.dota.QuickPassCore;

import java.util.List;

public class PreferenceUtils {

    // qrcode info
    private static final String qrcodeInfoFileName = "file_qrcode_info";
    /**
     * The named helpers append the merchant id to these prefixes, so passing one of them to
     * getIntPref or another generic helper reads a different file and entry.
     */
    public static final String keyQrInfo = "key_qr_info";
    public static final String keyBanklistInfo = "key_banklist_info";
    public static final String keyQrcodeUpdateLast = "key_qrcode_update_last";
    public static final String keyQrcodeTimeInterval = "key_qrcode_time_interval";
    public static final String keySeedOutOfDate = "key_seed_out_of_date";


    // user info
    private static final String userInfoFileName = "qp_user_info";
    public static final String keyShowRedDot = "key_show_red_dot";
    public static final String keyShowOfflineQrcode = "key_show_offline_qrcode";
    public static final String keyShowOpenPush = "key_show_open_push";

    // bus search history
    private static final String busInfoFileName = "file_bus_info";
    /**
     * This string is the on-disk key prefix; changing its spelling would orphan saved history.
     */
    public static final String keyBusSearchHistory = "key_bus_search_histroy";

    /**
     * The key is also the file name; e.g. getIntPref(ctx, "k", 0) opens file "k" and reads entry
     * "k", returning defaultValue if it is absent. An entry stored under another type throws
     * ClassCastException.
     */
    public static int getIntPref(Context context, String key, int defaultValue) {
        SharedPreferences sharePref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharePref.getInt(key, defaultValue);
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        SharedPreferences sharePref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharePref.getLong(key, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        SharedPreferences sharePref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharePref.getString(key, defaultValue);
    }

    /**
     * The entry name is the prefix followed directly by the merchant id, with no separator; e.g.
     * an id of 42 gives key_qrcode_time_interval42.
     */
    public static void saveQrcodeTimeInterval(Context context, long timeInterval) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(keyQrcodeTimeInterval + QuickPassCore.getMerchantId(), timeInterval);
        editor.apply();
    }

    public static void saveBanklistInfo(Context context, String banklist) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(keyBanklistInfo + QuickPassCore.getMerchantId(), banklist);
        editor.apply();
    }

    public static boolean getShowRedDot(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        // False until saveShowRedDot writes true for the current merchant.
        return sharedPreferences.getBoolean(keyShowRedDot + QuickPassCore.getMerchantId(), false);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        SharedPreferences sharePref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sharePref.getBoolean(key, defaultValue);
    }

    public static long getQrcodeTimeInterval(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        // Falls back to 3600 when no interval was saved for this merchant; the unit is whatever
        // callers of saveQrcodeTimeInterval store.
        return sharedPreferences.getLong(keyQrcodeTimeInterval + QuickPassCore.getMerchantId(), 3600);
    }

    public static void saveSeedOutOfDate(Context context, long timeOutOfDate) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(keySeedOutOfDate + QuickPassCore.getMerchantId(), timeOutOfDate);
        editor.apply();
    }

    /**
     * The key joins the prefix, merchant id and thumb URL with underscores, so history is kept per
     * merchant and per thumb URL. Each save replaces the single stored string; nothing is
     * appended.
     */
    public static void saveBusSearchHistory(Context context, String stationName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(busInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(keyBusSearchHistory + "_" + QuickPassCore.getMerchantId()
                + "_" + QuickPassCore.getThumbUrl(), stationName);
        editor.apply();
    }

    public static boolean getShowOpenPush(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(keyShowOpenPush + QuickPassCore.getMerchantId(), false);
    }

    public static String getBusSearchHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(busInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(keyBusSearchHistory + "_" + QuickPassCore.getMerchantId()
                + "_" + QuickPassCore.getThumbUrl(), "");
    }

    /**
     * The session lives in the QR info store (QuickPassCore.clearSession clears it), so a stored QR
     * info for the merchant means a user is signed in.
     */
    public static boolean isLoggedIn(Context context) {
        // The answer depends on getMerchantId, so it can change when the merchant changes.
        return !android.text.TextUtils.isEmpty(getQrInfo(context));
    }

    public static String getBanklistInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(keyBanklistInfo + QuickPassCore.getMerchantId(), "");
    }

    public static void saveShowRedDot(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(keyShowRedDot + QuickPassCore.getMerchantId(), true);
        editor.apply();
    }

    /**
     * getShowOfflineQrcode returns -1 when nothing was saved, so callers can tell an unset flag
     * from a stored 0.
     */
    public static void saveShowOfflineQrcode(Context context, int showOfflineQrcode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(keyShowOfflineQrcode + QuickPassCore.getMerchantId(), showOfflineQrcode);
        editor.apply();
    }

    public static void saveQrcodeUpdateLast(Context context, long offlineQrcodeLast) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(keyQrcodeUpdateLast + QuickPassCore.getMerchantId(), offlineQrcodeLast);
        editor.apply();
    }

    public static void saveQrInfo(Context context, String qrInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(keyQrInfo + QuickPassCore.getMerchantId(), qrInfo);
        editor.apply();
    }

    public static void putIntPref(Context context, String key, int value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void putLongPref(Context context, String key, long value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void putStringPref(Context context, String key, String value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Stores the list as JSON, using a new Gson, in the file and entry named by key; getStringPref
     * with the same key returns that JSON. Element types are not recorded, so a reader must supply
     * the type to parse it.
     */
    public static <T> void putListPref(Context context, String key, List<T> list) {
        SharedPreferences sharePref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        String json = new Gson().toJson(list);
        sharePref.edit().putString(key, json).apply();
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void saveShowOpenPush(Context context, boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(keyShowOpenPush + QuickPassCore.getMerchantId(), value);
        editor.apply();
    }

    /**
     * Defaults to 0L when nothing was saved for this merchant, as getQrcodeUpdateLast does.
     */
    public static long getSeedOutOfDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong(keySeedOutOfDate + QuickPassCore.getMerchantId(), 0L);
    }

    /**
     * Clears the whole QR code file for every merchant: QR info, bank list, interval, last update
     * and seed expiry. Because isLoggedIn checks the QR info, it returns false afterwards.
     */
    public static void clearQrcodeInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Defaults to "" when nothing is stored for the current merchant.
     */
    public static String getQrInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(keyQrInfo + QuickPassCore.getMerchantId(), "");
    }

    public static long getQrcodeUpdateLast(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(qrcodeInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong(keyQrcodeUpdateLast + QuickPassCore.getMerchantId(), 0L);
    }

    public static int getShowOfflineQrcode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(userInfoFileName,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(keyShowOfflineQrcode + QuickPassCore.getMerchantId(), -1);
    }
}
