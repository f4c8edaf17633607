/*
 * Shows the bus lines serving one stop in a RecyclerView and keeps their live status current.
 * start passes the BusLineList as a serializable extra, and onCreate seeds and sorts it. onResume
 * registers this activity with RealTimeBusCache under its class simple name, and onPause removes
 * it under the same key. Each onResult merges fresh real-time data into the list, re-sorts until
 * one sort succeeds, and redraws. LineAdapter reads rows straight from busLineList.line and opens
 * LineDetailActivity when a row is tapped.
 */
package com.meituan.android.quickpass.bus.stop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.ActivityStack;
import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.realtime.RealTimeBusCache;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class BusStopActivity extends BaseActivity implements RealTimeBusCache.RealTimeCallback {

    private ImageView backButton2;
    private RecyclerView recyclerView;
    private LineAdapter adapter;
    private BusLineList busLineList;
    private List<BusStatus> busStatuses = new ArrayList<>();
    /**
     * Stays true until a sort in onResult succeeds, and is reset on every resume so the first good
     * update after returning can reorder the list.
     */
    private boolean sortPending = true;

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, BusLineList busLineList) {
        Intent intent = new Intent(context, BusStopActivity.class);
        intent.putExtra("busLineList", busLineList);
        context.startActivity(intent);
    }

    private static void onBackToQrcodeClicked(View view) {
        // Finishes every activity held by ActivityStack, not only this one.
        ActivityStack.getInstance().finishAll();
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onResult(List<RealTimeList> data) {
        busLineList.updateBusStatus(data);
        if (sortPending) {
            // sort returning true clears the flag, so later updates keep rows in place. For
            // example, if the first update's sort fails, the flag stays set; the next update sorts
            // successfully and clears it, and rows do not move again until the next onResume.
            sortPending = !busLineList.sort();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_bus_stop);
        if (getIntent().hasExtra("busLineList")) {
            busLineList = (BusLineList) getIntent().getSerializableExtra("busLineList");
            // Statuses are initialised without real-time data before the first sort, so the list
            // has an order before any update arrives.
            busLineList.updateBusStatus(null);
            busLineList.sort();
        }

        recyclerView = findViewById(R.id.recycler_view);
        backButton2 = findViewById(R.id.iv_quickpass_back);
        backButton2.setOnClickListener(this::onBackClicked);
        adapter = new LineAdapter();

        findViewById(R.id.back_to_qrcode).setOnClickListener(BusStopActivity::onBackToQrcodeClicked);

        TextView titleView = findViewById(R.id.tv_quickpass_title);
        titleView.setText(busLineList.name);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The key must match the one passed in onResume so that this screen's registration is the
        // one removed.
        RealTimeBusCache.stopUpdates(BusStopActivity.class.getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        sortPending = true;
        // Registers the same lines whose statuses onResult later updates in busLineList.
        RealTimeBusCache.startUpdates(BusStopActivity.class.getSimpleName(), busLineList.getLines(), this);
    }

    class LineHolder extends RecyclerView.ViewHolder {
        TextView lineNameView;
        TextView nextStopView;
        TextView statusView;

        public LineHolder(View itemView) {
            super(itemView);
            lineNameView = itemView.findViewById(R.id.line_name);
            nextStopView = itemView.findViewById(R.id.next_stop);
            statusView = itemView.findViewById(R.id.status);
        }
    }

    class LineAdapter extends RecyclerView.Adapter<LineHolder> {

        @Override
        public int getItemCount() {
            return busLineList.line.size();
        }

        @Override
        public LineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quickpass_bus_item_bus_line, parent, false);
            return new LineHolder(view);
        }

        @Override
        public void onBindViewHolder(LineHolder holder, int position) {
            BusLineDetail line = busLineList.line.get(position);
            holder.lineNameView.setText(line.name);
            String next = TextUtils.isEmpty(line.next) ? "" : "下一站·" + line.next;
            holder.nextStopView.setText(next);
            // Every branch sets both text and color because holders are recycled and would
            // otherwise keep an earlier row's color.
            if (line.statusDetail != null) {
                holder.statusView.setText(line.statusDetail.getStatusAndStopsDescription());
                // Arrived and arriving lines get the highlight color, and every other status uses
                // the default dark color.
                switch (line.statusDetail.status) {
                    case ARRIVED:
                    case ARRIVING:
                        holder.statusView.setTextColor(Color.parseColor("#FC8C4B"));
                        break;
                    default:
                        holder.statusView.setTextColor(Color.parseColor("#333333"));
                        break;
                }
            } else {
                holder.statusView.setText("等待发车");
                holder.statusView.setTextColor(Color.parseColor("#333333"));
            }

            // The listener is set again on each bind so that it captures the line now at this
            // position.
            holder.itemView.setOnClickListener(view -> openLineDetail(line, view));
        }

        private void openLineDetail(BusLineDetail line, View view) {
            LineDetailActivity.start(BusStopActivity.this, line);
        }
    }
}
