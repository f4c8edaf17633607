/*
 * Backs an expandable list in which each group is a nearby stop (a BusLineList) and each child is
 * one of its lines (a BusLineDetail). Group rows show the stop name, a formatted distance and a
 * top divider that is hidden on the first row. Child rows show the line name, the next stop and a
 * coloured status. Both row kinds reuse recycled views through holder objects kept in the view
 * tag. The group list is held by reference, so setLines, clearLines and release act on the
 * caller's list too, and the context is held only weakly.
 */
package com.meituan.android.quickpass.bus.home.dota;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.resources.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 附近车站适配器
 *
 */
@SuppressLint("InflateParams")
public class NearbyAdapter extends BaseExpandableListAdapter {
    /**
     * 公交线路载体
     */
    private List<BusLineList> lines = new ArrayList<>();
    /**
     * 上下文对象
     */
    private WeakReference<Context> contextRef;

    /**
     * 附近站点构造方法
     *
     * @param context context
     */
    NearbyAdapter(Context context) {
        // The adapter starts with an empty list until setLines replaces it.
        this(context, new ArrayList<>());
    }

    /**
     * 基础公交组信息
     *
     * @param context context
     * @param lines   线路信息
     */
    NearbyAdapter(Context context, List<BusLineList> lines) {
        // Only a weak reference is kept; inflation and resource lookups below read it through
        // contextRef.get().
        this.contextRef = new WeakReference<>(context);
        // The given list is stored as is, not copied.
        this.lines = lines;
    }

    /**
     * 清除当前线路信息
     */
    public void clearLines() {
        // Each group's inner line list is cleared before the outer list, which empties these lists
        // for every other holder of them as well.
        for (BusLineList currentLine : lines) {
            if (!ListUtils.isEmpty(currentLine.line)) {
                currentLine.line.clear();
            }
        }
        lines.clear();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A group with a null or empty line list returns null, and so does any out-of-range
        // position, because the exception is caught here.
        try {
            List<BusLineDetail> busLines = lines.get(groupPosition).line;
            if (!ListUtils.isEmpty(busLines)) {
                return busLines.get(childPosition);
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; the holder caches its three
        // TextViews so that later binds skip findViewById.
        if (convertView == null) {
            viewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_nearbystation_exp_listview_child_item, null);
            viewHolder.lineNameText = convertView.findViewById(R.id.tv_quickpass_exp_line_name);
            viewHolder.nextStationText = convertView.findViewById(R.id.tv_quickpass_exp_next_station);
            viewHolder.stateText = convertView.findViewById(R.id.tv_quickpass_exp_state);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        try {
            BusLineDetail busDetailInfo = lines.get(groupPosition).line.get(childPosition);
            if (busDetailInfo != null) {
                viewHolder.lineNameText.setText(busDetailInfo.name);
                // An empty next-stop value leaves the field blank instead of showing the prefix
                // alone.
                String nextStation = TextUtils.isEmpty(busDetailInfo.next) ? "" : "下一站·" + busDetailInfo.next;
                viewHolder.nextStationText.setText(nextStation);
                int colorId;
                // With no status yet the row shows the waiting text in the default colour; for
                // example, statusDetail null gives the wait string in color_333333.
                if (busDetailInfo.statusDetail == null || busDetailInfo.statusDetail.status == null) {
                    viewHolder.stateText.setText(contextRef.get().getString(R.string.quickpass_bus_common_wait));
                    colorId = contextRef.get().getResources().getColor(R.color.color_333333);
                    viewHolder.stateText.setTextColor(colorId);
                } else {
                    TextView stateText = viewHolder.stateText;
                    stateText.setText(busDetailInfo.statusDetail.getStatusAndStopsDescription());

                    // Arriving and arrived use the highlight colour and every other status uses
                    // the default, so each branch sets a colour and a recycled row cannot keep an
                    // old highlight.
                    switch (busDetailInfo.statusDetail.status) {
                        case ARRIVING:
                        case ARRIVED:
                            colorId = contextRef.get().getResources().getColor(R.color.color_fc8c4b);
                            viewHolder.stateText.setTextColor(colorId);
                            break;
                        default:
                            colorId = contextRef.get().getResources().getColor(R.color.color_333333);
                            viewHolder.stateText.setTextColor(colorId);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // Binding errors are logged and the row is still returned, possibly only partly bound.
            LogUtils.error(e);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // A null line list counts as zero children, and so does a bad group index.
            List<BusLineDetail> busLines = lines.get(groupPosition).line;
            if (busLines != null) {
                return busLines.size();
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike getChild, this does not catch, so a bad index throws from List.get.
        return lines.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return lines.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_nearbystation_exp_listview_parent_item, null);
            viewHolder.topLine = convertView.findViewById(R.id.view_quickpass_top_line);
            viewHolder.nameText = convertView.findViewById(R.id.tv_quickpass_exp_parent_name);
            viewHolder.distanceText = convertView.findViewById(R.id.tv_quickpass_exp_parent_dis);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        BusLineList busLineList = lines.get(groupPosition);
        // Example: for groups named A and B, row 0 reads A（离我最近） with its top divider gone, and
        // row 1 reads B with the divider visible.
        String name = groupPosition == 0 ? busLineList.name + "（离我最近）" : busLineList.name;

        viewHolder.nameText.setText(name);
        viewHolder.distanceText.setText(CommonUtils.formatCount(busLineList.distance));
        viewHolder.topLine.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 解除上下文引用
     */
    public void release() {
        // After this, contextRef.get() returns null for the inflation and resource lookups in the
        // bind methods.
        this.contextRef.clear();
        clearLines();
    }

    /**
     * 获取公交信息路线lines
     *
     * @return 公交路线信息
     */
    public List<BusLineList> getLines() {
        return lines;
    }

    /**
     * 设置公交路线
     *
     * @param lines 公交路线
     */
    public void setLines(List<BusLineList> lines) {
        // A null list is ignored and the current groups stay shown.
        if (lines == null) {
            return;
        }
        this.lines = lines;
        notifyDataSetChanged();
    }

    /**
     * Group 的ViewHolder
     *
     */
    static final class GroupViewHolder {
        View topLine;
        TextView nameText;
        TextView distanceText;
    }

    /**
     * Child 的ViewHolder
     *
     */
    static final class ChildViewHolder {
        TextView lineNameText;
        TextView nextStationText;
        TextView stateText;
    }
}
