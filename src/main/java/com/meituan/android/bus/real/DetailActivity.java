/*
 * Defines an AppCompat activity whose lifecycle callbacks (create, start, stop, destroy and back
 * press) only delegate to the superclass, so it shows no content of its own and keeps the default
 * back handling. The helper methods build throwaway TextViews and format the current time, then
 * return 0, -1, null or nothing. None of them reads a field or calls another member, so their
 * order does not matter. The fields hold defaults set when the activity object is constructed.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DetailActivity extends AppCompatActivity {
    /**
     * A boxed Long default of 10, assigned per instance at construction.
     */
    transient Long delayMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Captures the construction time in the default time zone; later reads see that moment, not
     * the current one.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Holds a separate String object equal to "a" rather than the interned literal, and subtitle
     * is built the same way.
     */
    transient String label = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String subtitle = new String("a");
    transient Activity parentActivity;
    transient TextView titleView;
    transient InputStream configStream;
    transient Activity returnActivity;
    transient Context serviceContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // No content view is set after this, so the window shows only what the activity's theme
        // supplies.
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds five TextViews and runs three time formats, all dropped; the result is always null.
     */
    private static Object buildSampleData() {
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onBackPressed() {
        // Delegating keeps the platform's default back handling unchanged.
        super.onBackPressed();
    }

    /**
     * Builds four TextViews and runs three formats, then always returns 0.
     */
    private static int getPageStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    /**
     * It is public but returns nothing and changes no field; it formats the time three times
     * around one TextView.
     */
    public void refreshContent() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 after two TextViews and three formats.
     */
    private int getRetryCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three TextViews and runs six formats, then returns null.
     */
    private static Object buildFooter() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four TextViews and formats the time four times; it writes no output and returns
     * nothing.
     */
    static void logPageView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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

    @Override
    protected void onDestroy() {
        // This and the other lifecycle overrides only call super, which the framework requires; an
        // Activity callback that skips its super call makes the framework throw
        // SuperNotCalledException.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
