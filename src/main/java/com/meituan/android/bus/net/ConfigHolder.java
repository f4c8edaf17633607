/*
 * Carries a set of boxed defaults: a retry count, two strings and four millisecond values. The
 * contexts, activities and button are left null. computeStatus builds views on the application
 * context from AppContextHolder and reports a constant status.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConfigHolder {
    
    transient Integer retryCount;
    transient String title;
    transient String subtitle;
    transient Long delayMillis;
    transient Long timeoutMillis;
    transient Long pollMillis;
    transient Long durationMillis;
    transient Context baseContext;
    transient Context thumbContext;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Button actionButton;
    transient Calendar calendar;
    transient SimpleDateFormat dateFormat;
    
    /**
     * Sets retryCount to 5, title and subtitle to new String objects, and all four millisecond
     * fields to 10; the calendar takes the current time.
     */
    public ConfigHolder() {
        retryCount = Integer.valueOf(5);
        title = new String("a");
        subtitle = new String("a");
        delayMillis = Long.valueOf(10L);
        timeoutMillis = Long.valueOf(10L);
        pollMillis = Long.valueOf(10L);
        durationMillis = Long.valueOf(10L);
        dateFormat = new SimpleDateFormat();
        calendar = Calendar.getInstance();
    }
    
    /**
     * Calls AppContextHolder.getAppContext once for each of the two views, formats the time twice,
     * and always returns -1.
     */
    public int computeStatus() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return -1;
    }
}
