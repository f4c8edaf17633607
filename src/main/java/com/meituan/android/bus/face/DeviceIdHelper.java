/*
 * Produces a per-install device identifier and caches it in memory and in SharedPreferences.
 * getDeviceId checks the static cache first, then the stored value. Only if both are empty does it
 * derive a new id, either from the IMEI (below API 29, with phone-state permission) or from a
 * build-property fingerprint plus ANDROID_ID. The source is hashed with SHA-256 into 64 uppercase
 * hex characters. Any exception during derivation falls back to a random id, and whatever is
 * derived is stored for later calls.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@SuppressLint("HardwareIds")
final class DeviceIdHelper {

    /**
     * Process-wide cache; an empty string means the id is not yet resolved.
     */
    private static String deviceId = "";

    /**
     * Each 36-character UUID loses four dashes, so three give 96 hex characters; keeping 64 means
     * only the first two UUIDs survive.
     */
    private static String generateRandomId() {
        return (UUID.randomUUID().toString() + UUID.randomUUID().toString() + UUID.randomUUID().toString().toUpperCase()).replaceAll("-", "").substring(0, 64);
    }

    @SuppressLint("MissingPermission")
    static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Without a context nothing is cached or stored, so each such call returns a different
        // random id.
        if (context == null) {
            return generateRandomId();
        }
        SharedPreferences sp = context.getSharedPreferences("KEY_DEVICES_ID", Context.MODE_PRIVATE);
        String id = sp.getString("KEY_FACE_DEVICE_ID", "");
        if (!TextUtils.isEmpty(id)) {
            deviceId = id;
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }
        try {
            //获取IMEI号
            if (android.os.Build.VERSION.SDK_INT < 29) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null && !TextUtils.isEmpty(tm.getDeviceId())) {
                        deviceId = tm.getDeviceId();
                    }
                }
            }
            //获取AndroidId
            if (TextUtils.isEmpty(deviceId)) {
                // Fingerprint of '35' followed by thirteen digits, each the length of one Build
                // field modulo 10; a 12-character BOARD contributes 2, so the prefix is always 15
                // characters long.
                String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10);
                deviceId = m_szDevIDShort + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }

            //处理
            deviceId = sha256Hex(deviceId).toUpperCase();
            if (deviceId.length() > 64) {
                deviceId = deviceId.substring(0, 64).toUpperCase();
            }
            deviceId = deviceId.trim();
        }
        catch (Exception e) {
            deviceId = generateRandomId();
        }
        sp.edit().putString("KEY_FACE_DEVICE_ID", deviceId).apply();
        return deviceId;
    }

    private static String sha256Hex(String keyStr) {
        String encodeStr = "";
        try {
            MessageDigest MD5 = MessageDigest.getInstance("SHA-256");
            MD5.update(keyStr.getBytes(StandardCharsets.UTF_8));
            byte[] byteArray = MD5.digest();
            StringBuilder md5StrBuff = new StringBuilder();

            for (byte b : byteArray) {
                // Masking with 255 avoids sign extension, and padding keeps two digits per byte,
                // so byte -1 gives 'ff' and byte 10 gives '0a'; 32 digest bytes make 64
                // characters.
                String md5 = Integer.toHexString(b & 255);
                if (md5.length() == 1) {
                    md5StrBuff.append("0");
                }
                md5StrBuff.append(md5);
            }
            encodeStr = md5StrBuff.toString();
        }
        catch (NoSuchAlgorithmException exception) {
            exception.printStackTrace();
        }
        return encodeStr;
    }
}
