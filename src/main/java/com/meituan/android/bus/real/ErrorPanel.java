/*
 * A plain class, not a View, with two builder methods that create several TextViews and format the
 * current time before returning null, and two private getters that return -1. Nothing reads the
 * context or button fields, so they stay null and no state carries between calls. The only
 * initialized field is a boxed default of 5.
 */
package com.meituan.android.bus.real;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ErrorPanel {

    transient Context ownerContext;
    transient Button retryButton;
    transient Context hostContext;
    transient Button cancelButton;
    /**
     * A boxed default of 5, set at construction; the Integer cache means every instance holds the
     * same object.
     */
    transient Integer timeoutSeconds = 5;

    /**
     * Builds seven TextViews and runs four time formats, all discarded; it returns null, so
     * callers get no details object.
     */
    Object buildDetails() {
        new SimpleDateFormat().format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Interleaves six date formats with four TextViews, then returns null.
     */
    Object buildErrorPanel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    /**
     * Does one format and then returns -1, so the value is always negative.
     */
    private int computeRetry() {
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one TextView and then returns -1 regardless of any state.
     */
    private int getErrorCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }
}
