/*
 * Holds the reply's list of collected flags, matched to the requested lines by index.
 */
package com.meituan.android.quickpass.bus.entity;

import java.util.List;

/**
 * 收藏状态，按请求中线路的顺序给出
 */
public class CollectInfo {
    public List<Boolean> collect;
}
