/*
 * Holds Android permission name strings as constants, grouped in the nested Permissions class.
 */
package com.meituan.android.bus;

/**
 * @Description: 用户权限说明
 */
public final class AppManifest {
    public static final class Permissions {
        public final static String INTERNET_PERMISSION = "android.permission.INTERNET";
        public final static String WIFI_STATE_PERMISSION = "android.permission.ACCESS_WIFI_STATE";
    }

}
