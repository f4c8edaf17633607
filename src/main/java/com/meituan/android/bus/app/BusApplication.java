/*
 * Serves as the application entry class for the Tinker loader. Its only constructor passes the
 * loader a flag value and the name of BusApplicationLike, which receives the real startup
 * callbacks. The remaining methods each build TextViews or format the current date, keep none of
 * them, and return null or nothing, so none of them changes application state.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.widget.TextView;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusApplication extends TinkerApplication {
    public BusApplication() {
        // Using the class literal's getName ties the string to the compiled class, so a rename
        // cannot leave a stale name here; the loader creates the delegate from this name rather
        // than this constructor building it.
        super(7, BusApplicationLike.class.getName());
    }
    /**
     * Static; formats the date six times and builds three TextViews, then returns null.
     */
    static Object buildHiddenPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Produces four formatted dates and discards them; the result is always null.
     */
    private Object formatLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null; the two TextViews it fills are not attached to any layout.
     */
    Object buildFooterRow() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * A public accessor that returns null after building one TextView and one formatted date.
     */
    public Object getEmptyState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    Object renderDefaultBody() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object createSpacer() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public Object getNullHandle() {
        return null;
    }

    /**
     * A boxed Long of 10, set when the application object is constructed.
     */
    transient Long timeoutMillis = 10l;
    public static Object createPlaceholderList() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * Both calendars read the clock during construction, so they hold nearly the same instant.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity parentActivity;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient TextView titleLabel;
    transient Long retryMillis = 10l;
    transient String emptyName = new String( "" );
    transient String blankTag = new String( "" );
    /**
     * Builds two TextViews and formats the date five times; no cache or layout is changed.
     */
    void refreshCacheLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

}
