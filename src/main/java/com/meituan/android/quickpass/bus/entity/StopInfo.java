/*
 * Serializable holder of a stop's name and number.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;

/**
 * 站点
 */
public class StopInfo implements Serializable {
    public String stopName;
    public String stopNo;
}
