/*
 * Checks whether the app holds the phone-state permission, both as a runtime grant and, on API 23
 * and up, as an app-op. If either check fails, it shows one non-cancelable dialog whose positive
 * button opens the app's system details page. The static dialogShown flag stops dialogs from
 * stacking: showPermissionDialog returns at once while it is set, and each button handler and the
 * decor view's detach listener clear it. hasPhonePermission runs the same two-part check without
 * any UI, and allGranted scans an int array of grant results for a denied entry.
 */
package com.meituan.android.quickpass.common;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

public class PermissionHelper {
    /**
     * Process-wide flag so only one settings dialog is open at a time. It is set after show() and
     * cleared by either button or when the dialog's window is detached.
     */
    private static boolean dialogShown = false;

    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE
    };

    public static void showPermissionDialog(Context context) {

        // Returning here keeps a second call from opening another dialog while one is still up.
        if(dialogShown) return;

        LogUtils.verbose("弹窗，准备跳转应用详情页开启权限，走起~");

        StringBuilder permissionTips = new StringBuilder();

        // Either a missing runtime grant or a failed app-op check is enough to need the dialog, so
        // both are tested.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED
                || !isPhoneAppOpAllowed(context)) {
            permissionTips.append("获取手机信息");
        }

        // 都已授权,那为啥还弹窗 :-)
        if(permissionTips.length() < 1) {
            LogUtils.verbose("弹窗，准备跳转应用详情页开启权限，未发现未授权模块");
            return;
        }

        // The message says the app has not been allowed the named permission and that it can be
        // turned on in system settings.
        String tips = String.format("您未允许本应用%s权限，您可在系统设置中开启", permissionTips.toString());

        // The settings button receives the application context, which is why openAppSettings sets
        // FLAG_ACTIVITY_NEW_TASK: starting an activity from a non-activity context needs that
        // flag.
        final Context appContext = context.getApplicationContext();

        // The buttons read "go to settings" and "not now". Because setCancelable(false) blocks
        // back-press and outside-touch dismissal, the flag is cleared only by the buttons or by
        // the detach listener below.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(appContext, dialog, which))
                .setNegativeButton("暂不", (dialog, which) -> dismissDialog(dialog, which))
                .setMessage(tips)
                .setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // The detach listener clears the flag when the dialog window goes away without either
        // button being pressed.
        alertDialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dialogShown = false;
            }
        });
        alertDialog.show();
        // The flag is set only after show() returns, so if show() throws, later calls can still
        // try again.
        dialogShown = true;
    }

    /**
     * check OP_READ_PHONE_STATE
     */
    private static boolean isPhoneAppOpAllowed(Context context) {
        // Starts as true, so below API 23, when no op maps to the permission, or when any
        // exception is thrown, the op counts as allowed.
        boolean isPhoneStateAllowed = true;
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                String op = AppOpsManager.permissionToOp(Manifest.permission.READ_PHONE_STATE);
                if(op == null) return isPhoneStateAllowed;
                int result = appOps.checkOpNoThrow(op, Process.myUid(), context.getPackageName());

                // Only MODE_ALLOWED passes; MODE_IGNORED, MODE_ERRORED and MODE_DEFAULT all give
                // false.
                isPhoneStateAllowed = result == AppOpsManager.MODE_ALLOWED;
            }
        } catch (Exception e) {
            LogUtils.error(Log.getStackTraceString(e));
        }
        return isPhoneStateAllowed;
    }


    private static void openAppSettings(Context context, DialogInterface dialog, int i) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI with this app's name points the details settings screen at this app.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failed start is only logged, and the dialog is still dismissed and the flag cleared
        // below.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtils.error(Log.getStackTraceString(e));
        }
        dialog.dismiss();
        dialogShown = false;
    }

    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
        dialogShown = false;
    }

    public static boolean hasPhonePermission(Context context) {
        // A null context reports no permission instead of throwing.
        if (context == null) return false;

        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        return permission == PackageManager.PERMISSION_GRANTED && isPhoneAppOpAllowed(context);
    }

    /**
     * Returns true for an empty array. Any value other than PERMISSION_DENIED counts as granted.
     */
    public static boolean allGranted(int[] state) {
        for (int val : state) {
            if (val == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private static void applyLocationAppOps(Context context) {
        if (CommonUtils.isLocationEnabled(context)) {
            CommonUtils.checkAppOp(context, 2, "android:fine_location");
            CommonUtils.checkAppOp(context, 1, "android:fine_location");
        }
    }
}
