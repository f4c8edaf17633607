/*
 * Defines the two sides of the nearby-stations screen. NearbyView lists the display operations the
 * presenter calls, such as showing lines or empty states, and Presenter lists the lifecycle and
 * refresh calls the view makes.
 */
package com.meituan.android.quickpass.bus.home.dota;

import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.base.ActivityView;
import com.meituan.android.quickpass.base.Action;

import java.util.List;

/**
 * 附近站点页的视图与Presenter约定
 */
public class NearbyContract {
    interface NearbyView extends ActivityView<Presenter> {
        void showEmptyView();

        void hideCommonView();

        void showNearbyContent();

        void hideNearbyContent();

        void refreshList();

        void cancelRefreshAnimation();

        void showLines(List<BusLineList> lists);

        void setLocationText(String value);

        void startRefreshAnimation();
    }

    interface Presenter extends Action {
        void refresh();

        void destroy();

        void start();

        void stop();
    }
}
