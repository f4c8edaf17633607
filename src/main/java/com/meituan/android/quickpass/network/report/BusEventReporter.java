/*
 * Reports an event only as one info log line; any null argument appears as null in the text.
 */
package com.meituan.android.quickpass.network.report;

import com.meituan.android.quickpass.common.LogUtils;

/**
 * 埋点上报：事件编号加站点编号、线路编号和附加信息。
 */
public class BusEventReporter {

    public static void report(int eventId, String stopNo, String lineNo, String extra) {
        LogUtils.info("[event] " + eventId + " stopNo=" + stopNo + " lineNo=" + lineNo + " extra=" + extra);
    }
}
