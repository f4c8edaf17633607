/*
 * Groups the bus lines at one stop with its distance. Lists compare by distance, and the lines
 * inside a list are ranked by live arrival status. Calls must follow an order: updateBusStatus
 * sets each line's statusDetail first, and only then can sort reorder the lines.
 */
package com.meituan.android.quickpass.bus.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.common.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusLineList implements Serializable, Comparable<BusLineList> {

    public String name;

    public List<BusLineDetail> line;

    /**
     * 站点距离
     */
    public int distance;

    @Override
    public int compareTo(@NonNull BusLineList o) {
        if (o == null) {
            return -1;
        }
        return this.distance - o.distance;
    }

    /**
     * Turns each detail into a BusLine of lineNo, direction and name, in the current order. line
     * must be non-null.
     */
    public List<BusLine> getLines() {
        List<BusLine> lines = new ArrayList<>(line.size());
        for (BusLineDetail busLineDetail: line) {
            lines.add(new BusLine(busLineDetail.lineNo, busLineDetail.direction, busLineDetail.name));
        }
        return lines;
    }

    /**
     * Returns false without changing anything when there are fewer than two lines or when any line
     * lacks statusDetail. Otherwise it sorts line in place by getValueForSort, ascending, and
     * returns true.
     */
    public boolean sort() {
        if (line == null || line.size() < 2) {
            return false;
        }
        for (BusLineDetail detail: line) {
            if (detail.statusDetail == null) {
                LogUtils.info("请先初始化车辆实时信息！！！");
                return false;
            }
        }
        Collections.sort(line, (lhs, rhs) -> getValueForSort(lhs) - getValueForSort(rhs));
        return true;
    }

    /**
     * ARRIVING and LATER rank by their own time value. The other statuses get fixed ranks that
     * come after any smaller time, in this order: ARRIVED, OVER, WAITING, then anything else. For
     * example, LATER at 300 sorts before ARRIVING at 600, and both sort before ARRIVED.
     */
    private int getValueForSort(BusLineDetail lhs) {
        switch (lhs.statusDetail.status) {
            case ARRIVING:
            case LATER:
                return lhs.statusDetail.time;
            case ARRIVED:
                return 3000000;
            case OVER:
                return 4000000;
            case WAITING:
                return 5000000;
            default:
                return 6000000;
        }
    }

    //设置车辆实时状态
    public void updateBusStatus(@Nullable List<RealTimeList>realTimeLists) {

        // Entries are keyed "lineNo_direction", for example "12_0". A later entry with the same
        // key replaces an earlier one.
        Map<String, RealTimeList> map = new HashMap<>();

        if (realTimeLists != null) {
            for (RealTimeList realTime: realTimeLists) {
                map.put(realTime.lineNo + "_" + realTime.direction, realTime);
            }
        }

        // Every line gets a new statusDetail. A line with no matching entry, or any line when the
        // input is null, passes null to getLatestStatus. The stop index comes from the selected
        // stop name and falls back to 0.
        for (BusLineDetail detail: line) {
            String key = detail.lineNo + "_" + detail.direction;

            detail.statusDetail = BusStatus.getLatestStatus(
                    detail.getPositionByNameAndDirection(detail.current, detail.direction),
                    map.get(key), detail);
        }
    }
}
