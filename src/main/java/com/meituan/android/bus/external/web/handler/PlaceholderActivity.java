/*
 * An AppCompatActivity whose five lifecycle overrides (back press, create, destroy, start and
 * stop) each only delegate to the superclass, so it shows no layout and keeps no saved state. Its
 * fields get their values only from their initializers, and no shown method touches them
 * afterwards. The static and instance helper methods build TextView objects and format the current
 * date without keeping either, and the lifecycle methods call none of them. getDummyCode differs
 * from the other helpers in building its view on the context returned by
 * AppContextHolder.getAppContext().
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
    /**
     * Boxed Long values are set at construction; the transient modifier excludes this field and
     * its neighbours from Java serialization.
     */
    transient Long intervalMs = 10L;
    transient TextView titleView;
    transient Button actionButton;
    transient Long timeoutMs = 10L;
    transient Context appContext;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Activity sourceActivity;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Activity backupActivity;
    /**
     * new String("a") gives a distinct object, so comparing it to the literal "a" with == is
     * false, while equals is true.
     */
    transient String tag = new String("a");
    transient Long retryLimit = 10L;
    transient Long pollInterval = 10L;
    transient Calendar extraCalendar = Calendar.getInstance();

    private int initDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public static Object createEmptyPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int fillDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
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
        return 0;
    }

    private void resetDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    static void logDateStamp() {
        new SimpleDateFormat().format(new Date());
    }

    static int countDummyViews() {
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private Object buildDummyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    static int updateDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    static int buildDummyLayout() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return 0;
    }

    public static Object createDummyData() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int getDummyCode() {
        // This is the only helper that gives its view a context, which comes from the
        // application-wide holder rather than from this activity.
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        return 0;
    }

    Object createDummyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to the superclass; anything added should go before this call so it
        // runs before the default action.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate is required, or the framework throws SuperNotCalledException; no
        // setContentView follows, so the window stays without a layout from this class.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Must reach the superclass like the other lifecycle callbacks; no resources are released
        // here.
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Forwards to the superclass unchanged.
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Forwards to the superclass unchanged.
        super.onStop();
    }

    public int getDummyIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }
}
