package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 一辆车的实时信息：times 按站点顺序给出该车到各站的时间（秒），
 * 0 表示车在该站，大于 0 表示还需的时间，小于 0 表示已驶过该站。
 */
public class RealTimeInfo implements Serializable {
    public List<Integer> times;
}
