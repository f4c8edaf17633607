/*
 * Plain holder; BusStatus.getStatus reads busInfoList and treats a null list as no buses.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一条线路一个方向上所有车辆的实时信息
 */
public class RealTimeList implements Serializable {
    public String lineNo;
    public int direction;
    public List<RealTimeInfo> busInfoList;
}
