package com.meituan.android.quickpass;

import android.location.Location;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.stub.server.BusRoutes;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.dota.LocationPresenter;
import com.meituan.android.quickpass.bus.home.favorite.FavoritePresenter;
import com.meituan.android.quickpass.bus.realtime.RealTimeBusCache;
import com.meituan.android.quickpass.data.BusApi;
import com.meituan.android.quickpass.data.LocationHolder;
import com.meituan.android.quickpass.network.RequestManager;
import com.meituan.android.quickpass.network.WeakActivityCallback;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * Points the module at the run's replacement server (TestBackend) with the bus clock fixed at
 * 08:00. Favourites and reminders live as long as that server: a test removes what it adds.
 */
public abstract class BusServerTest {
    protected BusRoutes routes;

    @Before
    public void startServer() throws Exception {
        TestBackend.start();
        routes = TestBackend.bus;
        routes.clock = Clock.fixed(Instant.parse("2024-05-06T08:00:00Z"), ZoneOffset.UTC);
        RealTimeBusManager.init(RuntimeEnvironment.getApplication(), new Config());
        LocationHolder.getInstance().setLocation(null);
    }

    @After
    public void stopServer() {
        for (String tag : new String[]{LocationPresenter.TAG, FavoritePresenter.TAG, "LinePresenter", "BusStopActivity"}) {
            RealTimeBusCache.stopUpdates(tag);
        }
    }

    /** Runs the main looper (where replies are delivered) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        try {
            TestBackend.await(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static long fixes;

    public static Location location(double lat, double lng) {
        Location location = new Location("network");
        location.setLatitude(lat);
        location.setLongitude(lng);
        fixes += 10_000; // fixes 10 s apart pass the 5 s update interval
        location.setElapsedRealtimeNanos(fixes * 1_000_000);
        return location;
    }

    /** The nearby answer for a place, through the module's own request layer. */
    @SuppressWarnings("unchecked")
    public static List<BusLineList> nearby(double lat, double lng) {
        LocationHolder.getInstance().setLocation(location(lat, lng));
        AtomicReference<Object> result = new AtomicReference<>();
        WeakActivityCallback callback = new WeakActivityCallback() {
            @Override
            public void onSuccess(int requestCode, Object data) {
                result.set(data);
            }
        };
        RequestManager.getInstance(true).createService(BusApi.class, callback, 0).nearbyBusInfo();
        await(() -> result.get() != null);
        return (List<BusLineList>) result.get();
    }

    /** The line at the nearest stop to (lat, lng) with that line name and direction. */
    public static BusLineDetail line(double lat, double lng, String name, int direction) {
        for (BusLineDetail line : nearby(lat, lng).get(0).line) {
            if (line.name.equals(name) && line.direction == direction) {
                return line;
            }
        }
        throw new AssertionError(name);
    }
}
