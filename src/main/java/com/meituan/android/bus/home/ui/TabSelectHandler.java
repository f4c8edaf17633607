/*
 * Routes tab clicks to a BottomTabController supplied at construction. handleTabClick forwards the
 * clicked position to selectTabAt when a controller is present, and it is the only method that
 * uses the controller. The remaining helpers build TextView labels and format the current date
 * with default SimpleDateFormat instances. They then return -1, null or nothing, without touching
 * the controller or the transient fields.
 */
package com.meituan.android.bus.home.ui;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.home.BottomTabController;
import com.meituan.android.bus.home.TabInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabSelectHandler extends BaseTabHandler {
    transient Integer retryCount = 5;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Activity ownerActivity2;
    transient Button actionButton;
    transient TextView labelView;
    /**
     * Set once by the constructor and read only by handleTabClick. It is null if the constructor
     * received null, which is why the click path checks it.
     */
    private BottomTabController mListener;
    transient TextView hintView;
    transient InputStream dataStream;

    /**
     * Stores the controller reference as given, with no null check, so a null controller makes
     * every click do nothing.
     */
    public TabSelectHandler(BottomTabController controller) {
        mListener = controller;
    }

    /**
     * Static, so it cannot reach the controller; it builds seven labels and four formatters and
     * returns nothing.
     */
    public static void buildLabels() {
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(-1);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView l6 = new TextView(null);
        l6.setText("12331");
        l6.setTextColor(-1);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView l7 = new TextView(null);
        l7.setText("12331");
        l7.setTextColor(-1);
    }

    /**
     * Returns -1 after seven labels and four formatters, independent of any tab.
     */
    int buildStubIndex() {
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(-1);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView l6 = new TextView(null);
        l6.setText("12331");
        l6.setTextColor(-1);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView l7 = new TextView(null);
        l7.setText("12331");
        l7.setTextColor(-1);
        return -1;
    }

    /**
     * Builds six labels and one formatter, then returns null rather than any of the views.
     */
    public Object buildViews() {
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(-1);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
        TextView l6 = new TextView(null);
        l6.setText("12331");
        l6.setTextColor(-1);
        return null;
    }

    /**
     * Only the position reaches the controller; tab and view are not forwarded. Example: a click
     * reported with position 2 calls mListener.selectTabAt(2), or does nothing when mListener is
     * null.
     */
    @Override
    public void handleTabClick(TabInfo tab, int position, View view) {
        if (mListener != null) {
            mListener.selectTabAt(position);
        }
    }

    /**
     * Builds two formatters, then five labels; no field is filled and nothing is returned.
     */
    void fillLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(-1);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        TextView l4 = new TextView(null);
        l4.setText("12331");
        l4.setTextColor(-1);
        TextView l5 = new TextView(null);
        l5.setText("12331");
        l5.setTextColor(-1);
    }

    /**
     * Returns -1 after one formatter, three labels and another formatter, so the count is fixed.
     */
    int buildStubCount() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView l1 = new TextView(null);
        l1.setText("12331");
        l1.setTextColor(-1);
        TextView l2 = new TextView(null);
        l2.setText("12331");
        l2.setTextColor(-1);
        TextView l3 = new TextView(null);
        l3.setText("12331");
        l3.setTextColor(-1);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        return -1;
    }
}
