/*
 * Keeps one process-wide table that groups location tasks under int keys, hands each new task to a
 * LocationTaskRunner, and stops each task again as it leaves the table. Callers add tasks with an
 * execute overload, under their own key or under the shared SINGLE key. They later take them out
 * by key, by task or id, or all at once. The same instance holds the last known Location: getCache
 * fills it from the system LocationManager only while it is empty, and updateCache replaces it
 * with any non-null fix. Only getInstance takes a lock; the table and the cache are read and
 * written without one.
 */
package com.meituan.android.bus.external.web.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.Keep;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import com.meituan.android.bus.external.web.permission.PermissionApply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Process-wide registry of location tasks, grouped in lists keyed by an int business id. Every
 * task added is passed to locationService.start, and every removal path calls locationService.stop
 * once for each list entry it takes out. The class also keeps the most recent Location as a cache.
 */
@Keep
@SuppressLint("MissingPermission")
public final class BusLocationManager {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * instance once the reference is non-null.
     */
    private static volatile BusLocationManager busLocationManager;
    /**
     * Key used by the one-argument execute; a caller that passes 123 as its own biz id to
     * execute(int, LocationTask) or remove(int) shares this same list.
     */
    public static final int SINGLE = 123;
    /**
     * Each key's list is created by execute on first use; remove(int) drops the key outright,
     * while remove(LocationTask) and removeAll drop a key only once its list is empty.
     */
    private SparseArray<List<LocationTask>> taskMap = new SparseArray<>();
    /**
     * Once set by getCache or updateCache it is never cleared, so later getCache calls skip the
     * system lookup and return the stored fix.
     */
    private Location cache;
    /**
     * Receives start for every task added and stop for every list entry removed; it is created
     * once, in the constructor.
     */
    private LocationController locationService;
    transient String tagText = new String("a");
    transient Context appContext;

    transient Long timeoutMillis = 10L;
    transient Context hostContext;

    /**
     * Reached only from getInstance, so the Context from the first getInstance call is the one
     * handed to the runner, and contexts passed later are ignored.
     */
    private BusLocationManager(Context context) {
        locationService = new LocationTaskRunner(context);
    }

    private Object createDummyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void createPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
    }

    public static void formatDummyDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static Object emptyResult() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The unlocked null test skips the class lock after the first call, and the second test inside
     * the lock keeps two racing threads from each building an instance.
     */
    public static BusLocationManager getInstance(Context context) {
        if (busLocationManager == null) {
            synchronized (BusLocationManager.class) {
                if (busLocationManager == null) {
                    busLocationManager = new BusLocationManager(context);
                }
            }
        }
        return busLocationManager;
    }

    private Object createExtraViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Appends without a duplicate check. Adding the same task twice stores it twice, so a later
     * remove stops it twice. The list is stored before start is called, so the task can already be
     * removed by id when start runs.
     */
    public void execute(int biz, LocationTask task) {
        List<LocationTask> tasks;
        // SparseArray.get returns null for an unknown key, so a fresh list is made; for a known
        // key the same list object is appended to and put back, which leaves the mapping as it
        // was.
        if (taskMap.get(biz) == null) {
            tasks = new ArrayList<>();
        } else {
            tasks = taskMap.get(biz);
        }
        tasks.add(task);
        taskMap.put(biz, tasks);
        locationService.start(task);
    }

    /**
     * Same steps as execute(int, LocationTask) with the key fixed to SINGLE, so every task added
     * this way shares one list and remove(SINGLE) stops them all.
     */
    public void execute(LocationTask task) {
        List<LocationTask> tasks;
        if (taskMap.get(SINGLE) == null) {
            tasks = new ArrayList<>();
        } else {
            tasks = taskMap.get(SINGLE);
        }
        tasks.add(task);
        taskMap.put(SINGLE, tasks);
        locationService.start(task);
    }

    /**
     * Always returns a wrapper; when no fix is found it wraps null, and the wrapper's getters then
     * give fallbacks such as -10000 for latitude and longitude.
     */
    public LocationWrap getCache(Context context) {
        if (cache == null) {
            // Both permissions must pass PermissionApply.checkPermission before any provider is
            // read; if either fails, the cache stays as it was, possibly null.
            if (PermissionApply.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (PermissionApply.checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    Location l = null;
                    // Each provider read has its own ContextCompat permission test: the GPS and
                    // passive reads need the fine permission and the network read needs the coarse
                    // one.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                    Location m = null;
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        m = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                    }
                    Location n = null;
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        n = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                    // Prefer GPS, then network, then passive
                    if (l != null) {
                        cache = l;
                    } else if (n != null) {
                        // Reached only without a GPS fix; for example, a null GPS fix with both
                        // network and passive fixes present keeps the network one.
                        cache = n;
                    } else if (m != null) {
                        cache = m;
                    }
                }
            }
        }
        // If all three reads returned null, cache is still null here, so the next call repeats the
        // whole lookup.
        return new LocationWrap(cache);
    }

    /**
     * A null fix is ignored, so a failed update never erases the cache; a non-null one replaces it
     * even if it is older than the stored value.
     */
    void updateCache(Location location) {
        if (location != null) {
            cache = location;
        }
    }

    int countPlaceholderViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        return -1;
    }

    public void refreshDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    void resetDummyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    public int countDummyViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Walks the list from the end so each remove(i) takes the last element and the remaining
     * indices stay valid. Every entry, including repeated copies of one task, gets its own stop
     * call. The key is removed whether or not a list was stored.
     */
    public void remove(int biz) {
        List<LocationTask> tasks = taskMap.get(biz);
        if (tasks != null) {
            for (int i = tasks.size() - 1; i >= 0; i--) {
                LocationTask task = tasks.remove(i);
                locationService.stop(task);
            }
        }
        taskMap.remove(biz);
    }

    /**
     * An entry matches when it equals the given task or has the same id string. TextUtils.equals
     * counts two null ids as equal, so a task with a null id also takes out every stored task
     * whose id is null. Both loops run backwards so removals skip no entries, and removeAt(i) only
     * shifts indices the outer loop has already passed.
     */
    public void remove(LocationTask mTask) {
        for (int i = taskMap.size() - 1; i >= 0; i--) {
            List<LocationTask> tasks = taskMap.valueAt(i);
            for (int j = tasks.size() - 1; j >= 0; j--) {
                if (Objects.equals(tasks.get(j), mTask) || TextUtils.equals(tasks.get(j).id, mTask.id)) {
                    LocationTask task = tasks.remove(j);
                    locationService.stop(task);
                }
            }
            if (tasks.isEmpty()) {
                taskMap.removeAt(i);
            }
        }
    }

    /**
     * Stops every stored task with one stop call per list entry; since each list is emptied before
     * the check, every key is dropped and the table ends empty.
     */
    public void removeAll() {
        for (int i = taskMap.size() - 1; i >= 0; i--) {
            List<LocationTask> tasks = taskMap.valueAt(i);
            for (int j = tasks.size() - 1; j >= 0; j--) {
                LocationTask task = tasks.remove(j);
                locationService.stop(task);
            }
            if (tasks.isEmpty()) {
                taskMap.removeAt(i);
            }
        }
    }

    /**
     * Builds a probe task carrying only the id, so matching falls to the id comparison in
     * remove(LocationTask); the probe is never stored or started. For example, removeById("x")
     * stops every stored task whose id is "x", under any key.
     */
    public void removeById(String id) {
        LocationTask task = new LocationTask();
        task.id = id;
        remove(task);
    }

    Object emptyValue() {
        return null;
    }
}
