/*
 * Loads the user's favorite bus lines over the network, gives them to the view, then keeps their
 * status current through the real-time cache. start sends the request, and its callback hides the
 * list and the error before showing the lines, the empty state or the error. After a non-empty
 * load the same list is wrapped in a BusLineList and registered for updates under TAG. Each update
 * result goes to updateBusStatus, and then the view rebinds its rows. stop unregisters the
 * updates, and destroy drops the callback and clears the list.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.realtime.RealTimeBusCache;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.WeakActivityCallback;

import java.lang.ref.WeakReference;
import java.util.List;

public class FavoritePresenter implements FavoriteContract.Presenter, RealTimeBusCache.RealTimeCallback {

    /**
     * This value keys the registration in RealTimeBusCache, so startUpdates and stopUpdates must
     * be given the same one.
     */
    public static final String TAG = "com.meituan.android.quickpass.bus.home.o.z";
    private final FavoriteContract.View view;
    private WeakActivityCallback callback;
    private List<BusLineDetail> lines;
    private BusLineList busLineList;

    public FavoritePresenter(FavoriteContract.View view) {
        this.view = view;
        // Registering with the view here means creating the presenter is enough to link both
        // directions.
        view.setPresenter(this);
    }

    private void loadLines() {
        WeakActivityCallback activityCallback = new WeakActivityCallback() {
            @Override
            public void onFinish(int resultCode) {
                // Every callback checks attachment first, so responses that arrive after the
                // fragment has gone are ignored.
                if (!isViewAttached()) {
                    return;
                }
            }

            @Override
            public void onStart(int resultCode) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideList();
                view.hideError();
            }

            @Override
            public void onError(int resultCode, Exception exception) {
                if (!isViewAttached()) {
                    return;
                }
                LogUtils.error("[附近站点-接口异常]，异常信息：" + exception.getMessage());
                view.showError();
            }

            @Override
            public void onSuccess(int resultCode, Object data) {
                if (!isViewAttached()) {
                    return;
                }

                LogUtils.info("[附近站点-接口成功]");
                try {
                    // If data is not a List, the cast throws and the catch shows the error state.
                    List<BusLineDetail> list = (List<BusLineDetail>) data;
                    // A null or empty result shows the empty state and starts no real-time
                    // updates.
                    if (ListUtils.isEmpty(list)) {
                        view.showEmpty();
                        return;
                    }
                    // This becomes the same list object the adapter holds, so clearing it in
                    // destroy also empties the adapter.
                    lines = list;

                    view.showLines(lines);
                    startRealTimeUpdate();
                } catch (Exception e) {
                    LogUtils.error(e);
                    view.showError();
                }
            }
        };
        // The Activity is held weakly. getActivity2 may return null.
        activityCallback.activityRef = new WeakReference<Activity>(view.getActivity2());
        callback = activityCallback;
        RequestManager.getInstance(true).createService(BusApi.class, callback, 0).getCollectList();
    }

    private boolean isViewAttached() {

        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            // isAdded is checked first, so getActivity is only called once the fragment is
            // attached; any view that is not a Fragment counts as attached.
            return fragment.isAdded() && !fragment.getActivity().isFinishing();
        } else {
            return true;
        }
    }

    private void startRealTimeUpdate() {
        List<BusLineDetail> busLineDetails = lines;
        if (ListUtils.isEmpty(busLineDetails)) {
            return;
        }
        // 填值
        busLineList = new BusLineList();
        busLineList.line = busLineDetails;
        busLineList.name = "模拟站点";
        // This local lines shadows the field; it holds the BusLine values that the cache tracks.
        List<BusLine> lines = busLineList.getLines();
        RealTimeBusCache.startUpdates(TAG, lines, this);
    }

    @Override
    public void start() {
        // Each call sends a new request, and stop does not cancel one that is still in flight.
        loadLines();
    }

    @Override
    public void stop() {
        RealTimeBusCache.stopUpdates(TAG);
    }

    @Override
    public void destroy() {
        callback = null;
        if (lines != null) {
            lines.clear();
        }
    }

    @Override
    public void execute() {

    }

    @Override
    public void onError(int status, String msg) {
        if (!isViewAttached()) {
            return;
        }

        // Real-time errors are only logged, and the list keeps its last shown state.
        LogUtils.error("status = " + status + " msg = " + msg);
    }

    @Override
    public void onResult(List<RealTimeList> realTimes) {
        if (!isViewAttached()) {
            return;
        }
        // 刷新站点状态
        LogUtils.info(TAG + " 实时数据刷新 -  onSuccess()");
        try {
            // A failed status update is logged, and refreshList still runs so the rows rebind with
            // the data they already hold.
            busLineList.updateBusStatus(realTimes);
        } catch (Throwable e) {
            LogUtils.error(e);
        }
        view.refreshList();
    }
}
