/*
 * Holds context, stream, view and time fields, of which only the calendars, string, formatter and
 * boxed numbers get values at construction; getVersionCode returns -1 after building TextViews.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VersionInfo {
    transient Context secondaryContext;
    transient Context appContext;
    transient Context hostContext;
    transient InputStream fallbackStream;
    transient TextView headerLabel;
    transient Activity parentActivity;
    transient InputStream primaryStream;
    transient Button actionButton;
    /**
     * The three Calendar fields each capture the construction time in the default time zone.
     */
    transient Calendar updatedCalendar = Calendar.getInstance();
    transient String versionText = new String( "" );
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Long timeoutMillis = 10l;
    transient Integer maxCount = 5;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long cacheMillis = 10l;

    /**
     * Returns -1 whatever the state; two TextViews and three formatted dates are built and not
     * kept.
     */
    int getVersionCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
