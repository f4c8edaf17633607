/*
 * Host-supplied settings for the SDK. The abstract methods provide identity, credentials, device
 * data, location and QR bitmap creation. The other methods return defaults, mostly empty strings,
 * that a subclass may override. QuickPassCore reads it through its static config field, and its
 * getMerchantId and getUserId decide whether the SDK counts as configured.
 */
package com.meituan.android.quickpass.dota;

import android.graphics.Bitmap;
import android.location.Location;

/**
 * SDK 配置项，由使用方实现
 */
public abstract class QuickPassConfig {
    public abstract String getMerchantId();

    public abstract String getUserId();

    public abstract String getUserToken();

    public abstract String getAppId();

    public abstract String getAppSecret();

    public abstract String getThumb();

    public abstract String getCityCode();

    public abstract String getAppVersion();

    public String getBrandName() {
        return "";
    }

    public String getAppChannel() {
        return "";
    }

    public String getBaseUrl() {
        return "https://api.example";
    }

    public String getPayBaseUrl() {
        return "https://pay.example";
    }

    public String getThanksText() {
        return "";
    }

    /**
     * 获取 SDK 版本
     */
    public String getSdkVersion() {
        // Returns the shared value held in QuickPassCore unless a subclass overrides it.
        return QuickPassCore.sdkVersion;
    }

    public String getDeviceId() {
        return "";
    }

    public abstract String getDeviceModel();

    public abstract Bitmap createQrBitmap(String content, int size, int color);

    /**
     * 是否处于调试模式
     */
    public boolean isDebugMode() {
        return false;
    }

    public String getExtraParam() {
        return "";
    }

    public abstract Bitmap createQrCode(String content, int min, int min1);

    public String getCityName() {
        return "";
    }

    public abstract Location getLastLocation();
}
