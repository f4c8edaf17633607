/*
 * Pairs the View and Presenter for the favorite lines screen: the View toggles the list, the empty
 * state and the error state, and the Presenter follows start, stop and destroy.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.base.ActivityView;
import com.meituan.android.quickpass.base.Action;

import java.util.List;

public class FavoriteContract {
    interface View extends ActivityView<FavoriteContract.Presenter> {
        void refreshList();
        void showLines(List<BusLineDetail> lines);
        void showEmpty();
        void showError();
        void hideList();
        void hideError();
    }

    interface Presenter extends Action {
        void start();
        void stop();
        void destroy();
    }

}
