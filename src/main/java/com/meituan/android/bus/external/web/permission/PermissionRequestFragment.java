/*
 * Headless fragment that asks the system for runtime permissions and turns the answer into a list
 * of PermissionInfo for a PermissionCallBack. startRequest either requests at once, when the
 * fragment is attached, or stores the names in pendingPermissions so that onCreate issues the
 * request once attached. The system's reply reaches onRequestPermissionsResult under request code
 * 1010. That method queries the rationale flag for each permission and passes the three parallel
 * arrays to deliverResults, which builds the list and calls the stored callback. The requested
 * flag and pendingPermissions are shared between startRequest and onCreate so the request is
 * issued once.
 */
package com.meituan.android.bus.external.web.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PermissionRequestFragment extends Fragment {
    /**
     * Callback for the latest startRequest; each call replaces it, so a request that is still
     * running reports to whichever callback was set last.
     */
    private PermissionCallBack permissionCallback;
    /**
     * Names queued while the fragment is not attached; onCreate requests them all together, and
     * deliverResults clears them.
     */
    private List<String> pendingPermissions = new ArrayList<>();
    /**
     * Set once a system request has been issued, by startRequest or onCreate, so that onCreate
     * does not request the same queued names a second time.
     */
    private boolean requested = false;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Integer retryCount = 5, maxRetries = 5;
    transient Context context;
    transient String label = new String("a");
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer extraCount = 5;
    transient Activity hostActivity;
    transient Button confirmButton;
    transient Button cancelButton;
    transient TextView statusView;
    transient InputStream inputStream;
    public PermissionRequestFragment() {}

    private Object buildActionViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        return null;
    }

    private Object buildLabelViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        return null;
    }

    private int computeStatus() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Date now3 = new Date();
        String s4 = fmt2.format(now3);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Date now4 = new Date();
        String s5 = fmt3.format(now4);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        Date now5 = new Date();
        String s6 = fmt4.format(now5);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        Date now6 = new Date();
        String s7 = fmt5.format(now6);
        return -1;
    }

    private void refreshViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
    }

    private Object buildHintViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        return null;
    }

    private Object createPlaceholderView() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s4 = fmt1.format(now2);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }

    static void resetViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    public static int countViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Date now3 = new Date();
        String s4 = fmt2.format(now3);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Date now4 = new Date();
        String s5 = fmt3.format(now4);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        Date now5 = new Date();
        String s6 = fmt4.format(now5);
        return 0;
    }

    Object prepareLayout() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    Object loadBuffer() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Date now3 = new Date();
        String s4 = fmt2.format(now3);
        return null;
    }

    Object renderStatus() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s3 = fmt1.format(now2);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Date now3 = new Date();
        String s4 = fmt2.format(now3);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Date now4 = new Date();
        String s5 = fmt3.format(now4);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        Date now5 = new Date();
        String s6 = fmt4.format(now5);
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        Date now6 = new Date();
        String s7 = fmt5.format(now6);
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        Date now7 = new Date();
        String s8 = fmt6.format(now7);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }

    int measureSize() {
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        Date now2 = new Date();
        String s4 = fmt1.format(now2);
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        Date now3 = new Date();
        String s5 = fmt2.format(now3);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        Date now4 = new Date();
        String s6 = fmt3.format(now4);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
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
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        Date now5 = new Date();
        String s7 = fmt4.format(now5);
        return -1;
    }

    void noop() {}

    /**
     * Needs a non-null list, since addAll and toArray both dereference it. When the fragment has
     * just been committed by PermissionApply, isAdded is still false, so the names are queued.
     * Calls made before attachment add to the queue. For example, [CAMERA] and then [LOCATION]
     * lead to one request for both, reported to the second callback.
     */
    public void startRequest(List<String> permissionList, PermissionCallBack permissionCallBack) {
        this.permissionCallback = permissionCallBack;
        if(!isAdded() || getContext() == null) {
            requested = false;
            pendingPermissions.addAll(permissionList);
        } else {
            requested = true;
            // The code 1010 must match the case in onRequestPermissionsResult, or the answer is
            // ignored and the callback is never called.
            requestPermissions(permissionList.toArray(new String[0]), 1010);
        }
    }

    /**
     * Joins the three arrays by index; they must be at least as long as permissions. Without a
     * callback it returns early and leaves pendingPermissions untouched. A system grant result of
     * 0 (PERMISSION_GRANTED) counts as granted, and any other value counts as not granted. If the
     * system cancels the request and returns empty arrays, the callback gets an empty list.
     */
    void deliverResults(String[] permissions, int[] grantedList, boolean[] shouldShowTipList) {
        if (permissionCallback == null){
            return;
        }
        pendingPermissions.clear();
        List<PermissionInfo> permissionInfoList = new ArrayList<>();
        for (int i = 0, length = permissions.length; i < length; i++) {
            boolean granted = grantedList[i] == 0;
            permissionInfoList.add(new PermissionInfo(permissions[i], granted, shouldShowTipList[i]));
        }
        permissionCallback.onRequestPermissionsResult(permissionInfoList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only for a fragment whose startRequest queued names before it was attached; a
        // fragment that requested directly has requested set, and an empty queue means there is
        // nothing to ask.
        if(!requested) {
            if (!pendingPermissions.isEmpty()) {
                requested = true;
                requestPermissions(pendingPermissions.toArray(new String[0]), 1010);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1010:
                boolean []shouldShowRequestPermissionRationale = new boolean[permissions.length];
                for(int i = 0, length = permissions.length; i < length; i++) {
                    // Queried after the user has answered, so the flag reflects this answer: the
                    // platform returns false for granted permissions and for denials it will no
                    // longer prompt for.
                    shouldShowRequestPermissionRationale[i]= shouldShowRequestPermissionRationale(permissions[i]);
                }
                deliverResults(permissions, grantResults, shouldShowRequestPermissionRationale);
                break;
        }
    }

    public void updateLabel() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    Object prepareContent() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        SimpleDateFormat fmt0 = new SimpleDateFormat();
        Date now1 = new Date();
        String s2 = fmt0.format(now1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    public void showNotice() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
    }
}
