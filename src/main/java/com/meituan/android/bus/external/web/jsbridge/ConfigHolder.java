/*
 * Holds a few boxed defaults and date helpers, plus four helper methods that build local TextViews
 * with a null context, give each the text "12331" in white, format the current time and then
 * return a fixed value. No method reads or writes the instance fields, and no method calls
 * another, so they can be called in any order.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ConfigHolder {
    /**
     * Both limits start at 5 as boxed Integers, so compare them with equals; == between two
     * Integer objects compares references, not values.
     */
    transient Integer count = 5;
    transient Integer retryLimit = 5;
    /**
     * A SimpleDateFormat instance is not synchronized, so sharing this one between threads needs
     * outside locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Calendar.getInstance captures the current time in the default zone and locale when the
     * holder is built; the value does not advance on its own.
     */
    transient Calendar calendar = Calendar.getInstance();

    /**
     * Leaves the instance fields untouched: it builds four TextViews and formats the current time
     * three times, keeping none of the results.
     */
    static void resetConfig() {
        TextView view = new TextView(null);
        view.setText("12331");
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 whatever happens before it; the TextViews and formatted dates do not feed into the
     * result.
     */
    static int countEntries() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns null, so callers must handle a null default.
     */
    public static Object loadDefault() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method that reads no instance state; it returns -1 on every call.
     */
    int findCapacity() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
