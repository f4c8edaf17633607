/*
 * Backs a ListView of bus line search results with a list of BusLineDetail. getView inflates a row
 * once, caches its three text views in a LineViewHolder stored as the row's tag, and refills them
 * from the line at that position. setLines swaps in a new list and asks the view to redraw, while
 * clearLines and release empty the current list in place. The context is held only weakly and is
 * read when a row is inflated.
 */
package com.meituan.android.quickpass.bus.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusLineAdapter extends BaseAdapter {

    private List<BusLineDetail> lines = new ArrayList<>();
    private WeakReference<Context> contextRef;

    public BusLineAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public BusLineAdapter(Context context, List<BusLineDetail> lines) {
        contextRef = new WeakReference<>(context);
        // The caller's list is kept by reference, not copied, so getLines and clearLines act on
        // that same list object.
        this.lines = lines;
    }

    public void clearLines() {
        // Unlike setLines, this does not call notifyDataSetChanged, so the caller must refresh the
        // view itself.
        lines.clear();
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LineViewHolder holder;
        if (convertView == null) {
            holder = new LineViewHolder();
            // A recycled row reuses its tagged holder, so only a new row pays for inflation and
            // the view lookups.
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_search_listview_item, null);
            holder.lineNameView = convertView.findViewById(R.id.tv_quickpass_bus_line_name);
            holder.stationView = convertView.findViewById(R.id.tv_quickpass_bus_station);
            holder.nearbyStationView = convertView.findViewById(R.id.tv_quickpass_bus_nearly_station);
            convertView.setTag(holder);
        } else {
            holder = (LineViewHolder) convertView.getTag();
        }

        BusLineDetail line = lines.get(position);
        holder.lineNameView.setText(line.name);
        String fromTo = line.getStartStopStationByDirection(line.direction);
        holder.stationView.setText(fromTo);
        // An empty current station gives an empty string, which clears any text left on a recycled
        // row.
        String nearbyStation = TextUtils.isEmpty(line.current) ? "" : "最近站点：" + line.current;
        holder.nearbyStationView.setText(nearbyStation);

        return convertView;
    }


    public void release() {
        contextRef = null;
        clearLines();
    }

    static final class LineViewHolder {
        TextView lineNameView;
        TextView stationView;
        TextView nearbyStationView;
    }

    public List<BusLineDetail> getLines() {
        return lines;
    }

    public void setLines(List<BusLineDetail> lines) {
        // A null argument becomes an empty list, so this setter cannot leave the adapter without a
        // list.
        this.lines = lines == null ? new ArrayList<>() : lines;
        notifyDataSetChanged();
    }
}
