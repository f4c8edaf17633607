/*
 * Shared request codes and an unauthorized status value, plus one method through which
 * implementers ask an Activity for a permission.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;

public interface PermissionCodes {
    int REQUEST_CODE_DEFAULT = 300110;
    int REQUEST_CODE_PERMISSION = 300301;
    int REQUEST_CODE_SETTINGS = 300302;

    int REQUEST_CODE_FIRST = 20001;
    int REQUEST_CODE_SECOND = 30001;
    int UNAUTHORIZED_CODE = 401;

    void requestPermission(Activity activity, int requestCode, String permission);
}
