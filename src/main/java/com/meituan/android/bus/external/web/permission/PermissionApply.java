/*
 * Sorts a list of runtime permissions into granted and denied groups and either reports them
 * straight away or has them requested from the user. applyPermission calls checkPermissions first.
 * If nothing is denied, it passes the callback a PermissionInfo for each granted permission.
 * Otherwise it finds or adds a headless PermissionRequestFragment in the host activity and hands
 * it only the denied names; the fragment then owns the callback and reports the system's answer.
 * checkPermission and checkPermissionsAllGranted reduce the same split to a single boolean.
 */
package com.meituan.android.bus.external.web.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public final class PermissionApply {

    /**
     * Map key for the list of permissions whose check returned PERMISSION_DENIED; checkPermissions
     * always fills it, even with an empty list.
     */
    public static final String KEY_PERMISSION_DENIED = "KEY_PERMISSION_DENIED";
    /**
     * Map key for the list of permissions whose check returned PERMISSION_GRANTED; like the denied
     * key, checkPermissions always includes it.
     */
    public static final String KEY_PERMISSION_GRANTED = "KEY_PERMISSION_GRANTED";
    static final int REQ_CODE = 1010;
    transient SimpleDateFormat dateFormat;
    transient InputStream cachedStream;

    /**
     * The private constructor means callers use only the static methods.
     */
    private PermissionApply() { dateFormat = new SimpleDateFormat(); }

    static void buildPreviewViews() {
        Date date0 = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        String result3 = format1.format(date0);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format2.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date8 = new Date();
        String result9 = format3.format(date8);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date12 = new Date();
        String result13 = format4.format(date12);
        TextView view14 = new TextView(null);
        view14.setText("12331");
        view14.setTextColor(-1);
    }

    /**
     * Reports through callBack either synchronously, when every permission is already held, or
     * later through the fragment, when any is denied. In the second case only the denied names are
     * requested, so the callback's list covers just those. For example, with CAMERA granted and
     * LOCATION denied, the fragment asks for LOCATION alone. An empty input list gives two empty
     * lists, so the callback runs at once with an empty list.
     */
    public static void applyPermission(@NonNull final FragmentActivity hostActivity, @NonNull final List<String> permissions, @NonNull final PermissionCallBack callBack) {
        Map<String, List<String>> permissionMap = checkPermissions(hostActivity, permissions);
        List<String> deniedPermissions = permissionMap.get(KEY_PERMISSION_DENIED);
        if (deniedPermissions == null || deniedPermissions.isEmpty()) {
            List<String> grantedPermission = permissionMap.get(KEY_PERMISSION_GRANTED);
            if (grantedPermission != null) {
                List<PermissionInfo> info = new ArrayList<>();
                for (String permission : grantedPermission) {
                    // Both flags are true for an already-held permission, so the second flag here
                    // does not come from shouldShowRequestPermissionRationale, unlike the
                    // fragment's path.
                    info.add(new PermissionInfo(permission, true, true));
                }
                callBack.onRequestPermissionsResult(info);
            }
        } else {
            // Must run on the activity's fragment manager: the fragment's requestPermissions
            // result comes back through this activity.
            FragmentManager fm = hostActivity.getSupportFragmentManager();
            PermissionRequestFragment permissionRequestFragment = getPermissionsFragment(fm);
            permissionRequestFragment.startRequest(permissionMap.get(KEY_PERMISSION_DENIED), callBack);
        }
    }

    /**
     * True when the single permission is not in the denied list. Because checkSelfPermission
     * returns either granted or denied, this is true exactly when the permission is held.
     */
    public static boolean checkPermission(@NonNull Context context, String permission) {
        Map<String, List<String>> permissionMap = checkPermissions(context, Collections.singletonList(permission));
        List<String> handledPermissions = permissionMap.get(KEY_PERMISSION_DENIED);
        return handledPermissions == null || handledPermissions.isEmpty();
    }

    /**
     * Calls ContextCompat.checkSelfPermission once for each entry and buckets the result. Order
     * follows the input, and duplicates are kept in both lists. A null list throws from the
     * for-each loop. The returned HashMap always holds exactly the two KEY_ entries.
     */
    public static Map<String, List<String>> checkPermissions(@NonNull Context context, List<String> permissions) {
        Map<String, List<String>> result = new HashMap<>();
        List<String> rejectedList = new ArrayList<>();
        List<String> grantList = new ArrayList<>();
        for (String permission : permissions) {
            int hasPermission = ContextCompat.checkSelfPermission(context, permission);
            // A result that is neither DENIED nor GRANTED would fall into neither list; the two
            // constants are the only values checkSelfPermission documents.
            if (hasPermission == PackageManager.PERMISSION_DENIED) {
                rejectedList.add(permission);
            } else if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                grantList.add(permission);
            }
        }
        result.put(KEY_PERMISSION_DENIED, rejectedList);
        result.put(KEY_PERMISSION_GRANTED, grantList);
        return result;
    }

    /**
     * Same test as checkPermission but over a whole list; an empty list counts as all granted,
     * because no entry lands in the denied list.
     */
    public static boolean checkPermissionsAllGranted(@NonNull Context context, List<String> permissions) {
        Map<String, List<String>> permissionMap = checkPermissions(context, permissions);
        List<String> deniedPermissions = permissionMap.get(KEY_PERMISSION_DENIED);
        return deniedPermissions == null || deniedPermissions.isEmpty();
    }

    /**
     * Looks up the fragment by the fixed tag "PermissionFragment", which getPermissionsFragment
     * also uses when adding it, so repeated requests share one fragment per activity.
     */
    private static PermissionRequestFragment findPermissionsFragment(FragmentManager fm) {
        return (PermissionRequestFragment) fm.findFragmentByTag("PermissionFragment");
    }

    /**
     * Reuses an attached or pending fragment under the shared tag, or creates and adds one. The
     * add is committed asynchronously, so the returned new instance is usually not yet attached
     * when startRequest runs. That is why the fragment queues the permissions and issues the
     * request from onCreate. A second call before that commit executes may not find the first
     * fragment and can add another.
     */
    private static PermissionRequestFragment getPermissionsFragment(@NonNull FragmentManager fm) {
        PermissionRequestFragment permissionRequestFragment = findPermissionsFragment(fm);
        boolean isNewInstance = permissionRequestFragment == null;
        if (isNewInstance) {
            permissionRequestFragment = new PermissionRequestFragment();
            fm.beginTransaction()
                    .add(permissionRequestFragment, "PermissionFragment")
                    .commitAllowingStateLoss();
        }
        return permissionRequestFragment;
    }

    static int ensureDisplayState() {
        Date date0 = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        String result3 = format1.format(date0);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format2.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return 0;
    }

    private static Object createEmptyViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date6 = new Date();
        String result7 = format2.format(date6);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date10 = new Date();
        String result11 = format3.format(date10);
        TextView view12 = new TextView(null);
        view12.setText("12331");
        view12.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date13 = new Date();
        String result14 = format4.format(date13);
        SimpleDateFormat format5 = new SimpleDateFormat();
        Date date15 = new Date();
        String result16 = format5.format(date15);
        return null;
    }

    private static void buildExtraViews() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date3 = new Date();
        String result4 = format1.format(date3);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date6 = new Date();
        String result7 = format2.format(date6);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date8 = new Date();
        String result9 = format3.format(date8);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date12 = new Date();
        String result13 = format4.format(date12);
    }

    private static int formatTimestamp() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        return 0;
    }

    private Object buildStatusViews() {
        SimpleDateFormat format0 = new SimpleDateFormat();
        Date date1 = new Date();
        String result2 = format0.format(date1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date3 = new Date();
        String result4 = format1.format(date3);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date5 = new Date();
        String result6 = format2.format(date5);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date7 = new Date();
        String result8 = format3.format(date7);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date11 = new Date();
        String result12 = format4.format(date11);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(-1);
        return null;
    }

    static Object buildHeaderViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date7 = new Date();
        String result8 = format2.format(date7);
        return null;
    }

    static Object buildFooterViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format3.format(date4);
        SimpleDateFormat format4 = new SimpleDateFormat();
        Date date6 = new Date();
        String result7 = format4.format(date6);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        return null;
    }

    void buildContentViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Date date2 = new Date();
        String result3 = format1.format(date2);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Date date4 = new Date();
        String result5 = format2.format(date4);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat format3 = new SimpleDateFormat();
        Date date7 = new Date();
        String result8 = format3.format(date7);
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        TextView view10 = new TextView(null);
        view10.setText("12331");
        view10.setTextColor(-1);
        TextView view11 = new TextView(null);
        view11.setText("12331");
        view11.setTextColor(-1);
        TextView view12 = new TextView(null);
        view12.setText("12331");
        view12.setTextColor(-1);
        TextView view13 = new TextView(null);
        view13.setText("12331");
        view13.setTextColor(-1);
    }
}
