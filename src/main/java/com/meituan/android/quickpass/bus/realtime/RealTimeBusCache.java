/*
 * Polls real-time bus arrivals for groups of lines, each group keyed by a caller-chosen tag, and
 * caches the latest arrival data per line and direction. startUpdates stores the tag's line list
 * and registers a network callback that holds the listener only weakly. It then replays any cached
 * arrivals at once and starts a timer that sends the serialized line list every five seconds.
 * Responses are posted to the listener on the main thread and written into the shared cache.
 * stopUpdates cancels the tag's timer and drops its callback and line list; it runs when called
 * directly, or from a callback whose listener has been collected.
 */
package com.meituan.android.quickpass.bus.realtime;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.WeakActivityCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RealTimeBusCache {

    /**
     * Period between requests; the first request fires with no delay.
     */
    private static final long REFRESH_INTERVAL_MS = 5 * 1000L;

    // 缓存
    private static final Map<String, RealTimeList> realTimeCache = new HashMap<>();
    /**
     * Line lists per tag; the timer task serializes this same list object, so lines added by
     * appendLines go out in the next request.
     */
    private static Map<String, List<BusLine>> linesCache = new HashMap<>();
    private static Map<String, Timer> timers = new HashMap<>();
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Current callback per tag, compared by identity so that a replaced callback cannot stop a
     * newer registration for the same tag.
     */
    private static Map<String, WeakActivityCallback> callbacks = new HashMap<>();

    public interface RealTimeCallback {
        void onResult(List<RealTimeList> result);
        void onError(int errorCode, String errorMsg);
    }

    public static void stopUpdates(String tagId) {
        if (timers.get(tagId) != null) {
            LogUtils.info("TAG: " + tagId + " canceled.");
            timers.get(tagId).cancel();
            timers.remove(tagId);
        }
        if (callbacks.containsKey(tagId)) {
            callbacks.remove(tagId);
        }
        if (linesCache.containsKey(tagId)) {
            linesCache.remove(tagId);
        }
    }

    /**
     * Adds lines under the class lock, which the timer also takes while serializing, so the list
     * is not changed mid-serialization; does nothing once the tag is stopped or was never started.
     */
    public static void appendLines(String tagId, List<BusLine> lines) {
        synchronized (RealTimeBusCache.class) {
            if (linesCache.containsKey(tagId)) {
                linesCache.get(tagId).addAll(lines);
            }
        }
    }

    public static void startUpdates(String tagId, List<BusLine> lines, RealTimeCallback listener) {
        startUpdates(tagId, lines, listener, true);
    }

    public static void startUpdates(final String tagId, List<BusLine> lines, RealTimeCallback listener, boolean useCache) {
        // A repeated call for the same tag replaces the list, cancels the old timer and swaps the
        // callback, so the map holds one timer per tag.
        linesCache.put(tagId, lines);

        // Weak so that polling does not keep the listener alive; once it is collected, the next
        // response ends the updates.
        final WeakReference<RealTimeCallback> callbackRef = new WeakReference<>(listener);

        if (timers.get(tagId) != null) {
            timers.get(tagId).cancel();
        }

        if (callbacks.containsKey(tagId)) {
            callbacks.remove(tagId);
        }

        WeakActivityCallback callback = new WeakActivityCallback() {
            private static void notifyError(RealTimeCallback listener, Exception ex) {
                listener.onError(-1, ex.getMessage());
            }

            private static void notifyResult(RealTimeCallback listener, List result) {
                listener.onResult(result);
            }

            @Override
            public void onError(int code, Exception ex) {
                super.onError(code, ex);

                RealTimeCallback listener = callbackRef.get();
                if (listener == null) {
                    // Only the tag's current callback stops the updates; a stale one from an
                    // earlier startUpdates call leaves the newer timer running.
                    if (callbacks.get(tagId) == this) {
                        RealTimeBusCache.stopUpdates(tagId);
                    }
                } else {
                    mainHandler.post(() -> notifyError(listener, ex));
                }
            }

            @Override
            public void onSuccess(int code, Object obj) {
                super.onSuccess(code, obj);
                RealTimeCallback listener = callbackRef.get();
                if (listener == null) {
                    if (callbacks.get(tagId) == this) {
                        RealTimeBusCache.stopUpdates(tagId);
                    }
                    return;
                }
                if (obj instanceof List) {
                    List result = (List) obj;
                    // Empty responses are neither delivered nor cached, so the listener keeps its
                    // previous data; objects that are not a List are ignored the same way.
                    if (result.size() == 0) {
                        return;
                    }
                    mainHandler.post(() -> notifyResult(listener, result));
                    // Keep the latest real-time data per line and direction
                    for (RealTimeList r : (List<RealTimeList>)result) {
                        // For example lineNo 12 and direction 1 give the key "12_1"; the replay
                        // below builds keys the same way from each BusLine.
                        String key = r.lineNo + "_" + r.direction;
                        realTimeCache.put(key, r);
                    }
                }
            }
        };
        callbacks.put(tagId, callback);

        // Cached results are delivered synchronously on the caller's thread, before the first
        // network response; lines without cached data are skipped, and nothing is delivered if
        // none match.
        if (useCache && listener != null) {
            List<RealTimeList> cacheList = new ArrayList<>();
            for (BusLine bl : lines) {
                String key = bl.lineNo + "_" + bl.direction;
                if (realTimeCache.containsKey(key)) {
                    cacheList.add(realTimeCache.get(key));
                }
            }
            if (cacheList.size() > 0) {
                listener.onResult(cacheList);
            }
        }


        // Each call creates its own Timer, which is cancelled only by the next startUpdates for
        // the same tag or by stopUpdates.
        Timer timer = new Timer();

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtils.info("TAG: " + tagId + "timer running...");
                String json;
                synchronized (RealTimeBusCache.class) {
                    json = new Gson().toJson(lines);
                }
                RequestManager.getInstance(true)
                        .createService(BusApi.class, callback, 0)
                        .realTimeBuses(json);
            }
        }, 0L, REFRESH_INTERVAL_MS);

        LogUtils.info("TAG: " + tagId + " start timer.");
        timers.put(tagId, timer);
    }
}
