/*
 * One line entry of a request body, made up of its number, direction and name.
 */
package com.meituan.android.quickpass.bus.entity;

/**
 * 请求参数中的一条线路（线路编号、方向、名称），以 Gson 序列化后发送。
 */
public class BusLine {
    public String lineNo;
    public int direction;
    public String name;

    public BusLine(String lineNo, int direction, String name) {
        this.lineNo = lineNo;
        this.direction = direction;
        this.name = name;
    }

    /**
     * Copies these three fields from a BusLineDetail; the detail's other fields are dropped.
     */
    public BusLine(BusLineDetail detail) {
        this(detail.lineNo, detail.direction, detail.name);
    }
}
