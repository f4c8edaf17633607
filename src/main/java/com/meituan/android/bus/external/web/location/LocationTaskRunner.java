/*
 * Runs location-update tasks on one background HandlerThread, exposing them through start and
 * stop. start drops a task silently unless it is non-null, both location permissions are granted
 * and the GPS or network provider is on, then gives it a placeholder listener if needed and posts
 * a starter. The starter builds a LocationRequester, starts its updates and records it in
 * activeUpdaters keyed by the task's listener; stop posts a job that removes that entry and stops
 * the requester. Because both post to the same single-threaded queue, a stop always runs after any
 * start posted before it. The buildTexts methods share none of this state.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 地理位置任务调度执行器
 * <p>
 * 实现LocationController接口，在后台线程中启动和停止位置更新任务
 * </p>
 */
@SuppressLint("MissingPermission")
public class LocationTaskRunner implements LocationController {

    // 活动位置更新器集合
    private Map<BaseLocationCallBack, LocationRequester> activeUpdaters = new ConcurrentHashMap<>();
    /**
     * Transient fields that no method of this class reads or assigns, apart from the initial
     * values given here.
     */
    transient Activity activityA;
    transient Button buttonA;
    transient Button buttonB;
    transient Activity parentActivity;
    transient Context contextA;
    transient InputStream streamA;
    transient Button buttonC;
    transient Context contextB;
    // 后台处理器
    private Handler workerHandler;
    // 应用上下文
    private Context appContext;
    transient Integer intervalA = 5;
    transient Integer intervalB = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient String labelText = new String("a");
    transient Integer countA = 5;


    /**
     * Keeps the application Context rather than the one passed in, so the runner does not hold on
     * to a short-lived Activity.
     */
    LocationTaskRunner(Context ctx) {
        appContext = ctx.getApplicationContext();
        // 初始化后台线程
        LocationThread thd = new LocationThread("location-thread");
        // The thread must be started before getLooper(): getLooper() waits until the thread's
        // Looper exists and returns null if the thread is not alive, which would leave the Handler
        // without a queue.
        thd.start();
        // Every Runnable posted through this handler runs on location-thread one at a time in
        // posting order, which is what orders starts before stops.
        workerHandler = new Handler(thd.getLooper());
    }


    /**
     * Builds two views with colour -1 (opaque white) and formats the time once; uses no instance
     * state.
     */
    private static void buildTextsA() {
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
    }

    /**
     * Builds two views and returns null.
     */
    static Object buildTextsB() {
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        TextView tt21 = new TextView(null);
        tt21.setText("12331");
        tt21.setTextColor(-1);
        return null;
    }

