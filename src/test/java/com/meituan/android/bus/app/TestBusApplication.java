package com.meituan.android.bus.app;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Robolectric runs this in place of the manifest's BusApplication in the tests (its "Test" name
 * prefix): it makes a new application for every test in one process, while Picasso keeps one
 * singleton per process, so the one the last test's application installed is dropped first.
 */
public class TestBusApplication extends BusApplication {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
