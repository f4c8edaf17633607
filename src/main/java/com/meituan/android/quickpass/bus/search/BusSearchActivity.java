/*
 * Bus line search screen acting as the view half of a presenter pair. onCreate binds the widgets,
 * lets BusSearchPresenter register itself through setPresenter, and asks it to refresh the stored
 * recent lines; onStart asks it to redraw the idle state. Pressing the keyboard's search action
 * runs a search for the typed keyword. Its outcome switches between the result list, the history
 * panel, a tip, and an error or empty message in commonView. Opening a line from results or from
 * history starts LineDetailActivity and saves the line to the history.
 */
package com.meituan.android.quickpass.bus.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.EmptyStateView;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.dota.QuickPassCore;
import com.meituan.android.quickpass.res.R;

import java.util.List;

@SuppressLint("InflateParams")
public class BusSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, BusSearchContract.SearchView {

    private TextView tipView;
    private ImageView deleteButton;
    private TextView cancelButton;

    private EditText searchInput;
    private ListView resultList;
    private BusLineAdapter adapter;

    private ScrollView historyView;
    private LinearLayout historyContainer;
    private RelativeLayout commonView;

    private BusSearchContract.Presenter presenter;

    /**
     * The new-task flag lets this be started from a non-Activity context.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, BusSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void setPresenter(final BusSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_search);

        bindViews();

        // The constructor calls setPresenter, so the presenter field is set before execute on the
        // next line.
        new BusSearchPresenter(this);

        // Views are bound above first, because the presenter's callbacks and onStart drive these
        // views.
        presenter.execute();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.release();
    }

    private void bindViews() {
        tipView = (TextView) findViewById(R.id.tv_quickpass_search_slowgen);
        deleteButton = (ImageView) findViewById(R.id.iv_quickpass_search_del);
        deleteButton.setOnClickListener(this);

        cancelButton = (TextView) findViewById(R.id.tv_quickpass_search_cancel);
        cancelButton.setOnClickListener(this);

        searchInput = (EditText) findViewById(R.id.et_quickpass_search);
        searchInput.setOnEditorActionListener(this);

        resultList = (ListView) findViewById(R.id.lv_quickpass_search_listview);
        resultList.setOnItemClickListener(this);
        adapter = new BusLineAdapter(this);
        resultList.setAdapter(adapter);

        historyView = (ScrollView) findViewById(R.id.sv_quickpass_search_histroy);
        historyContainer = (LinearLayout) findViewById(R.id.sv_quickpass_search_histroy_container);

        commonView = (RelativeLayout) findViewById(R.id.rl_quickpass_common_view);
    }

    @Override
    public void showTip() {
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTip() {
        tipView.setVisibility(View.GONE);
    }

    @Override
    public void showResultList() {
        resultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResultList() {
        resultList.setVisibility(View.GONE);
    }

    /**
     * Null or empty lines just clear the container and leave the panel's visibility as it was.
     */
    @Override
    public void showHistory(List<BusLineDetail> lines) {
        historyContainer.removeAllViews();

        if (ListUtils.isEmpty(lines)) {
            return;
        }

        for (final BusLineDetail line : lines) {
            // A null entry ends the whole method, so the clear item is not added and the panel is
            // not shown; rows added before it stay.
            if (line == null) {
                return;
            }

            LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_listview_item, historyContainer, false);
            item.setOnClickListener(v -> onHistoryItemClick(line, v));
            item.findViewById(R.id.quickpass_bus_partline).setVisibility(View.GONE);

            ((TextView) item.findViewById(R.id.tv_quickpass_bus_line_name)).setText(line.name);
            ((TextView) item.findViewById(R.id.tv_quickpass_bus_station)).setText(line.getStartStopStationByDirection(line.direction));
            ((TextView) item.findViewById(R.id.tv_quickpass_bus_nearly_station)).setText(TextUtils.isEmpty(line.current)? "" : "最近站点：" + line.current);
            historyContainer.addView(item);
        }

        LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.quickpass_bus_search_clear_item, null);
        item.setOnClickListener(v -> onClearHistoryClick(v));
        // Inserted at index lines.size(), which after a full loop is just past the last line row;
        // for example, three rows put it at index 3, the end of the container.
        historyContainer.addView(item, lines.size());

        historyView.setVisibility(View.VISIBLE);
    }

    /**
     * The detail screen opens before the line is saved; any exception from either is only logged.
     */
    private void onHistoryItemClick(BusLineDetail line, View v) {
        try {
            LineDetailActivity.start(this, line);
            presenter.saveHistory(line);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Stores null as the recent lines before the presenter reloads them, so its redraw reads the
     * list after this write.
     */
    private void onClearHistoryClick(View v) {
        QuickPassCore.saveRecentLines(null);
        presenter.clearHistory();
    }

    /**
     * The presenter checks this after a history refresh to decide whether to redraw the panel.
     */
    @Override
    public boolean isHistoryShowing() {
        return historyView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideHistory() {
        historyView.setVisibility(View.GONE);
    }

    /**
     * Same effect as hideCommonView: both hide commonView, which also hosts the error and
     * no-result messages.
     */
    @Override
    public void hideLoading() {
        commonView.setVisibility(View.GONE);
    }

    @Override
    public void showSearchResult(final List<BusLineDetail> lines) {
        adapter.setLines(lines);
    }

    @Override
    public void showSearchError() {
        // Error and no-result messages both go into commonView, so hiding that view clears either
        // one.
        String errorMsg = getResources().getString(R.string.quickpass_bus_common_error);
        EmptyStateView.showError(commonView, errorMsg);
    }

    @Override
    public void showNoResult() {
        String errorMsg = getResources().getString(R.string.quickpass_bus_common_no_search);
        EmptyStateView.showEmpty(commonView, errorMsg);
    }

    @Override
    public void hideCommonView() {
        commonView.setVisibility(View.GONE);
    }

    /**
     * Only the keyboard's search action starts a search and is consumed; other actions return
     * false so default handling still runs. The raw text, even when empty, goes to the presenter,
     * which handles empty input itself.
     */
    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = searchInput.getText().toString();
            presenter.search(keyword);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(final View v) {
        // Views are told apart by comparing resource ids; cancel closes the screen and delete only
        // clears the input.
        int id = v.getId();
        if (id == cancelButton.getId()) {
            finish();
        } else if (id == deleteButton.getId()) {
            searchInput.setText("");
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        BusLineDetail busLine = (BusLineDetail) adapter.getItem(position);
        LineDetailActivity.start(this, busLine);
        presenter.saveHistory(busLine);
    }


}
