/*
 * Drives the bus search screen from stored recent lines and the bus network API. execute refreshes
 * real-time info for the recent lines; on success it stores the refreshed list and redraws the
 * panel if it is visible. search sends the keyword with a fixed type list and switches the view to
 * results, no result or error. clearHistory, which also runs on every onStart, rebuilds the idle
 * screen from storage: the history panel when lines exist, the tip otherwise.
 */
package com.meituan.android.quickpass.bus.search;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.dota.QuickPassCore;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.WeakActivityCallback;
import com.meituan.android.quickpass.network.report.BusEventReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusSearchPresenter implements BusSearchContract.Presenter {

    private BusSearchContract.SearchView view;
    private WeakActivityCallback searchCallback;
    private WeakActivityCallback historyCallback;

    /**
     * Registers itself with the view, which is how the activity gets its presenter reference.
     */
    public BusSearchPresenter(BusSearchContract.SearchView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void execute() {
        fetchHistory();
    }

    private void fetchHistory() {
        List<BusLineDetail> recentLines = QuickPassCore.loadRecentLines();
        // With no recent lines there is nothing to refresh, and no request is made.
        if (ListUtils.isEmpty(recentLines)) {
            return;
        }

        WeakActivityCallback callback = new WeakActivityCallback() {

            @Override
            public void onStart(final int code) {
            }

            @Override
            public void onFinish(final int code) {}

            @Override
            public void onError(final int code, final Exception e) {
                LogUtils.error("[历史记录中最近站点信息-接口异常]，异常信息：" + e.getMessage());
            }

            @Override
            public void onSuccess(final int code, final Object object) {
                LogUtils.info("[历史记录中最近站点信息-接口成功]");
                try{
                    List result = (List) object;
                    if (ListUtils.isEmpty(result)) {
                        return;
                    }
                    // Results are stored first so that the redraw through clearHistory, which
                    // reloads from storage, shows them; errors and parse failures are only logged.
                    QuickPassCore.refreshRecentLines(result);

                    if (view.isHistoryShowing()) {
                        clearHistory();
                    }
                } catch (Throwable t) {
                    LogUtils.error("[历史记录中最近站点信息-解析异常]，异常信息：" + t.getMessage());
                }
            }
        };
        // The callback reaches the activity only through a WeakReference.
        callback.activityRef = new WeakReference<>(view.getActivity2());
        historyCallback = callback;

        List<BusLine> lines = new ArrayList<>();
        for (BusLineDetail detail: recentLines) {
            lines.add(new BusLine(detail));
        }
        String paramStr = "";
        // recentLines is non-empty here, so lines has one entry per recent line and the JSON is
        // always built.
        if (!ListUtils.isEmpty(lines)) {
            paramStr = QuickPassCore.gson.toJson(lines, new TypeToken<List<BusLine>>(){}.getType());
        }
        RequestManager.getInstance(true)
                .createService(BusApi.class, callback, 0)
                .batchRealTimeBuses(paramStr);
    }

    @Override
    public void search(final String keyword) {
        LogUtils.error("开始搜索");
        // Empty or null input shows the no-result state without any request.
        if (TextUtils.isEmpty(keyword)) {
            view.hideTip();
            view.hideHistory();
            view.hideLoading();
            view.hideResultList();
            view.showNoResult();
            return;
        }

        WeakActivityCallback callback = new WeakActivityCallback() {

            @Override
            public void onStart(final int code) {
            }

            @Override
            public void onFinish(final int code) {}

            // Any request error hides every panel and shows the error message in commonView.
            @Override
            public void onError(final int code, final Exception e) {
                LogUtils.error("[search-接口异常]，异常信息：" + e.getMessage());
                view.hideCommonView();
                view.hideTip();
                view.hideHistory();
                view.hideResultList();

                view.showSearchError();
            }

            @Override
            public void onSuccess(final int code, final Object object) {
                LogUtils.info("[search-接口成功]");
                try{
                    List<BusLineDetail> result = (List<BusLineDetail>)object;
                    // An empty list reports event 401 and falls through to the no-result state. A
                    // non-List object throws here, is logged and falls through too, without a
                    // report.
                    if (ListUtils.isEmpty(result)) {
                        BusEventReporter.report(401, "", "", "");
                    } else {
                        // A non-empty result switches to the result list, reports event 400 and
                        // returns before the no-result code below.
                        view.hideCommonView();
                        view.hideTip();
                        view.hideHistory();
                        view.hideLoading();
                        view.showResultList();

                        view.showSearchResult(result);
                        BusEventReporter.report(400, "", "", "");
                        return;
                    }
                } catch (Throwable t) {
                    LogUtils.error("[search-解析异常]，异常信息：" + t.getMessage());
                }

                view.hideTip();
                view.hideHistory();
                view.hideLoading();
                view.hideResultList();
                view.showNoResult();
            }
        };
        callback.activityRef = new WeakReference<>(view.getActivity2());
        searchCallback = callback;

        List<Integer> types = new ArrayList<>();
        // The type list is always just 1, so paramStr is always the JSON text [1].
        types.add(1);
        String paramStr = "";
        if (!ListUtils.isEmpty(types)) {
            paramStr = QuickPassCore.gson.toJson(types, new TypeToken<List<Integer>>() {}.getType());
        }

        RequestManager.getInstance(true)
                .createService(BusApi.class, callback, 0)
                .searchBus(keyword, paramStr);
    }

    @Override
    public void saveHistory(final BusLineDetail line) {
        // The write runs on a new thread, so the click handler returns without waiting on storage.
        new Thread(new Runnable() {
            @Override
            public void run() {
                QuickPassCore.addRecentLine(line);
            }
        }).start();

    }

    @Override
    public void clearHistory() {
        List<BusLineDetail> recentLines = QuickPassCore.loadRecentLines();
        if (ListUtils.isEmpty(recentLines)) {
            view.hideHistory();
            view.hideLoading();
            view.hideCommonView();
            view.showSearchResult(null);
            view.showTip();
        } else {
            view.hideTip();
            view.hideLoading();
            view.hideCommonView();
            view.showSearchResult(null);
            view.showHistory(recentLines);
        }
    }

    @Override
    public void onStart() {
        // Redraws the idle screen each time the activity becomes visible, for example to show
        // lines saved while opening the detail screen.
        clearHistory();
    }

    @Override
    public void onStop() {}
}
