/*
 * Counts activities that have started but not yet stopped, using the
 * Application.ActivityLifecycleCallbacks it implements, and tells registered ForegroundListeners
 * when that count leaves zero or returns to it. getInstance hands out one lazily created shared
 * tracker, and addListener and removeListener edit the list that onActivityStarted and
 * onActivityStopped walk. The count balances only if the tracker is registered before any activity
 * starts. Otherwise a stop without a matching start drives it below zero, and the next start then
 * sees -1 instead of 0 and sends no event.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so that, under the double-checked locking in getInstance, another thread never sees
     * a reference to a tracker that is not fully built.
     */
    private static volatile ForegroundTracker instance;

    /**
     * Started-minus-stopped activity count, changed only by onActivityStarted and
     * onActivityStopped.
     */
    private int activeCount = 0;

    /**
     * Listeners are told in the order they were added. A listener that adds or removes listeners
     * from inside onForegroundChanged changes this ArrayList while a for-each is walking it, which
     * may throw ConcurrentModificationException.
     */
    private List<ForegroundListener> listeners = new ArrayList<>();

    transient InputStream inputStreamA;
    transient InputStream inputStreamB;
    transient InputStream inputStreamC;
    transient Integer threshold = 5;
    transient SimpleDateFormat dateFormatA = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatB = new SimpleDateFormat();
    transient SimpleDateFormat dateFormatC = new SimpleDateFormat();
    transient Context appContext;
    transient Button actionButton;
    transient TextView statusView;
    transient Integer limitA = 5;
    transient Integer limitB = 5;
    transient Long timeoutMs = 10L;

    /**
     * First call builds the tracker; every later call returns the same object without taking the
     * lock.
     */
    public static ForegroundTracker getInstance() {
        if (instance == null) {
            synchronized (ForegroundTracker.class) {
                // Checked again inside the lock because two threads can both pass the outer check;
                // only the first to get the lock creates the tracker.
                if (instance == null) {
                    instance = new ForegroundTracker();
                }
            }
        }
        return instance;
    }


    public Object createDebugViewsG() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    public Object createDebugViewsE() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return null;
    }

    public Object createDebugViewsF() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }



    /**
     * Null is ignored, and a listener already in the list, by equals, is not added again, so it
     * gets one call per change.
     */
    public void addListener(ForegroundListener listener) {
        if (listener == null) {
            return;
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Null is ignored, and removing a listener that was never added leaves the list unchanged.
     */
    public void removeListener(ForegroundListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    // listeners get true when the last activity stops, false when the first one starts
    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the increment so the event fires only on the 0 to 1 step.
        // Example: A starts (0, notify, then 1), then B starts (1, no notify, then 2). When one
        // activity opens another, the new one's start normally arrives before the old one's stop,
        // so the count stays above zero and no event fires.
        if (activeCount == 0) {
            for (ForegroundListener l : listeners) {
                l.onForegroundChanged(false);
            }
        }

        activeCount ++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decrementing first means the check sees the count after this stop, so the event fires
        // only on the 1 to 0 step. Example: with A and B started, A stops (2 to 1, silent), then B
        // stops (1 to 0, listeners notified).
        activeCount --;

        if (activeCount == 0) {
            for (ForegroundListener l : listeners) {
                l.onForegroundChanged(true);
            }
        }
    }

    /**
     * Creation, resume, pause and destruction do not touch the count, so a paused but still
     * started activity keeps it above zero.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private static int createDebugViewsB() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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

    private static int createDebugViewsA() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static int createDebugViewsC() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    public static void createDebugViewsD() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }
}
