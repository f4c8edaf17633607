/*
 * Shows favorite bus lines in a RecyclerView, one row per line with its name, the start and end
 * stops for its stored direction, the nearest station and a real-time status. The adapter keeps
 * the list it is given by reference, so getLines, getItem and the bound rows all read that same
 * object, and setLines swaps it and rebinds every row. Clicks and long clicks on any row go to the
 * single Listener, which has to be set before a row is tapped. The Context is held weakly and is
 * read on every inflate and bind.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.resource.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * The receiver gets only the row's root view and has to work out the position itself, for
     * example with getChildAdapterPosition.
     */
    interface Listener {
        void onItemClick(View v);
        void onItemLongClick(View v);
    }
    /**
     * Looks up the four text views of a row once, so binding does not search the layout again.
     */
    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView lineNameView;
        TextView stationView;
        TextView stateView;
        TextView nearlyStationView;

        ItemViewHolder(View itemView) {
            super(itemView);
            lineNameView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_line_name);
            stateView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_state);
            stationView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_station);
            nearlyStationView = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_nearly_station);
        }
    }

    private List<BusLineDetail> lines;
    /**
     * Held weakly so the adapter does not keep the Activity alive; release sets the reference
     * itself to null.
     */
    private WeakReference<Context> contextRef;
    private Listener listener;

    FavoriteAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    FavoriteAdapter(Context context, List<BusLineDetail> lines) {
        contextRef = new WeakReference<>(context);
        this.lines = lines;
    }

    private void onItemClick(View v) {
        listener.onItemClick(v);
    }

    /**
     * Returning true marks the long press as consumed, so Android does not also deliver a click
     * for it.
     */
    private boolean onItemLongClick(View v) {
        listener.onItemLongClick(v);
        return true;
    }

    /**
     * Empties the held list in place and does not notify, so a list passed to setLines is emptied
     * for its owner too.
     */
    public void clear() {
        lines.clear();
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public void release() {
        contextRef = null;
        clear();
    }

    /**
     * A position at or past the end gives null, but a negative one such as -1 passes the check and
     * get throws.
     */
    public BusLineDetail getItem(int position) {
        BusLineDetail lineDetail = null;
        if (position < lines.size()) {
            lineDetail = lines.get(position);
        }
        return lineDetail;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(contextRef.get())
                                  .inflate(R.layout.quickpass_bus_favorite_listview_item, parent, false);

        ItemViewHolder viewHolder = new ItemViewHolder(view);
        // Listeners are attached once, when the holder is created, so recycled rows keep them.
        viewHolder.itemView.setOnClickListener(v -> this.onItemClick(v));
        viewHolder.itemView.setOnLongClickListener(v -> onItemLongClick(v));
        return viewHolder;
    }

    public List<BusLineDetail> getLines() {
        return lines;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void bindItem(ItemViewHolder itemHolder, int position) {
        BusLineDetail lineDetail = lines.get(position);
        itemHolder.lineNameView.setText(lineDetail.name);

        String stopsDescription = lineDetail.getStartStopStationByDirection(lineDetail.direction);
        itemHolder.stationView.setText(stopsDescription);
        // TextUtils.isEmpty covers both null and empty; the empty text also clears a label a
        // recycled row kept from an earlier bind.
        String currentNearlyStationDesc = TextUtils.isEmpty(lineDetail.current) ? "" : "最近站点：" + lineDetail.current;
        itemHolder.nearlyStationView.setText(currentNearlyStationDesc);
        // With no status yet, the row shows the wait text in the neutral color.
        if (lineDetail.statusDetail == null || lineDetail.statusDetail.status == null) {
            itemHolder.stateView.setText(
                    contextRef.get().getString(R.string.quickpass_bus_common_wait));
            itemHolder.stateView.setTextColor(
                    contextRef.get().getResources().getColor(R.color.color_333333));
        } else {
            itemHolder.stateView.setText(lineDetail.statusDetail.getStatusAndStopsDescription());
            // ARRIVED and ARRIVING use the accent color and every other status uses the neutral
            // one; the color is set on every bind because holders are reused.
            switch (lineDetail.statusDetail.status) {
                case ARRIVED:
                case ARRIVING:
                    itemHolder.stateView.setTextColor(
                            contextRef.get().getResources().getColor(R.color.color_fc8c4b));
                    break;
                default:
                    itemHolder.stateView.setTextColor(
                            contextRef.get().getResources().getColor(R.color.color_333333));
                    break;
            }
        }
    }

    /**
     * A null argument is ignored and nothing is notified; a non-null list is kept as given, not
     * copied.
     */
    public void setLines(List<BusLineDetail> lines) {
        if (lines == null) {
            return;
        }

        this.lines = lines;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindItem((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
