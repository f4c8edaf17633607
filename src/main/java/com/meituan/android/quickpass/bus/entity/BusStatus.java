/*
 * Works out, from real-time arrival times, where the buses on a line stand relative to one stop.
 * getStatus runs getBusStatus for each bus, splits the results into coming and passed, and keeps
 * at most two coming buses ordered by time. getLatestStatus takes the first of those, and
 * StatusDetail turns a result into display text.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 车辆相对某一站点的状态。声明顺序即线路详情页按序号取颜色的顺序。
 */
public enum BusStatus {
    /** 下一站就是该站 */
    ARRIVING("即将到站"),
    /** 没有实时数据 */
    WAITING("等待发车"),
    /** 线路上的车都已驶过该站 */
    PASSED("已过站"),
    /** 线路上没有运营车辆 */
    OVER("已停运"),
    /** 车在该站 */
    ARRIVED("已到站"),
    /** 还有两站以上，显示分钟数 */
    LATER("分钟");

    private final String description;

    BusStatus(String description) {
        this.description = description;
    }

    /**
     * 距 pos 站最近的一辆车的状态；没有实时数据时为 WAITING。
     */
    public static StatusDetail getLatestStatus(int pos, RealTimeList realTimeList, BusLineDetail lineDetail) {
        List<StatusDetail> details = getStatus(pos, realTimeList, lineDetail);
        // getStatus returns null only for a null list, and otherwise a non-empty list, so get(0)
        // always has an element.
        return details == null ? new StatusDetail(WAITING, 0, 0, 0) : details.get(0);
    }

    /**
     * 开往 pos 站的车辆状态，按到站时间排序，最多两辆。没有实时数据时返回 null；
     * 没有车开往该站时只有一项：有车已驶过为 PASSED，线路上没有车为 OVER。
     */
    public static List<StatusDetail> getStatus(int pos, RealTimeList realTimeList, BusLineDetail lineDetail) {
        if (realTimeList == null) {
            return null;
        }
        List<StatusDetail> coming = new ArrayList<>();
        StatusDetail lastPassed = null;
        if (realTimeList.busInfoList != null) {
            for (RealTimeInfo bus : realTimeList.busInfoList) {
                StatusDetail detail = getBusStatus(pos, bus.times);
                if (detail == null) {
                    continue;
                }
                // Among PASSED results, only the one with the greatest time is kept; for example,
                // -30 wins over -120.
                if (detail.status != PASSED) {
                    coming.add(detail);
                } else if (lastPassed == null || detail.time > lastPassed.time) {
                    lastPassed = detail;
                }
            }
        }
        List<StatusDetail> result = new ArrayList<>();
        if (coming.isEmpty()) {
            // With no bus coming, the answer has a single element: the kept PASSED result, or OVER
            // with zeros when no bus gave a status for this stop.
            result.add(lastPassed != null ? lastPassed : new StatusDetail(OVER, 0, 0, 0));
            return result;
        }
        // Sorted by ascending time, so an ARRIVED bus (time 0) comes before any bus still moving.
        Collections.sort(coming, (lhs, rhs) -> lhs.time - rhs.time);
        result.addAll(coming.subList(0, Math.min(2, coming.size())));
        return result;
    }

    /**
     * 一辆车相对 pos 站的状态；times 不含该站时为 null。
     */
    private static StatusDetail getBusStatus(int pos, List<Integer> times) {
        if (times == null || pos < 0 || pos >= times.size()) {
            return null;
        }
        int time = times.get(pos);
        if (time < 0) {
            return new StatusDetail(PASSED, time, 0, pos);
        }
        // 车辆所在或正驶向的站
        int next = 0;
        // Finds the first stop with a non-negative time. Because times.get(pos) is non-negative
        // here, the loop stops at or before pos.
        while (times.get(next) < 0) {
            next++;
        }
        if (time == 0) {
            return new StatusDetail(ARRIVED, 0, 0, next);
        }
        // One extra stop is counted when the bus is still moving toward next. Example: with times
        // [-30, 40, 160, 300] and pos 3, next is 1 and stops = 3 - 1 + 1 = 3, giving LATER; pos 1
        // gives stops 1, giving ARRIVING.
        int stops = pos - next + (times.get(next) > 0 ? 1 : 0);
        return new StatusDetail(stops <= 1 ? ARRIVING : LATER, time, stops, next);
    }

    public static class StatusDetail implements Serializable {
        public BusStatus status;
        /** 到站时间，秒 */
        public int time;
        /** 剩余站数 */
        public int stops;
        /** 车辆所在或正驶向的站序号 */
        public int position;

        public StatusDetail(BusStatus status, int time, int stops, int position) {
            this.status = status;
            this.time = time;
            this.stops = stops;
            this.position = position;
        }

        /**
         * 分钟数，不足一分钟按一分钟计
         */
        public int getFormattedTime() {
            // Rounds seconds up to minutes: 60 gives 1, 61 gives 2, and 0 gives 0.
            return (time + 59) / 60;
        }

        public String getStatusDescription() {
            return status == LATER ? getFormattedTime() + status.description : status.description;
        }

        public String getStopsRemainDescription() {
            return stops + "站";
        }

        public String getStatusAndStopsDescription() {
            // Only LATER adds the remaining stops; for example, 125 seconds and 2 stops give
            // 3分钟·2站, while every other status shows just its description.
            return status == LATER ? getStatusDescription() + "·" + getStopsRemainDescription() : getStatusDescription();
        }
    }
}