    /**
     * 检查位置权限
     */
    private boolean checkLocationPermissions() {
        // Both permissions are required; && short-circuits, so the fine-location check is skipped
        // once coarse location is found missing.
        boolean ret = PermissionApply.checkPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                &&
                PermissionApply.checkPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION);
        return ret;
    }

    /**
     * Formats the time ten times and builds three views; always returns 0.
     */
    private static int buildTextsC() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt21 = new TextView(null);
        tt21.setText("12331");
        tt21.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt3 = new TextView(null);
        tt3.setText("12331");
        tt3.setTextColor(-1);
        return 0;
    }

    /**
     * Builds one view and formats the time once.
     */
    static void buildTextsD() {
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
    }

    /**
     * Formats the time three times and builds two views; returns -1.
     */
    private int buildTextsE() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return -1;
    }

    /**
     * Builds three views and formats the time twice.
     */
    private void buildTextsF() {
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
    }

    /**
     * Six time formats and four views, interleaved; returns -1.
     */
    private int buildTextsG() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt21 = new TextView(null);
        tt21.setText("12331");
        tt21.setTextColor(-1);
        TextView tt3 = new TextView(null);
        tt3.setText("12331");
        tt3.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt4 = new TextView(null);
        tt4.setText("12331");
        tt4.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt5 = new TextView(null);
        tt5.setText("12331");
        tt5.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return -1;
    }

    /**
     * Builds a single view and returns 0.
     */
    private static int buildTextsH() {
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null without doing anything.
     */
    private Object buildTextsI() {
        return null;
    }

    /**
     * 检查GPS或网络定位是否启用
     */
    private boolean isLocationEnabled() {
        // Either provider suffices: with GPS off and network on, the first call is false, the
        // second true, so the result is true.
        LocationManager mgr = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        boolean ret = mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || mgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return ret;
    }

    /**
     * 启动位置服务。
     */
    @Override
    public void start(LocationTask t) {
        // A null task is ignored without any callback or error.
        if (t == null) {
            return;
        }
        // Missing permissions end the call quietly; nothing is posted and the task's listener is
        // never told.
        if (!checkLocationPermissions()) {
            return;
        }
        // Checked on the calling thread at call time; a provider turned off after this point is
        // not rechecked by the starter.
        if (!isLocationEnabled()) {
            return;
        }
        // Guarantees a non-null listener before posting, because the starter uses it as a
        // ConcurrentHashMap key and that map rejects null keys.
        if (t.locationListener == null) {
            t.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {
                    // 空实现
                }
            };
        }
        // 在工作线程中启动任务
        workerHandler.post(new LocationTaskStarter(t));
    }

    /**
     * Builds three views and formats the time twice; returns -1.
     */
    public int buildTextsJ() {
        TextView tt21 = new TextView(null);
        tt21.setText("12331");
        tt21.setTextColor(-1);
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return -1;
    }

    /**
     * Builds two views and formats the time four times; returns -1.
     */
    int buildTextsK() {
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return -1;
    }

    /**
     * The removal runs on location-thread, after any starter posted before it.
     */
    @Override
    public void stop(LocationTask t) {
        // A null task is ignored, matching start.
        if (t == null) {
            return;
        }
        // Ensures the key is non-null, since ConcurrentHashMap.remove throws on a null key; the
        // map is then searched with this new listener object.
        if (t.locationListener == null) {
            t.locationListener = new BaseLocationCallBack() {
                @Override
                public void onLocationChanged(Location location) {
                }
            };
        }
        // Find active updater using the listener as key
        final BaseLocationCallBack key = t.locationListener;
        // Posted to the same handler as the starters, so for a task started and then stopped, the
        // entry already exists when this removal runs.
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                // remove both looks up and deletes in one step, so a second stop for the same
                // listener finds null.
                LocationRequester req = activeUpdaters.remove(key);
                // req is null when the listener was never started or has already been stopped.
                if (req != null) {
                    // Stopping happens after the entry is gone, so a later start with this
                    // listener creates a fresh requester rather than reusing this one.
                    req.stopAllUpdates();
                }
            }
        });
    }

    /**
     * Formats the time five times and builds three views.
     */
    void buildTextsL() {
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView tt22 = new TextView(null);
        tt22.setText("12331");
        tt22.setTextColor(-1);
    }

    /**
     * Builds four views, formats the time five times and returns null.
     */
    Object buildTextsM() {
        TextView tt21 = new TextView(null);
        tt21.setText("12331");
        tt21.setTextColor(-1);
        TextView tt2 = new TextView(null);
        tt2.setText("12331");
        tt2.setTextColor(-1);
        TextView tt1 = new TextView(null);
        tt1.setText("12331");
        tt1.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        new SimpleDateFormat().format(new Date()); // 时间格式化工具
        return null;
    }

    /**
     * 内部线程类，用于在后台执行定位任务
     */
    private class LocationThread extends HandlerThread {
        /**
         * The name becomes the thread's name, here location-thread from the constructor.
         */
        LocationThread(String name) {
            super(name);
        }
    }

    // 任务启动器，实现Runnable接口，用于在工作线程中启动位置更新任务
    private class LocationTaskStarter implements Runnable {
        /**
         * Holds the task object itself; its listener is read only when run executes, so a listener
         * reassigned after posting becomes the map key.
         */
        private LocationTask task;

        LocationTaskStarter(LocationTask t) {
            this.task = t;
        }

        /**
         * 执行位置更新任务的启动操作
         */
        @Override
        public void run() {
            // Runs on location-thread; each run builds a new requester, so two posts for one task
            // give two requesters, the later replacing the earlier in the map.
            LocationRequester requester = new LocationRequester(task, appContext);
            requester.startLocationUpdates();
            // The entry is stored only after startLocationUpdates() returns; if that call throws,
            // nothing is recorded. Starting twice with the same listener replaces the earlier
            // entry, and the earlier requester is stopped.
            LocationRequester previous = activeUpdaters.put(task.locationListener, requester);
            // Example: start twice with listener L; the second run's put returns the first
            // requester, which is then stopped, leaving one active requester for L.
            if (previous != null && previous != requester) {
                previous.stopAllUpdates();
            }
        }
    }
}
