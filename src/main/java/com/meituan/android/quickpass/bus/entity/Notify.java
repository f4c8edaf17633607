package com.meituan.android.quickpass.bus.entity;

/**
 * 到站提醒查询（notify/get）的结果
 */
public class Notify {
}
