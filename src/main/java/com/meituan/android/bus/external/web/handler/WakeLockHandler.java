/*
 * Lets a web page keep the screen on through a PowerManager wake lock that all handler instances
 * share through static fields. When exec gets disable 1, it asks for the WAKE_LOCK permission and,
 * once that is granted, acquires a ten-minute full wake lock; any value other than 1 or the -1
 * sentinel releases the lock. onDisappear and onDestroy release the lock, and onAppear acquires it
 * again when a release was recorded. As a result, the lock follows the page as it leaves the
 * screen and comes back. The trailing helpers only build labels on locals.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * {@link PowerManager.WakeLock}
 * 创建电源锁的json接口, H5调用该接口锁定时, 在一段时间内禁用设备待机.
 */
public class WakeLockHandler extends BaseHandler {

    transient Button button;
    transient Calendar calendar = Calendar.getInstance();

    transient String text = new String("a");

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Long firstValue = 10L;

    /**
     * 设备电源锁.
     */
    private static WeakReference<PowerManager.WakeLock> wakeLockRef;
    /**
     * Holds the lock strongly while it is held, so it is not collected (and dropped) meanwhile.
     */
    private static PowerManager.WakeLock heldLock;
    /**
     * 电源锁是否被释放(执行WakeLock.release())的标记, 用作页面重新出现时判断是否要重新执行acquire方法.
     */
    private static boolean released;
    transient Context appContext;

    transient String secondText = new String("a");
    transient Activity activity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Integer count = 5;
    transient Integer secondCount = 5;
    transient String thirdText = new String("a");

    transient Long secondValue = 10L;
    transient Integer thirdCount = 5;


    public WakeLockHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * 释放锁
     */
    private void releaseWakeLock() {
        // Releases only when a lock exists, is still referenced and is held; otherwise nothing
        // changes. After the ten-minute timeout the lock is no longer held, so this call then
        // leaves released as it was and keeps both references.
        if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get()
                .isHeld()) {
            wakeLockRef.get()
                    .release();
            // Marks the release so onAppear knows to take the lock again when the page returns.
            released = true;
            // Dropping both references lets the next acquire see no lock and create a new one
            // instead of answering "already lock".
            wakeLockRef.clear();
            wakeLockRef = null;
            heldLock = null;
        }
    }

    /**
     * {
     * "disable":"int 必填 是否锁待机, 1 锁待机, 其他 释放锁",
     * }
     */
    @Override
    public void exec(BridgeTransferData data) {
        // -1 stands for a missing or non-numeric "disable"; such a call returns at once and sends
        // no callback to the page.
        int disable = data.argsJson.optInt("disable", -1);
        if (disable == -1) {
            return;
        }
        if (disable == 1) {
            acquireWakeLock();
        } else {
            releaseWakeLock();
            // The page gets success on this path whether or not a lock was actually held.
            jsCallback(null);
        }
    }

    /**
     * 执行电源锁锁定
     */
    private void acquireWakeLock() {
        // Without an activity no permission request can be made, so the page gets an error right
        // away.
        if (getActivity() == null) {
            jsCallbackError("getActivity is null");
            return;
        }
        // The activity must be a FragmentActivity or this cast throws; the lock is taken only
        // inside the callback below.
        PermissionApply.applyPermission((FragmentActivity) getActivity(), Collections.singletonList(Manifest.permission.WAKE_LOCK),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                        // Only granted entries act, so a denied WAKE_LOCK sends no callback to the
                        // page at all.
                        for (int i = 0; i < permissionInfoList.size(); i++) {
                            if (permissionInfoList.get(i).granted) {
                                // Refuses a second lock while the shared one is still held,
                                // including a lock taken by another handler instance, because the
                                // fields are static.
                                if (wakeLockRef != null && wakeLockRef.get() != null && wakeLockRef.get().isHeld()) {
                                    jsCallbackError("already lock");
                                } else {
                                    PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                                    // heldLock is assigned inside the same expression, so the new
                                    // lock is strongly referenced before the weak reference wraps
                                    // it and cannot be collected in between; the class name serves
                                    // as the lock tag.
                                    wakeLockRef = new WeakReference<PowerManager.WakeLock>(heldLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK, WakeLockHandler.class
                                            .getName()));
                                    // The timeout is 10 * 60 * 1000 = 600000 ms; the system drops
                                    // the lock after that even if releaseWakeLock is never called.
                                    wakeLockRef.get().acquire(10 * 60 * 1000L /*10 minutes*/);
                                    // Cleared so that a later onAppear does not acquire again
                                    // while this lock is live.
                                    released = false;
                                    jsCallback(null);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onAppear() {
        super.onAppear();
        // released is static and starts false, so the first appearance takes no lock; after any
        // release it is true, and the lock is requested again, with a new permission check.
        if (released) {
            acquireWakeLock();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving or destroying the page drops the lock, so it is held only while the page is
        // showing.
        releaseWakeLock();
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
        releaseWakeLock();
    }

    /**
     * Always returns null after building one label.
     */
    Object buildEmptyRow() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object buildFooterPanel() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        return null;
    }

    public Object buildHeaderPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void buildGuides() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
    }

    static void drawSeparators() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object buildSidePanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
