/*
 * Hosts the nearby-stations screen as the view half of NearbyContract. It inflates the layout,
 * wires the expandable list to a NearbyAdapter and a refresh button, and shows either the stop
 * list or an empty state. In onActivityCreated it creates a LocationPresenter, which registers
 * itself through setPresenter. From then on onStart, onStop and onHiddenChanged start and stop
 * that presenter, and onDestroy releases both the presenter and the adapter. A tap on a stop opens
 * its stop page and a tap on a line opens the line detail, and each reports an event.
 */
package com.meituan.android.quickpass.bus.home.dota;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.common.EmptyStateView;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.network.report.BusEventReporter;
import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.resources.R;

import java.util.List;

/**
 * Description: 附近站点
 *
 */
@SuppressLint("InflateParams")
public class NearbyFragment extends BaseFragment implements View.OnClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener, NearbyContract.NearbyView {

    /**
     * 请求调用的权限
     */
    private static final int REQUEST_CODE_LOCATION = 1;

    /**
     * The header holding the location label; it is shown and hidden together with listView.
     */
    private ConstraintLayout topLayout;

    private TextView locationText;

    private ImageView refreshIcon;

    /**
     * Created on the first refresh and reused afterwards.
     */
    private Animator refreshAnimator;

    private ExpandableListView listView;

    private NearbyAdapter adapter;

    private ScrollView scrollView;

    /**
     * Set by LocationPresenter's constructor through setPresenter, not assigned directly in this
     * class.
     */
    private NearbyContract.Presenter presenter;

    /**
     * Tracks onHiddenChanged so that onStart does not start the presenter while the fragment is
     * hidden.
     */
    private boolean hidden = false;

    /**
     * 点击公交实时列表
     *
     * @param parent        控件
     * @param view          点击的控件
     * @param groupPosition 站点列表位置
     * @param childPosition 线路位置
     * @param id            Id
     * @return 是否拦截
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        try {
            // getChild can return null for an empty group or a bad index; any error from the cast,
            // the launch or the report is caught and logged.
            BusLineDetail busDetail = (BusLineDetail) adapter.getChild(groupPosition, childPosition);
            LineDetailActivity.start(getActivity(), busDetail);
            BusEventReporter.report(305, "", busDetail.lineNo, "");
        } catch (Throwable e) {
            LogUtils.error(e);
        }

        // Returning true marks the click as handled.
        return true;
    }

    /**
     * 附近站点刷新
     *
     * @param view 控件
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_quickpass_nearby_update) {
            // The presenter ignores this while a refresh is still loading, but the event is
            // reported on every tap.
            presenter.refresh();
            BusEventReporter.report(303, "", "", "");
        }
    }

    /**
     * 创建布局
     *
     * @param inflater           LayoutInflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return 创建布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quickpass_bus_fragment_nearbystation, null);
        initViews(view);
        return view;
    }

    /**
     * 结束停止
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed first, then the adapter; both clear the same group list,
        // which the presenter handed to the adapter in showLines.
        presenter.destroy();
        adapter.release();
    }

    /**
     * 点击附近站点
     *
     * @param parent        parent
     * @param v             点击控件
     * @param groupPosition 站点列表位置
     * @param id            id
     * @return 是否拦截
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        try {
            // getGroup has no bounds guard; any exception here is caught below.
            BusLineList busLineList = (BusLineList) adapter.getGroup(groupPosition);
            BusStopActivity.start(getActivity(), busLineList);

            String stopNo = "";
            // Looks through the first line's stops for one whose name matches the group name to
            // get its stop number. If none matches, stopNo stays empty, and the event is reported
            // only when that first line has a stop list.
            if (!ListUtils.isEmpty(busLineList.line)) {
                BusLineDetail busLineDetail = busLineList.line.get(0);
                if (!ListUtils.isEmpty(busLineDetail.stopInfoList)) {
                    for (StopInfo stopInfo : busLineDetail.stopInfoList) {
                        if (TextUtils.equals(busLineList.name, stopInfo.stopName)) {
                            stopNo = stopInfo.stopNo;
                            break;
                        }
                    }

                    BusEventReporter.report(304, stopNo, "", "");
                }
            }

        } catch (Throwable e) {
            LogUtils.error(e);
        }
        // Returning true consumes the tap, so ExpandableListView does not expand or collapse the
        // group; in this class groups open only through expandFirstGroup.
        return true;
    }

    /**
     * 附近公交列表是否隐藏
     *
     * @param hidden 是否隐藏
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding stops real-time and location updates, and showing again starts a fresh load
        // through start.
        this.hidden = hidden;
        if (hidden) {
            presenter.stop();
        } else {
            presenter.start();
        }
    }

    /**
     * 请求权限
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Only fine location was requested, so the first result decides; when it is granted,
            // refresh registers location updates and reloads.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.refresh();
            }
        }
    }

    /**
     * 开始
     */
    @Override
    public void onStart() {
        super.onStart();

        // Skipped while hidden, because onHiddenChanged starts the presenter when the fragment is
        // shown.
        if (!hidden) {
            presenter.start();
        }
    }

    /**
     * 结束
     */
    @Override
    public void onStop() {
        super.onStop();
        // Stops the presenter whether or not the fragment is hidden.
        presenter.stop();
    }

