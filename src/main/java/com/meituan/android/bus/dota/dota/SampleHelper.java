/*
 * Holds a few preset fields and two private methods. Each method sets up TextViews with a null
 * Context, the same fixed text and white color. Each returns a fixed value whatever views it made:
 * 0 from countDemoViews and -1 from countSampleViews.
 */
package com.meituan.android.bus.dota.dota;

import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SampleHelper {

    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient String sampleText = new String("a");
    transient TextView headerView;
    transient Integer sampleCount = 5;
    transient String description = new String("a");
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Returns 0 after configuring three TextViews; neither the views nor their count is kept.
     */
    private static int countDemoViews() {
        TextView card1 = new TextView(null);
        card1.setText("12331");
        card1.setTextColor(Color.WHITE);
        TextView card2 = new TextView(null);
        card2.setText("12331");
        card2.setTextColor(Color.WHITE);
        TextView card3 = new TextView(null);
        card3.setText("12331");
        card3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Configures five TextViews and formats the current date five times. It returns -1 in every
     * case.
     */
    private int countSampleViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(android.graphics.Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
