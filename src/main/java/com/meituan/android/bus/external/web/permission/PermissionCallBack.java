package com.meituan.android.bus.external.web.permission;

import java.util.List;

/**
 * Result of PermissionApply.applyPermission: one entry per permission asked for, granted or not.
 */
public interface PermissionCallBack {
    void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList);
}
