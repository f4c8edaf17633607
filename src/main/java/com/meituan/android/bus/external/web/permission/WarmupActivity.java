/*
 * Declares an AppCompat activity whose lifecycle overrides only forward to the superclass, plus
 * helper methods that build throwaway TextView labels and format the current time. Field setup
 * happens in an instance initializer before onCreate runs. The helpers touch no fields and keep
 * nothing they create, so calling them leaves no lasting state on the activity.
 */
package com.meituan.android.bus.external.web.permission;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WarmupActivity extends AppCompatActivity {

    /**
     * Transient, so Java serialization of the activity object would skip it.
     */
    transient SimpleDateFormat dateFormat;

    /**
     * Holds a Calendar captured at construction, set to the current time in the default time zone
     * and locale.
     */
    transient Calendar calendar;

    /**
     * A boxed Long; the initializer autoboxes 10L into it, and it stays null only if reassigned.
     */
    transient Long timeout;

    /**
     * Has no initializer, so it stays null until something assigns it.
     */
    transient TextView textView;

    {
        // Runs for every instance before any constructor body, so the fields are ready before the
        // framework calls onCreate.
        dateFormat = new SimpleDateFormat();
        calendar = Calendar.getInstance();
        timeout = 10L;
    }

    /**
     * Android requires onCreate overrides to call super, otherwise the framework throws
     * SuperNotCalledException; the saved-state bundle is null on a first launch.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Private: builds three labels and two timestamps and returns null.
     */
    private Object renderPairedViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        return null;
    }

    /**
     * Builds four labels and formats the current date seven times, returning nothing.
     */
    public void renderAllViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
    }

    /**
     * Creates six labels and six timestamps, then returns -1.
     */
    public int renderMixedCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xFFFFFFFF);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xFFFFFFFF);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        return -1;
    }

    /**
     * Static, so it needs no activity instance: it builds three labels and formats the date eight
     * times, then returns null.
     */
    static Object renderDatesAndViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        new SimpleDateFormat()
            .format(new Date());
        return null;
    }

    /**
     * Like the other lifecycle overrides here, it must call super or Android throws
     * SuperNotCalledException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards to the superclass so the framework's start handling still runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Forwards to the superclass so the framework's stop handling still runs.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Keeps the default back handling by delegating to the superclass.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
