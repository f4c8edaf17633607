/*
 * Hosts the favorite bus lines screen. onCreateView builds the RecyclerView and adapter,
 * onActivityCreated creates the presenter, and onStart, onStop and onDestroy forward to it. The
 * presenter calls back through the View methods to toggle the list and one ScrollView that serves
 * both the empty and the error states. Tapping a row opens the line detail screen and reports an
 * event, while a long press does nothing. The presenter field is set only after onActivityCreated,
 * which the later lifecycle calls rely on.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.common.EmptyStateView;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.network.report.BusEventReporter;
import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.resource.R;

import java.util.List;

@SuppressLint("InflateParams")
public class FavoriteFragment extends BaseFragment implements FavoriteContract.View, FavoriteAdapter.Listener {

    private static final String TAG = "hahaha";
    private RecyclerView recyclerView;
    private ScrollView scrollView;
    private FavoriteContract.Presenter presenter;
    private FavoriteAdapter adapter;

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_quickpass_bus_favorite);
        //设置线性列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置item默认的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the host Activity as its Context and holds it weakly.
        adapter = new FavoriteAdapter(getActivity());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // This one ScrollView holds the shared view that both showEmpty and showError fill.
        scrollView = (ScrollView) view.findViewById(R.id.sv_quickpass_common_view);
    }

    @Override
    public void showEmpty() {
        // Any exception is logged, so a missing view only loses the empty message.
        try {
            scrollView.setVisibility(View.VISIBLE);
            EmptyStateView.showEmpty(scrollView.findViewById(R.id.rl_quickpass_common_view), getResources()
                    .getString(R.string.quickpass_bus_common_no_favorite));
        } catch (Exception e) {
            Log.e(TAG, "showError: " + e.getMessage());
        }
    }

    @Override
    public void onItemLongClick(View v) {
    }

    @Override
    public void hideList() {
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v) {
        try {
            // An exception from the lookup, the launch or the report is caught by the Throwable
            // handler and logged.
            int adapterPosition = recyclerView.getChildAdapterPosition(v);
            BusLineDetail busLineDetail = adapter.getItem(adapterPosition);
            LineDetailActivity.start(getActivity(), busLineDetail);
            // Reports event code 308 with the line number, leaving the other fields empty.
            BusEventReporter.report(308,
                    "",
                    busLineDetail.lineNo,
                    "");
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    @Nullable
    @Override
    public Activity getActivity2() {
        // Passes the host Activity to the presenter, which keeps it weakly; it is null while the
        // fragment is not attached.
        return super.getActivity();
    }

    @Override
    public void setPresenter(FavoriteContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLines(List<BusLineDetail> lines) {
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setLines(lines);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls setPresenter on this fragment, so presenter is set before the next
        // line; its execute body is empty, and loading starts from onStart.
        new FavoritePresenter(this);
        presenter.execute();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent drops the root's layout params, which is why the InflateParams lint
        // warning is suppressed on the class.
        View view = inflater.inflate(R.layout.quickpass_bus_fragment_favorite, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter clears its list first, and that is the same list the adapter holds;
        // release then clears it again and drops the Context.
        presenter.destroy();
        adapter.release();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart sends a fresh request, so coming back to the screen reloads the favorites.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void hideError() {
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        try {
            scrollView.setVisibility(View.VISIBLE);
            EmptyStateView.showError(scrollView.findViewById(R.id.rl_quickpass_common_view), getResources()
                    .getString(R.string.quickpass_bus_common_error));
        } catch (Exception e) {
            Log.e(TAG, "showError: " + e.getMessage());
        }
    }
}