    /**
     * 隐藏空状态视图
     */
    @Override
    public void hideCommonView() {
        // Hides the empty-state container; the presenter calls this when a bus request starts.
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * 开始刷新
     */
    @Override
    public void startRefreshAnimation() {
        // The animator is loaded once and aimed at refreshIcon; later calls only restart it.
        if (refreshAnimator == null) {
            refreshAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.quickpass_bus_refresh);
            refreshAnimator.setTarget(refreshIcon);
        }
        refreshAnimator.start();
    }

    /**
     * 空消息提示框
     */
    @Override
    public void showEmptyView() {
        scrollView.setVisibility(View.VISIBLE);
        View legendView = scrollView.findViewById(R.id.rl_quickpass_common_view);
        String tips;
        String buttonText;
        EmptyStateView.ClickListener listener;
        // The checks run in order. Location services off gives the settings button, missing fine
        // permission gives the grant button, and otherwise the empty result with a retry is shown.
        // For example, location on with permission denied shows the grant button.
        if (!CommonUtils.isLocationEnabled(getContext())) {
            tips = getResources().getString(R.string.quickpass_bus_common_no_location);
            buttonText = getResources().getString(R.string.quickpass_bus_open);
            listener = (this::openLocationSettings);
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            tips = getResources().getString(R.string.quickpass_bus_common_no_location);
            buttonText = getResources().getString(R.string.quickpass_bus_granted);
            listener = (this::onLocationPermissionClick);
        } else {
            // This branch returns early because it uses a different EmptyStateView call from the
            // two location cases.
            EmptyStateView.showErrorWithAction(legendView,
                    getResources().getString(R.string.quickpass_bus_nearby_station_empty_text), "重新加载",
                    this::onRetryClick);
            return;
        }
        EmptyStateView.showNoLocation(legendView, tips,
                buttonText, listener);
    }

    /**
     * 隐藏列表和头处
     */
    @Override
    public void hideNearbyContent() {
        topLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }

    /**
     * 刷新列表
     */
    @Override
    public void refreshList() {
        // Only redraws; the presenter has already changed the shared group list in place.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取activity
     *
     * @return 返回Activity
     */
    @Nullable
    @Override
    public Activity getActivity2() {
        // Gives the presenter the host activity for its weak request callback; it may be null when
        // the fragment is not attached.
        return super.getActivity();
    }

    /**
     * 设置Presenter
     *
     * @param presenter presenter
     */
    @Override
    public void setPresenter(NearbyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 设置位置信息
     *
     * @param location 位置
     */
    @Override
    public void setLocationText(String location) {
        locationText.setText(location);
    }

    /**
     * 显示公交信息路线
     *
     * @param nearbyLines 附近站点数据
     */
    @Override
    public void showLines(List<BusLineList> nearbyLines) {
        // The adapter keeps this list by reference, and the first group is expanded so that stop's
        // lines show at once.
        adapter.setLines(nearbyLines);
        expandFirstGroup();
    }

    /**
     * 显示附近内容
     */
    @Override
    public void showNearbyContent() {
        topLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * 取消刷新动画
     */
    @Override
    public void cancelRefreshAnimation() {
        if (refreshAnimator != null) {
            // Nothing to cancel if no refresh animation was ever started.
            refreshAnimator.cancel();
        }
    }

    /**
     * 创建activity
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 构造时会把自身设置为本页的Presenter
        new LocationPresenter(this);

        // The constructor above has already set presenter, so the field is not null here; loading
        // starts later, from onStart.
        presenter.execute();
    }

    /**
     * 点击无数据刷新按钮
     *
     * @param view 点击的按钮
     */
    private void onRetryClick(View view) {
        // Retry goes through start, which rechecks location and permission before requesting.
        presenter.start();
    }

    /**
     * 位置权限提示语
     *
     * @param view 按钮
     */
    private void onLocationPermissionClick(View view) {
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        // Uses the fragment's requestPermissions, so the result arrives in this fragment's
        // onRequestPermissionsResult with REQUEST_CODE_LOCATION.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION);
    }

    /**
     * 初始化界面
     *
     * @param root root
     */
    private void initViews(View root) {
        topLayout = root.findViewById(R.id.ll_quickpass_nearby_top_layout);
        locationText = root.findViewById(R.id.tv_quickpass_nearby_location);
        refreshIcon = root.findViewById(R.id.iv_quickpass_nearby_update);
        root.findViewById(R.id.tv_quickpass_nearby_update).setOnClickListener(this);
        listView = root.findViewById(R.id.elv_quickpass_nearby_exp);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        // The adapter starts empty and is filled later through showLines.
        adapter = new NearbyAdapter(getActivity());
        listView.setAdapter(adapter);
        scrollView = root.findViewById(R.id.sv_quickpass_common_view);
    }

    /**
     * 展开第一组
     */
    private void expandFirstGroup() {
        // Group 0 is expanded without animation; showLines is only called from onSuccess after a
        // non-empty list.
        listView.expandGroup(0, false);
    }

    /**
     * 打开地理位置设置
     *
     * @param view location setting
     */
    private void openLocationSettings(View view) {
        //进入手机中的定位设置页面
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.error(e);
            // If the device has no location settings screen, the general settings screen is tried
            // with the same intent; a second failure is only logged.
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                getActivity().startActivity(intent);
            } catch (Exception exception) {
                LogUtils.error(exception);
            }
        }
    }
}
