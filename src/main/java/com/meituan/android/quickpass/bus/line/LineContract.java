/*
 * Declares the two sides of the bus line detail screen. View is the display side: it shows stops,
 * bus status, the line header, favorite and arrival-notify state, the refresh indicator and
 * toasts, and it also takes stop clicks. Presenter is the action side: it receives the loaded line
 * and user actions such as refresh, stop selection, favoriting and direction switching.
 */
package com.meituan.android.quickpass.bus.line;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.base.ActivityView;

import java.util.List;

public class LineContract {
    interface View extends VerticalBusStopView.StopClickListener, ActivityView<Presenter> {
        void showLoading();

        void showBusStatus(List<BusStatus.StatusDetail> statusInfoList);

        /**
         * The requestLayout flag lets callers separate a structural redraw (line load, stop
         * selection) from a refresh of realtime positions only.
         */
        void showStops(List<StopInfo> stopInfoList, RealTimeList realTimeList, int currentStopIndex, boolean requestLayout);

        void showStopsChanged();

        void showLineInfo(String subTitle);

        void showLineName(String name);

        void showStopNotify(boolean hasNotify);

        void showStopFavorite(boolean hasFavorite);

        void showRefreshing();

        void hideRefreshing();

        void showToast(String message);

        void showDirectionError();

        void showRoute(String route);
    }

    interface Presenter {
        /**
         * Null marker meaning no line has been loaded; getLineDetail returns it until onLineLoaded
         * runs, so callers must check before dereferencing.
         */
        BusLineDetail NO_LINE = null;

        void onLineLoaded(BusLineDetail busLineDetail);

        void reloadLine();

        BusLineDetail getLineDetail();

        void refresh();

        void toggleStopNotify(int stopIndex);

        void resubscribeLine();

        void unsubscribeLine();

        void onPause();

        void selectStop(int position);

        void toggleCollect();

        void openStatusPage();

        void switchDirection();
    }
}
