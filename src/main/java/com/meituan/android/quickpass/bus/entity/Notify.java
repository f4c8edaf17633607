package com.meituan.android.quickpass.bus.entity;

/**
 * 到站提醒查询（notify/get）的结果
 */
public class Notify {
    /** 该站是否已设到站提醒 */
    public boolean notify;
}
