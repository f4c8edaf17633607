/*
 * Holds one bus line with its stop lists for both directions, plus the stop the user selected and
 * its live status. Direction 0 always selects stopInfoList and any other value selects
 * stopInfoListReverse, and every lookup goes through that switch. BusLineList fills statusDetail
 * by passing the index returned by getPositionByNameAndDirection to BusStatus.getLatestStatus.
 * Equality and hashing use only lineNo and name.
 */
package com.meituan.android.quickpass.bus.entity;

import com.meituan.android.quickpass.common.ListUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 路线的站点信息
 */
public class BusLineDetail implements Serializable {

    /**
     * 线路编号
     */
    public String lineNo;

    public String name;

    /**
     * 正向站点列表
     */
    public List<StopInfo> stopInfoList;
    /**
     * 方向
     * 0:正向 1:反向
     */
    public int direction;
    /**
     * 距离
     */
    public long distance;
    /**
     * 反向站点列表
     */
    public List<StopInfo> stopInfoListReverse;

    public String stop;
    /**
     * 当前选中的站点
     */
    public String current;

    public String start;
    public String next;

    public String price;

    public BusStatus.StatusDetail statusDetail;

    /**
     * Falls back to index 0 when current is not found.
     */
    public int getPositionByNameAndDirection(String current, int dir) {
        return getPositionByNameAndDirection(current, dir, 0);
    }

    /**
     * 获取目标位置，找不到站点时返回不超过末位的 lasti
     */
    public int getPositionByNameAndDirection(String current, int dir, int lasti) {
        List<StopInfo> stops = getStopInfoListByDirection(dir);
        if (stops == null) {
            return 0;
        }
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).stopName.equals(current)) {
                return i;
            }
        }
        return lasti > stops.size() - 1 ? stops.size() - 1 : lasti;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BusLineDetail that = (BusLineDetail) o;

        if (lineNo != null ? !lineNo.equals(that.lineNo) : that.lineNo != null) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result = lineNo != null ? lineNo.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    /**
     * 指定方向是否有站点信息列表
     */
    public boolean isStopListExistForDirection(int direction) {
        List<StopInfo> stops = getStopInfoListByDirection(direction);
        return stops != null && stops.size() > 0;
    }

    /**
     * A position past the end selects the last stop, for example position 9 on 4 stops gives index
     * 3. The list for the direction must be non-null and non-empty.
     */
    public StopInfo getSelectedStop(int direction, int position) {
        List<StopInfo> stops = direction == 0 ? stopInfoList : stopInfoListReverse;
        return stops.get(position > stops.size() - 1 ? stops.size() - 1 : position);
    }

    /**
     * Needs at least two stops, for example "A - Z" from the first and last stopName. It returns
     * "" for a null list, an empty list or a single stop.
     */
    public String getStartStopStationByDirection(int direction) {
        List<StopInfo> stops = getStopInfoListByDirection(direction);
        if (!ListUtils.isEmpty(stops)
                && stops.size() > 1) {
            return stops.get(0).stopName + " - " + stops.get(stops.size() - 1).stopName;
        }
        return "";
    }

    public List<StopInfo> getStopInfoListByDirection(int direction) {
        return direction == 0 ? stopInfoList : stopInfoListReverse;
    }

    /**
     * True when name matches any stopName in the list for the given direction, and false for a
     * null list. The scan is the same one getPositionByNameAndDirection uses.
     */
    public boolean hasReverseStop(String name, int direction, int end) {
        List<StopInfo> stops = getStopInfoListByDirection(direction);
        if (stops == null) {
            return false;
        }
        for (int i = 0; i < stops.size(); i++) {
            if (stops.get(i).stopName.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
