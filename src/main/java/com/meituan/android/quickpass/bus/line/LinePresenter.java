/*
 * Runs the bus line detail screen for one line. It keeps the loaded line, the current direction (0
 * or 1), the selected stop index, the latest realtime bus list, a favorite flag and the keys of
 * stops that have arrival notifications. Actions send BusApi requests, each tagged with a request
 * code; the replies come back through onSuccess and onError, which switch on that code to update
 * the state and the view. Realtime positions arrive from RealTimeBusCache through onResult.
 * onLineLoaded must run before the other actions, because they all dereference lineDetail and read
 * the direction that reloadLine copies from it.
 */
package com.meituan.android.quickpass.bus.line;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.realtime.RealTimeBusCache;
import com.meituan.android.quickpass.dota.QuickPassCore;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.network.BaseRequestManager;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.report.BusEventReporter;
import com.meituan.android.quickpass.base.ActivityStack;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LinePresenter implements LineContract.Presenter, RealTimeBusCache.RealTimeCallback, BaseRequestManager.RequestCallback {
    /**
     * Request codes passed to createService so that the shared onSuccess and onError callbacks can
     * tell which request finished.
     */
    private static final int REQ_ADD_COLLECT = 1001;
    private static final int REQ_REMOVE_COLLECT = 1002;
    private static final int REQ_LINE_COLLECT_INFO = 1003;
    private static final int REQ_ADD_STOP = 1004;
    private static final int REQ_DELETE_STOP = 1005;
    private static final int REQ_STOP_QUERY = 1006;
    private static final int REQ_REVERSE_LINE = 1007;

    private LineContract.View view;
    private BusLineDetail lineDetail = LineContract.Presenter.NO_LINE;
    private RealTimeList realTimeList;
    private int selectedIndex;
    private boolean collected;
    /**
     * Stops with an arrival notification, keyed by stop number and direction through buildStopKey;
     * used to show the notify state at once, before the server query returns.
     */
    private HashSet<String> notifyStopKeys = new HashSet<>();
    /**
     * Set while a manual refresh is pending, so a repeated refresh does not stack subscriptions;
     * cleared by onResult or the realtime onError.
     */
    private boolean refreshing = false;
    private int direction;
    /**
     * Holds the stop index of the pending add or delete notify request, because the callback
     * receives only the request code.
     */
    private int notifyStopIndex;

    LinePresenter(LineContract.View view) {
        this.view = view;
    }

    @Override
    public void onLineLoaded(BusLineDetail busLineDetail) {
        this.lineDetail = busLineDetail;
        // Uses the direction carried by the detail itself, because the direction field is only set
        // later in reloadLine.
        selectedIndex = busLineDetail.getPositionByNameAndDirection(busLineDetail.current, busLineDetail.direction);
        view.showStops(busLineDetail.getStopInfoListByDirection(busLineDetail.direction), realTimeList, selectedIndex, true);
    }

    @Override
    public void reloadLine() {
        // Copies the direction first, because every later step builds keys and requests from this
        // field.
        direction = lineDetail.direction;
        bindLineHeader();
        subscribeLine(true);
        loadCollectInfo();
        loadStopStatus();
    }

    @Override
    public BusLineDetail getLineDetail() {
        return lineDetail;
    }

    @Override
    public void refresh() {
        // The subscription and spinner start only once per refresh, but the event below is
        // reported on every call.
        if (!refreshing) {
            // Passes false as the re-subscribe flag; every other caller passes true.
            subscribeLine(false);
            view.showRefreshing();
            refreshing = true;
        }
        BusEventReporter.report(205, null, lineDetail.lineNo, null);
    }

    @Override
    public void toggleStopNotify(int stopIndex) {
        // The key uses the current direction, so the same stop index in the other direction counts
        // as a different stop.
        if (notifyStopKeys.contains(buildStopKey(stopIndex, direction))) {
            requestDeleteStop(stopIndex);
            BusEventReporter.report(202, lineDetail.getSelectedStop(direction, stopIndex).stopNo, lineDetail.lineNo, "");
        } else {
            // Adding requires system notifications to be enabled; otherwise the method returns
            // before sending any request.
            if (!isNotificationEnabled()) {
                view.showDirectionError();
                return;
            }
            requestAddStop(stopIndex);
            BusEventReporter.report(202, lineDetail.getSelectedStop(direction, stopIndex).stopNo, lineDetail.lineNo, "");
        }
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(QuickPassCore.getAppContext()).areNotificationsEnabled();
    }

    @Override
    public void resubscribeLine() {
        subscribeLine(true);
    }

    @Override
    public void unsubscribeLine() {
        // Uses the same tag that subscribeLine registers with, so this stops this presenter's
        // updates.
        RealTimeBusCache.stopUpdates(LinePresenter.class.getSimpleName());
    }

    @Override
    public void onPause() {
    }

    @Override
    public void selectStop(int position) {
        // The index must be set first, because updateBusStatus and loadStopStatus both read
        // selectedIndex.
        setSelectedIndex(position);
        updateBusStatus(true);
        loadStopStatus();

        BusEventReporter.report(200, lineDetail.getSelectedStop(direction, position).stopNo, lineDetail.lineNo, null);
    }

    @Override
    public void toggleCollect() {
        // The collected flag is not flipped here; it changes only in onSuccess once the server
        // confirms.
        if (collected) {
            RequestManager.getInstance(true).createService(BusApi.class, this, REQ_REMOVE_COLLECT).removeCollect(lineDetail.lineNo, direction);
            BusEventReporter.report(201, lineDetail.getSelectedStop(direction, selectedIndex).stopNo, lineDetail.lineNo, "");
        } else {
            RequestManager.getInstance(true).createService(BusApi.class, this, REQ_ADD_COLLECT).addCollect(lineDetail.lineNo, direction);
            BusEventReporter.report(201, lineDetail.getSelectedStop(direction, selectedIndex).stopNo, lineDetail.lineNo, "");
        }
    }

    @Override
    public void openStatusPage() {
        ActivityStack.getInstance().finishAll();
        BusEventReporter.report(206, null, lineDetail.lineNo, null);
    }


    @Override
    public void switchDirection() {
        // Flips between the two directions: 0 becomes 1 and 1 becomes 0.
        int nextDirection = (direction + 1) % 2;
        if (!lineDetail.isStopListExistForDirection(nextDirection)) {
            Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stop name and number are read before the flip, while getSelectedStop still uses the
        // old direction.
        String currentStop = lineDetail.getSelectedStop(direction, selectedIndex).stopName;

        String currentStopNo = lineDetail.getSelectedStop(direction, selectedIndex).stopNo;
        int oldDirection = direction;

        direction = (direction + 1) % 2;
        // The realtime list belonged to the old direction, so it is dropped until onResult
        // delivers one for the new direction.
        realTimeList = null;
        if (lineDetail.hasReverseStop(currentStop, direction, selectedIndex)) {
            selectedIndex = lineDetail.getPositionByNameAndDirection(currentStop, direction, selectedIndex);
            loadLineData();
        } else {
            // The stop is unknown on the other direction: ask the server for the matching one
            view.showLoading();
            // The request sends the old direction along with the old stop number; direction is
            // already flipped, and onError flips it back if this request fails.
            RequestManager.getInstance(true).createService(BusApi.class, this, REQ_REVERSE_LINE).latestStop(lineDetail.lineNo, currentStopNo, oldDirection);
        }
    }

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onFinish(int requestCode) {

    }

    @Override
    public void onSuccess(int requestCode, Object result) {
        switch (requestCode) {
            case REQ_ADD_COLLECT:
                collected = true;
                view.showStopFavorite(true);
                break;
            case REQ_REMOVE_COLLECT:
                collected = false;
                view.showStopFavorite(false);
                break;
            case REQ_LINE_COLLECT_INFO:
                if (result instanceof CollectInfo) {
                    CollectInfo resultCollectInfo = (CollectInfo)result;
                    // An empty collect list leaves the previous favorite state as it is.
                    if (resultCollectInfo.collect.size() > 0) {
                        collected = resultCollectInfo.collect.get(0);
                        view.showStopFavorite(collected);
                    }
                }
                break;
            case REQ_ADD_STOP:
                // Uses the index remembered by requestAddStop, and the direction at the time the
                // response arrives.
                int stopIndex = notifyStopIndex;
                int stopDirection = direction;
                view.showStopNotify(true);
                notifyStopKeys.add(buildStopKey(stopIndex, stopDirection));
                break;
            case REQ_DELETE_STOP:
                view.showStopNotify(false);
                notifyStopKeys.remove(buildStopKey(notifyStopIndex, direction));
                break;
            case REQ_STOP_QUERY:
                // The answer applies to the stop selected when the response arrives, and it
                // corrects the cached state that loadStopStatus showed.
                boolean notified = ((Notify) result).notify;
                view.showStopNotify(notified);
                if (notified) {
                    notifyStopKeys.add(buildStopKey(selectedIndex, direction));
                } else {
                    notifyStopKeys.remove(buildStopKey(selectedIndex, direction));
                }
                break;
            case REQ_REVERSE_LINE:
                StopInfo stopInfo = (StopInfo) result;
                // Maps the stop name returned by the server to an index in the already flipped
                // direction.
                selectedIndex = lineDetail.getPositionByNameAndDirection(stopInfo.stopName, direction);
                loadLineData();
                view.showStopsChanged();
            default:

                break;
        }
    }

    @Override
    public void onError(int requestCode, Exception exception) {
        switch (requestCode) {
            case REQ_ADD_COLLECT:
                view.showToast("");
                break;
            case REQ_REMOVE_COLLECT:
                view.showToast("");
                break;
            case REQ_ADD_STOP:
                view.showToast("");
                break;
            case REQ_DELETE_STOP:
                view.showToast("");
                break;
            case REQ_REVERSE_LINE:
                // Reverting the flip made in switchDirection restores the old direction;
                // selectedIndex was never changed on this path.
                direction = (direction + 1) % 2;
                view.showStopsChanged();
                view.showToast("");
            default:

                break;
        }
    }

    @Override
    public void onResult(List<RealTimeList> resultList) {
        refreshing = false;
        view.hideRefreshing();
        if (resultList != null && resultList.size() > 0) {
            RealTimeList realTimeList = resultList.get(0);
            // Only the first list entry is used; if its direction does not match the current one,
            // for example a stale update after a switch, no buses are shown rather than buses from
            // the other direction.
            this.realTimeList = realTimeList.direction != direction ? null : realTimeList;
            // Passes false, so realtime ticks refresh bus positions without a full relayout.
            updateBusStatus(false);
        }
    }

    @Override
    public void onError(int code, String reason) {
        // Failures are shown only during a manual refresh; background update errors are ignored.
        if (refreshing) {
            view.hideRefreshing();
            view.showToast("");
            refreshing = false;
        }
    }

    private void bindLineHeader() {
        view.showLineName(lineDetail.name);
        view.showRoute(buildRouteName(lineDetail));
        view.showLineInfo(buildLineInfo(lineDetail));
    }

    private void loadLineData() {
        bindLineHeader();
        updateBusStatus(true);
        loadCollectInfo();
        loadStopStatus();
        subscribeLine(true);


        BusEventReporter.report(204, null, lineDetail.lineNo, null);
    }

    private String buildLineInfo(BusLineDetail lineDetail) {
        StringBuilder result = new StringBuilder();
        // The start and end terminals are added only when both are non-empty; the price is added
        // on its own, so with no data the result is an empty string.
        if (!TextUtils.isEmpty(lineDetail.start) && !TextUtils.isEmpty(lineDetail.stop)) {
            result.append("");
            result.append(lineDetail.start);
            result.append("");
            result.append(lineDetail.stop);
        }

        if (!TextUtils.isEmpty(lineDetail.price)) {
            result.append("");
            result.append(lineDetail.price);
        }
        return result.toString();
    }

    private String buildRouteName(BusLineDetail lineDetail){
        StringBuilder result = new StringBuilder();
        // Takes the first and last stop names from the list for the current direction; that list
        // must be non-empty, or get(0) throws.
        if (direction == 0) {
            result.append(lineDetail.stopInfoList.get(0).stopName).append("");
            result.append(lineDetail.stopInfoList.get(lineDetail.stopInfoList.size() - 1).stopName);
        } else {
            result.append(lineDetail.stopInfoListReverse.get(0).stopName).append("");
            result.append(lineDetail.stopInfoListReverse.get(lineDetail.stopInfoListReverse.size() - 1).stopName);
        }
        return result.toString();
    }

    private void updateBusStatus(boolean requestLayout) {
        // realTimeList may be null here, after a direction switch or before the first update.
        List<BusStatus.StatusDetail> statusDetails = BusStatus.getStatus(selectedIndex, realTimeList, lineDetail);
        view.showBusStatus(statusDetails);
        view.showStops(lineDetail.getStopInfoListByDirection(direction), realTimeList, selectedIndex, requestLayout);
    }

    private void loadCollectInfo() {
        List<BusLine> busesCollectInfo = new ArrayList<>();
        busesCollectInfo.add(new BusLine(lineDetail.lineNo, direction, null));
        // The collect query takes a JSON array, so the single line is wrapped in a list and
        // serialized with Gson.
        RequestManager.getInstance(true).createService(BusApi.class, this, REQ_LINE_COLLECT_INFO).queryCollectInfo(new Gson().toJson(busesCollectInfo));
    }

    private void loadStopStatus() {
        int stopIndex = selectedIndex;
        int stopDirection = direction;
        String key = buildStopKey(stopIndex, stopDirection);
        // Shows the locally known state at once; the server query below then confirms or corrects
        // it in onSuccess.
        if (notifyStopKeys.contains(key)) {
            view.showStopNotify(true);
        } else {
            view.showStopNotify(false);
        }
        RequestManager.getInstance(true).createService(BusApi.class, this, REQ_STOP_QUERY).queryStop(lineDetail.lineNo, lineDetail.getSelectedStop(direction, stopIndex).stopNo, direction);
    }

    @NonNull
    private String buildStopKey(int stopIndex, int stopDirction) {
        return lineDetail.getSelectedStop(stopDirction, stopIndex).stopNo + "" + stopDirction;
    }

    private void subscribeLine(boolean shouldReSubscribe) {
        List<BusLine> allToWatch = new ArrayList<>();
        // Watches only this line in the current direction, so subscribeLine must be called again
        // after the direction changes.
        allToWatch.add(new BusLine(lineDetail.lineNo, direction, lineDetail.name));
        RealTimeBusCache.startUpdates(LinePresenter.class.getSimpleName(), allToWatch, this, shouldReSubscribe);
    }

    /**
     * The index must be valid for the current direction's stop list, because getSelectedStop and
     * the stop key are built from it.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private void requestDeleteStop(int stopIndex) {
        int stopDirection = direction;
        int index = stopIndex;
        // Recorded before sending, so onSuccess can rebuild the key of the stop being removed.
        notifyStopIndex = stopIndex;
        RequestManager.getInstance(true).createService(BusApi.class, this, REQ_DELETE_STOP).removeNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, stopIndex).stopNo, direction);
    }

    private void requestAddStop(int stopIndex) {
        int stopDirection = direction;
        int index = stopIndex;
        // Recorded before sending, so onSuccess can add the key of the stop being subscribed.
        notifyStopIndex = stopIndex;
        RequestManager.getInstance(true).createService(BusApi.class, this, REQ_ADD_STOP).addNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, stopIndex).stopNo, direction);
    }
}
