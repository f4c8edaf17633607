/*
 * Shows one bus line's detail screen and acts as the passive view side of a presenter pair.
 * onCreate builds the layout, wires each button to a presenter call and creates a LinePresenter.
 * It then hands that presenter the BusLineDetail from the intent and asks it to reload. The
 * presenter pushes results back through the show and hide callbacks, which only update widgets.
 * Stop selection runs both ways: taps in the stop list reach onStopClick and go to the presenter,
 * and the presenter redraws the list through showStops.
 */
package com.meituan.android.quickpass.bus.line;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.android.quickpass.network.report.BusEventReporter;
import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity extends BaseActivity implements LineContract.View {
    /**
     * Guards the one-time visibility event in showBusStatus; it is set once and never reset while
     * the activity lives.
     */
    private boolean hasReportedVisible = false;
    View backIcon;
    TextView titleView;
    TextView busLineTitle;
    TextView busLineInfo;
    TextView firstRemainingTime;
    TextView secondRemainingTime;
    TextView firstRemainingDistance;
    TextView secondRemainingDistance;
    TextView firstBusLabel;
    TextView secondBusLabel;
    View statusDivider1;
    View statusDivider2;
    ConstraintLayout firstBusGroup;
    ConstraintLayout secondBusGroup;
    VerticalBusStopView busStopView;
    Button changeDirectionButton;
    Button saveButton;
    Button notifyButton;
    Button refreshButton;
    LineContract.Presenter presenter;
    private ObjectAnimator refreshAnimator;

    private void onRefreshClick(View view) {
        presenter.refresh();
    }

    private void onNotifyClick(View view) {
        // Sends the stop view's selected row index, which is -1 until a row has been selected.
        presenter.toggleStopNotify(busStopView.getSelectedStop());
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opening is refused when the line has no stop list for its current direction. A toast is
     * shown only for an Activity context, so other contexts return with no feedback. The line
     * travels as a Serializable extra under the "busLine" key that onCreate reads back.
     */
    public static void start(Context context, BusLineDetail busLine) {
        if (!busLine.isStopListExistForDirection(busLine.direction)) {
            if (context instanceof Activity) {
                Toast.makeText(context, "线路信息异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(context, LineDetailActivity.class);
        intent.putExtra("busLine", busLine);
        context.startActivity(intent);
    }


    /**
     * Opens the system app-details settings screen for this package; it is the positive button of
     * the dialog built in showDirectionError.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", this.getApplication().getPackageName(), null));
        this.startActivity(localIntent);
    }

    private void onQrcodeClick(View view) {
        presenter.openStatusPage();
    }

    /**
     * Sets the status text and picks its color by the status enum's position, so reordering that
     * enum changes the mapping. Positions 0 and 4 get #FC8C4B, position 3 gets #F86665, and 5 and
     * all others get #4A494B.
     */
    private void showStatusDetail(BusStatus.StatusDetail statusDetail, TextView statusView) {
        String color;
        statusView.setText(statusDetail.getStatusDescription());
        // switches on the ordinal of the status enum
        switch (statusDetail.status.ordinal()) {
            case 0:
            case 4:
                color = "#FC8C4B";
                break;
            case 3:
                color = "#F86665";

                break;
            case 5:
                color = "#4A494B";
                statusView.setTextColor(Color.parseColor(color));
                // Position 5 also enlarges the leading characters to 20dp. The span covers as many
                // characters as getFormattedTime() has digits, e.g. a time of 12 styles the first
                // two characters. It returns early because its color is already set.
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(20, true);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(statusDetail.getStatusDescription());
                int end = Integer.toString(statusDetail.getFormattedTime()).length();
                spannableStringBuilder.setSpan(absoluteSizeSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                statusView.setText(spannableStringBuilder);

                return;
            default:
                color = "#4A494B";

        }
        statusView.setTextColor(Color.parseColor(color));
    }

    private void onChangeDirectionClick(View view) {
        presenter.switchDirection();
    }

    /**
     * Must run after setContentView and before any callback touches these fields, which the order
     * in onCreate guarantees.
     */
    private void initViews() {
        backIcon = findViewById(R.id.iv_quickpass_back);
        titleView = (TextView) findViewById(R.id.tv_quickpass_title);
        busLineTitle = (TextView) findViewById(R.id.bus_line_title);
        busLineInfo = (TextView) findViewById(R.id.bus_line_info);
        firstRemainingTime = (TextView) findViewById(R.id.remaining_time_1);
        secondRemainingTime = (TextView) findViewById(R.id.remaining_time_2);
        firstRemainingDistance = (TextView) findViewById(R.id.remaining_distance_1);
        secondRemainingDistance = (TextView) findViewById(R.id.remaining_distance_2);
        firstBusLabel = (TextView) findViewById(R.id.label_of_first_bus);
        secondBusLabel = (TextView) findViewById(R.id.label_of_second_bus);
        statusDivider1 = findViewById(R.id.status_divider_1);
        statusDivider2 = findViewById(R.id.status_divider_2);
        firstBusGroup = (ConstraintLayout) findViewById(R.id.group_first_bus);
        secondBusGroup = (ConstraintLayout) findViewById(R.id.group_second_bus);
        busStopView = (VerticalBusStopView) findViewById(R.id.bus_stops);
        changeDirectionButton = (Button) findViewById(R.id.change_direction);
        saveButton = (Button) findViewById(R.id.save);
        notifyButton = (Button) findViewById(R.id.notify);
        refreshButton = (Button) findViewById(R.id.refresh);
        backIcon.setOnClickListener(view -> onBackClick(view));
        // Registers the activity as the stop view's listener, so a tapped row index arrives in
        // onStopClick.
        busStopView.setOnClickListener(this);
        changeDirectionButton.setOnClickListener(view -> onChangeDirectionClick(view));
        saveButton.setOnClickListener(view -> onSaveClick(view));
        notifyButton.setOnClickListener(view -> onNotifyClick(view));
        refreshButton.setOnClickListener(view -> onRefreshClick(view));
        findViewById(R.id.back_to_qrcode).setOnClickListener(view -> onQrcodeClick(view));
    }

    private void onSaveClick(View view) {
        presenter.toggleCollect();
    }

    @Override
    public void showRefreshing() {
        // Starts a spinner only when none is running, so repeated refresh calls don't stack
        // animators. It animates the "level" of the button's left compound drawable from 0 to
        // 10000 over 800 ms and repeats 5 times, so it runs at most six cycles, 4.8 s, before it
        // stops by itself.
        if (refreshAnimator == null || !refreshAnimator.isRunning()) {
            refreshAnimator = ObjectAnimator.ofInt(refreshButton.getCompoundDrawables()[0], "level", 0, 10000);
            refreshAnimator.setDuration(800);
            refreshAnimator.setRepeatCount(5);
            refreshAnimator.setInterpolator(new LinearInterpolator());
            refreshAnimator.start();
        }
    }

    @Override
    public void showRoute(String lineTitle) {
        busLineTitle.setText(lineTitle);
    }

    @Override
    public void showStopNotify(boolean isNotified) {
        Drawable drawable = getResources().getDrawable(isNotified ? R.drawable.ic_quickpass_bus_alerted : R.drawable.ic_quickpass_bus_alert);
        notifyButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void hideRefreshing() {
        // With duration and repeat count at zero, reverse() goes back to the start value at once,
        // resetting the drawable level instead of leaving it mid-turn. This does nothing before
        // the first showRefreshing.
        if (refreshAnimator != null) {
            refreshAnimator.setDuration(0);
            refreshAnimator.setRepeatCount(0);
            refreshAnimator.reverse();
        }
    }

    @Override
    public void showLineInfo(String busLineInfo) {
        this.busLineInfo.setText(busLineInfo);
    }

    @Override
    public void showStopsChanged() {
        // Re-enables the direction button that showLoading disabled.
        changeDirectionButton.setEnabled(true);
    }

    @Override
    public void onStopClick(int stopId) {
        // Forwards the row index reported by VerticalBusStopView to the presenter.
        presenter.selectStop(stopId);
    }

    @Override
    public void setPresenter(LineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLineName(String lineName) {
        titleView.setText(lineName);
    }

    @Override
    public void showBusStatus(List<BusStatus.StatusDetail> busStatuses) {
        // Reads the visibility left by the previous call, before this call updates the groups, and
        // reports event 207 with the line number at most once per activity.
        if (this.firstBusGroup.getVisibility() == View.VISIBLE && !hasReportedVisible) {
            hasReportedVisible = true;
            BusEventReporter.report(207, null, presenter.getLineDetail().lineNo, null);
        }
        // A null list is treated as one WAITING entry with zero values, so the single-bus branch
        // below is used and its divider and distance end up hidden.
        if (busStatuses == null) {
            busStatuses = new ArrayList<>();
            busStatuses.add(new BusStatus.StatusDetail(BusStatus.WAITING, 0, 0, 0));
        }
        // Only the first two entries are displayed; the loop stops after filling the second time
        // view.
        for (int index = 0; index < busStatuses.size(); ++index) {
            if (index == 0) {
                showStatusDetail(busStatuses.get(index), firstRemainingTime);
            } else if (index == 1) {
                showStatusDetail(busStatuses.get(index), secondRemainingTime);
                break;
            }
        }
        // For a slot whose bus is ARRIVED, PASSED or ARRIVING this hides the divider and
        // stop-count text, and shows them otherwise. Entries past index 1 are visited but change
        // nothing.
        for (int i = 0; i < busStatuses.size(); i++) {
            switch (busStatuses.get(i).status) {
                case ARRIVED:
                case PASSED:
                case ARRIVING:
                    if (i == 0) {
                        statusDivider1.setVisibility(View.GONE);
                        firstRemainingDistance.setVisibility(View.GONE);
                    } else if (i == 1) {
                        statusDivider2.setVisibility(View.GONE);
                        secondRemainingDistance.setVisibility(View.GONE);
                    }
                    break;
                default:
                    if (i == 0) {
                        statusDivider1.setVisibility(View.VISIBLE);
                        firstRemainingDistance.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        statusDivider2.setVisibility(View.VISIBLE);
                        secondRemainingDistance.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
        // With one bus, the second group and the first label are hidden, and WAITING or OVER hides
        // the divider and distance again, overriding the loop above. An empty list hides both
        // groups; two or more buses show both groups and fill both distances.
        if (busStatuses.size() == 1) {
            secondBusGroup.setVisibility(View.GONE);
            firstBusLabel.setVisibility(View.GONE);
            switch (busStatuses.get(0).status) {
                case WAITING:
                case OVER:
                    statusDivider1.setVisibility(View.GONE);
                    firstRemainingDistance.setVisibility(View.GONE);
                    break;
            }
            firstRemainingDistance.setText(busStatuses.get(0).getStopsRemainDescription());
        } else if (busStatuses.size() == 0) {
            (firstBusGroup).setVisibility(View.GONE);
            (secondBusGroup).setVisibility(View.GONE);
        } else {
            (firstBusGroup).setVisibility(View.VISIBLE);
            (secondBusGroup).setVisibility(View.VISIBLE);
            firstBusLabel.setVisibility(View.VISIBLE);
            BusStatus.StatusDetail status1Detail = busStatuses.get(0);
            firstRemainingDistance.setText(status1Detail.getStopsRemainDescription());
            BusStatus.StatusDetail status2Detail = busStatuses.get(1);
            secondRemainingDistance.setText(status2Detail.getStopsRemainDescription());

        }
    }


    @Override
    public void showStops(List<StopInfo> stops, RealTimeList busList, int selectedStopId, boolean recenter) {
        // Names, then buses, then selection. setStopNames and setRealTimeList request layout and
        // selectStop invalidates, so the next frame shows all three together.
        busStopView.setStopNames(stops);
        busStopView.setRealTimeList(busList);
        busStopView.selectStop(selectedStopId, recenter);
    }

    @Override
    public void showStopFavorite(boolean isFavorite) {
        Drawable drawable = getResources().getDrawable(isFavorite ? R.drawable.ic_quickpass_bus_collected : R.drawable.ic_quickpass_bus_collect);
        saveButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_line_detail);
        initViews();
        // The presenter is created after initViews, so any callback it makes finds the widgets
        // assigned. onLineLoaded and then reloadLine receive the line taken from the intent.
        setPresenter(new LinePresenter(this));
        Intent intent = getIntent();
        BusLineDetail busLine = (BusLineDetail) intent.getSerializableExtra("busLine");
        presenter.onLineLoaded(busLine);
        presenter.reloadLine();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the presenter's onPause from onDestroy, after the superclass teardown.
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Line updates were unsubscribed in onStop, so they are subscribed again on return.
        presenter.resubscribeLine();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribeLine();
    }

    @Override
    public void showLoading() {
        // Disables direction switching while a load runs; showStopsChanged turns it back on.
        changeDirectionButton.setEnabled(false);
    }

    @Override
    public void showDirectionError() {
        // Shows a dialog asking the user to turn on notifications in system settings. Its positive
        // button opens the app-details screen through openAppSettings, and its negative button
        // only dismisses.
        new AlertDialog.Builder(this).setMessage("请在设置中打开“通知”，以及时接收车辆到站提醒。")
                .setPositiveButton("去设置", (dialog, which) -> openAppSettings(dialog, which))
                .setNegativeButton("我知道了", null)
                .show();
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

}
