/*
 * Declares the two sides of the search screen's presenter pattern. SearchView, implemented by
 * BusSearchActivity, exposes show and hide switches for each panel. Presenter, implemented by
 * BusSearchPresenter, receives searches, lifecycle events and history changes.
 */
package com.meituan.android.quickpass.bus.search;

import com.meituan.android.quickpass.base.Action;
import com.meituan.android.quickpass.base.ActivityView;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.List;

public class BusSearchContract {
    interface SearchView extends ActivityView<Presenter> {
        void showResultList();
        void showHistory(List<BusLineDetail> lines);
        /**
         * Lets the presenter redraw the history only while it is visible.
         */
        boolean isHistoryShowing();
        void hideResultList();
        void hideTip();
        void showSearchError();
        void showSearchResult(final List<BusLineDetail> lines);
        void hideHistory();
        void showTip();
        void hideCommonView();
        void hideLoading();
        void showNoResult();
    }

    interface Presenter extends Action {
        void search(final String keyword);
        void onStop();
        void onStart();
        void saveHistory(final BusLineDetail line);
        void clearHistory();
    }
}
