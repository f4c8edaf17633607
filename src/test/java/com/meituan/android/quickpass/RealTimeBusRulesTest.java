/*
 * Robolectric tests for rules that need no server: the status text for buses coming to a stop, the
 * order of lines at a stop, the recent-line history and removal from the activity stack. The
 * static helpers fill the entity classes' public fields directly. Each built bus has one times
 * entry per stop, in stop order, and the expectations treat a negative entry as a stop already
 * passed.
 */
package com.meituan.android.quickpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.meituan.android.quickpass.base.ActivityStack;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeInfo;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.dota.QuickPassCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RealTimeBusRulesTest {

    /**
     * One RealTimeInfo per array, in argument order; with no arrays the bus list is empty but not
     * null.
     */
    private static RealTimeList buses(Integer[]... times) {
        RealTimeList list = new RealTimeList();
        list.busInfoList = new ArrayList<>();
        for (Integer[] t : times) {
            RealTimeInfo bus = new RealTimeInfo();
            bus.times = Arrays.asList(t);
            list.busInfoList.add(bus);
        }
        return list;
    }

    private static String describe(List<BusStatus.StatusDetail> details) {
        StringBuilder text = new StringBuilder();
        for (BusStatus.StatusDetail detail : details) {
            // Each description gets a trailing '|', so every expected string ends in '|'.
            text.append(detail.getStatusAndStopsDescription()).append('|');
        }
        return text.toString();
    }

    private static BusLineDetail line(String lineNo, String current) {
        BusLineDetail line = new BusLineDetail();
        line.lineNo = lineNo;
        line.name = lineNo + "路";
        line.current = current;
        line.stopInfoList = new ArrayList<>();
        for (String name : new String[]{"A", "B", "C", "D"}) {
            StopInfo stop = new StopInfo();
            stop.stopName = name;
            line.stopInfoList.add(stop);
        }
        return line;
    }

    @Test
    public void statusOfTheBusesComingToAStop() {
        // stop 3: a bus waiting at stop 1 (2 stops, 61 s), one between stops 2 and 3, one gone past
        RealTimeList list = buses(new Integer[]{-300, 0, 30, 61}, new Integer[]{-90, -60, -20, 45}, new Integer[]{-500, -400, -300, -10});
        // At stop 3 the buses are 61, 45 and -10 s away: 45 s comes first, then 61 s shown as 2
        // minutes, so minutes round up; the passed bus is dropped.
        assertEquals("即将到站|2分钟·2站|", describe(BusStatus.getStatus(3, list, null)));
        // A time of 0 at stop 1 counts as arrived.
        assertEquals(BusStatus.ARRIVED, BusStatus.getLatestStatus(1, list, null).status);
        // Every stop 0 entry is negative, so only the passed text remains.
        assertEquals("已过站|", describe(BusStatus.getStatus(0, list, null)));
        assertEquals("已停运|", describe(BusStatus.getStatus(2, buses(), null)));
        // A null list differs from an empty one: getStatus gives null, yet getLatestStatus still
        // gives WAITING.
        assertNull(BusStatus.getStatus(2, null, null));
        assertEquals(BusStatus.WAITING, BusStatus.getLatestStatus(2, null, null).status);
        // at most two, nearest first
        assertEquals("即将到站|4分钟·2站|", describe(BusStatus.getStatus(3,
                buses(new Integer[]{0, 100, 200, 300}, new Integer[]{-30, 0, 90, 190}, new Integer[]{-60, -30, -10, 40}), null)));
    }

    @Test
    public void linesAtAStopSortBySoonestBusThenArrivedThenWaiting() {
        BusLineList stop = new BusLineList();
        stop.line = new ArrayList<>(Arrays.asList(line("1", "D"), line("2", "D"), line("3", "D"), line("4", "D")));
        RealTimeList one = buses(new Integer[]{-90, 0, 200, 400});
        one.lineNo = "1";
        RealTimeList two = buses(new Integer[]{-90, -60, -30, 0});
        two.lineNo = "2";
        RealTimeList three = buses(new Integer[]{-90, -60, -30, 120});
        three.lineNo = "3";
        stop.updateBusStatus(Arrays.asList(one, two, three));
        stop.sort();
        StringBuilder order = new StringBuilder();
        for (BusLineDetail line : stop.line) {
            order.append(line.lineNo);
        }
        assertEquals("3124", order.toString());
    }

    @Test
    public void searchHistoryKeepsTheFiveLatestLinesNewestFirst() {
        QuickPassCore.setAppContext(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 6; i++) {
            // Six adds overflow the five entries, dropping 1 and leaving 65432.
            QuickPassCore.addRecentLine(line(String.valueOf(i), "A"));
        }
        // Re-adding 4 moves it to the front without a duplicate: 46532.
        QuickPassCore.addRecentLine(line("4", "A"));
        StringBuilder order = new StringBuilder();
        for (BusLineDetail line : QuickPassCore.loadRecentLines()) {
            order.append(line.lineNo);
        }
        assertEquals("46532", order.toString());
    }

    @Test
    public void aClosedScreenLeavesTheStackWithoutTakingTheTopOne() {
        Activity below = Robolectric.buildActivity(Activity.class).get();
        Activity top = Robolectric.buildActivity(Activity.class).get();
        ActivityStack stack = new ActivityStack();
        stack.pushActivity(below);
        stack.pushActivity(top);
        // below is removed from under top and returned, and top stays.
        assertSame(below, stack.popActivity(below));
        // Popping it again finds nothing.
        assertNull(stack.popActivity(below));
        assertSame(top, stack.popActivity(top));
    }
}
