/*
 * Drives the nearby-stations screen. It checks that location services are on and fine location
 * permission is granted, then listens for location fixes and stores them in LocationHolder. It
 * requests nearby stop groups from BusApi and hands them to the view. After a successful load it
 * subscribes the first group's lines to RealTimeBusCache under TAG, and on each real-time result
 * it updates that group's statuses and asks the view to redraw. The loading, locating and
 * sortPending fields guard against overlapping refreshes, duplicate listener registration and
 * repeated sorting. The request and real-time callbacks each check first that the view is still
 * attached.
 */
package com.meituan.android.quickpass.bus.home.dota;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.realtime.RealTimeBusCache;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.data.LocationHolder;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.WeakActivityCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocationPresenter implements NearbyContract.Presenter,
        RealTimeBusCache.RealTimeCallback {
    /**
     * log tag
     */
    public static final String TAG = "com.meituan.android.quickpass.bus.home.dota.z";

    /**
     * 附近站点视图
     */
    private final NearbyContract.NearbyView view;
    /**
     * 附近站点请求回调
     */
    private WeakActivityCallback busCallback;
    /**
     * 附近站
     */
    private List<BusLineList> nearbyLines;
    /**
     * 加载状态
     */
    private boolean loading = false;
    /**
     * 排序状态
     */
    private boolean sortPending = true;
    /**
     * 是否正在定位
     */
    private boolean locating = false;
    /**
     * 定位监听
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes from the GPS and network registrations made in requestLocation overwrite the
            // shared LocationHolder value; nulls are ignored, so the last good fix stays.
            if (location != null) {
                LocationHolder.getInstance().setLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * Presenter 构造方法
     *
     * @param view 附近站点视图
     */
    public LocationPresenter(NearbyContract.NearbyView view) {
        // The view gets its presenter only through this registration; NearbyFragment relies on it
        // instead of keeping the constructor's result.
        this.view = view;
        view.setPresenter(this);
    }

    /**
     * 请求公交车线路
     */
    private void requestBusLines() {
        // A new callback is built for each request and replaces the field, so the field holds the
        // latest request's callback until destroy clears it.
        busCallback = new WeakActivityCallback() {
            @Override
            public void onStart(int requestCode) {
                if (!isViewAttached()) return;
                view.hideCommonView();
            }

            @Override
            public void onFinish(int requestCode) {
                if (!isViewAttached()) return;
                view.cancelRefreshAnimation();
                // Clearing loading here re-enables refresh, and it only happens while the view is
                // attached because of the check above.
                loading = false;
            }

            @Override
            public void onSuccess(int requestCode, Object result) {
                if (!isViewAttached()) return;

                LogUtils.info("[附近站点-接口成功]");

                try {
                    // The result is cast without a type check; if it is not a list, or the list is
                    // null or empty, control falls through to the empty state below.
                    List<BusLineList> lineList = (List<BusLineList>) result;
                    if (!ListUtils.isEmpty(lineList)) {
                        nearbyLines = lineList;
                        view.showNearbyContent();
                        // The first group's name becomes the location label; NearbyAdapter marks
                        // that same group as the nearest.
                        view.setLocationText(lineList.get(0).name);
                        view.showLines(nearbyLines);
                        // Real-time polling starts only after a non-empty list is stored, because
                        // subscribeRealTime reads nearbyLines.
                        subscribeRealTime();
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.error(e);
                }

                // Reached on a null or empty list and on any exception above; for example, an
                // empty result hides the header and list and shows the empty state.
                view.hideNearbyContent();
                view.showEmptyView();
            }

            @Override
            public void onError(int requestCode, Exception error) {
                if (!isViewAttached()) return;

                LogUtils.error("[附近站点-接口异常]，异常信息：" + error.getMessage());
                view.hideNearbyContent();
                view.showEmptyView();
            }
        };
        // The callback receives the view's activity through a weak reference, so holding the
        // callback does not keep the activity reachable.
        busCallback.activityRef = new WeakReference<>(view.getActivity2());

        RequestManager.getInstance(true)
                .createService(BusApi.class, busCallback, 0)
                .nearbyBusInfo();
    }

    private void stopLocationUpdates() {

        // locating is cleared before the listener is removed, so the next requestLocation
        // registers again even if removal throws.
        locating = false;
        try {
            LocationManager locationManager = (LocationManager) view.getContext()
                    .getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                locationManager.removeUpdates(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 位置信息已准备
     *
     * @return 当前位置
     */
    private boolean isLocationReady() {
        boolean locationEnabled = CommonUtils.isLocationEnabled(view.getContext());
        // This checks the fine permission, the one the fragment requests. Calling isLocationReady
        // also starts location requests as a side effect when it returns true.
        boolean locationPermissionGranted = ContextCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        if (locationEnabled && locationPermissionGranted) {
            requestLocation();
        }
        return locationEnabled && locationPermissionGranted;
    }

    /**
     * 实施公交线路
     */
    private void subscribeRealTime() {
        List<BusLineList> lineLists = nearbyLines;
        if (ListUtils.isEmpty(lineLists)) {
            return;
        }
        // Only the first group's lines are subscribed, and onResult likewise updates only that
        // group.
        List<BusLine> busLines = lineLists.get(0).getLines();
        // TAG keys the subscription, which is how stop and refresh cancel it with
        // stopUpdates(TAG).
        RealTimeBusCache.startUpdates(TAG, busLines, this);
    }

    /**
     * 请求地理位置
     */
    private void requestLocation() {
        // The flag keeps repeated start or refresh calls from registering the same listener twice.
        if (locating) {
            return;
        }

        LocationManager locationManager = (LocationManager) view.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Fine or coarse permission is enough here, while isLocationReady demands fine; the method
        // returns early only when both are missing.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        locating = true;

        try {
            Location location1;
            // location1 starts as the GPS fix. It is replaced by the network fix when one exists,
            // or by the passive fix when GPS has none; for example, GPS null, network null and
            // passive present gives the passive fix.
            Location location = location1 = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location location2 = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location location3 = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // 优先网络定位，其次GPS，最后被动定位
            if (location2 != null) {
                location1 = location2;
            } else if (location == null) {
                location1 = location3;
            }

            if (location1 != null) {
                LocationHolder.getInstance().setLocation(location1);
            }

            boolean registered = false;
            try {
                // Updates come at most every 5000 ms and 5 m of movement; each provider is tried
                // in its own try, so a failing one does not stop the other.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5F, locationListener);
                registered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5F, locationListener);
                registered = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // locating stays true only if at least one provider accepted the listener, so when
            // both fail the next call retries.
            locating = registered;
        } catch (Exception e) {
            e.printStackTrace();
            locating = false;
        }
    }

    /**
     * 视图是否仍附着
     *
     * @return 依附
     */
    private boolean isViewAttached() {
        // Views that are not Fragments count as attached; a Fragment must be added and its
        // activity must not be finishing.
        if (view instanceof Fragment) {
            return ((Fragment) view).isAdded() && !((Fragment) view).getActivity().isFinishing();
        }
        return true;
    }

    /**
     * 定位可用时请求附近站点，否则显示空视图
     */
    @Override
    public void start() {
        if (isLocationReady()) {
            requestBusLines();
        } else {
            // The view decides which empty state to show from the current location and permission
            // state.
            view.showEmptyView();
        }
    }

    /**
     * 停止活动
     */
    @Override
    public void stop() {
        // Cancels the TAG real-time subscription and the location listener; nearbyLines is kept
        // until destroy.
        RealTimeBusCache.stopUpdates(TAG);
        stopLocationUpdates();
    }

    /**
     * Empty: NearbyFragment calls this right after creating the presenter, and the loading starts
     * from start instead.
     */
    @Override
    public void execute() {
    }

    /**
     * 执行异常
     *
     * @param status       状态
     * @param errorMessage 异常信息
     */
    @Override
    public void onError(int status, String errorMessage) {
        if (!isViewAttached()) {
            return;
        }

        LogUtils.error("status = " + status + " msg = " + errorMessage);
    }

    /**
     * 执行结果
     *
     * @param status 状态
     */
    @Override
    public void onResult(List<RealTimeList> status) {
        if (!isViewAttached()) {
            return;
        }

        LogUtils.info(TAG + " 实时数据刷新 -  " + "onSuccess()");

        try {
            List<BusLineList> lineLists = nearbyLines;
            if (ListUtils.isEmpty(lineLists)) {
                // This return leaves the whole method, so nothing is redrawn when no lines are
                // loaded.
                return;
            }
            BusLineList busLineList = lineLists.get(0);
            busLineList.updateBusStatus(status);
            // sortPending is cleared after the first sort and nothing here sets it back, so the
            // group is sorted once per presenter, on the first real-time result.
            if (sortPending) {
                busLineList.sort();
                sortPending = false;
            }
        } catch (Throwable t) {
            LogUtils.error(t);
        }

        // This also runs after a caught exception, so the list redraws with whatever was updated.
        view.refreshList();
    }

    /**
     * 开始刷新
     */
    @Override
    public void refresh() {
        // loading is set here and cleared in the request's onFinish, so taps made during a request
        // are ignored.
        if (loading) {
            return;
        }

        loading = true;
        // Location listening is started before the reload, which covers a permission that was just
        // granted.
        requestLocation();
        view.startRefreshAnimation();
        // The old subscription is stopped before new lines are requested; onSuccess subscribes
        // again with the fresh first group.
        RealTimeBusCache.stopUpdates(TAG);
        requestBusLines();
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        busCallback = null;
        // This list went to the adapter by reference through showLines, so clearing it also
        // empties the adapter's groups.
        if (nearbyLines != null) {
            nearbyLines.clear();
        }
    }
}
