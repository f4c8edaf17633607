package com.meituan.android.bus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.meituan.android.bus.stub.server.BusRoutes;
import com.meituan.android.bus.stub.server.FaceRoutes;
import com.meituan.android.bus.stub.server.HomeRoutes;
import com.meituan.android.bus.stub.server.LoginRoutes;
import com.meituan.android.bus.stub.server.ReplacementServer;
import com.meituan.android.bus.stub.server.ReportGatewayRoutes;

import java.util.function.BooleanSupplier;

/**
 * The replacement server for the tests and the start command, with the routes of every backend
 * (each *Routes class in stubs/server): one per run, because the app's HTTP client keeps the base
 * URL it was first built with. It stops when the JVM exits.
 */
public final class TestBackend {
    private static ReplacementServer server;
    /** The real-time bus routes, whose clock the bus tests fix. */
    public static BusRoutes bus;

    private TestBackend() {
    }

    public static synchronized String start() throws Exception {
        if (server == null) {
            server = new ReplacementServer();
            bus = BusRoutes.install(server);
            FaceRoutes.install(server);
            HomeRoutes.install(server);
            LoginRoutes.install(server);
            ReportGatewayRoutes.install(server);
            server.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty("bus.server", server.baseUrl());
        return server.baseUrl();
    }

    /** Runs the main looper until the condition holds (background requests finish in real time). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Counted in real sleeps: the app's clocks are Robolectric's and stand still here.
        for (int i = 0; !condition.getAsBoolean(); i++, Thread.sleep(10)) {
            if (i > 1000) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
