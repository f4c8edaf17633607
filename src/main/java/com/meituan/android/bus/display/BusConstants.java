package com.meituan.android.bus.display;

/**
 * Constants of the app's deep links.
 */
public final class BusConstants {

    /**
     * The scheme of the app's own links, scheme://bus.example/path; the manifest's intent filters
     * name the same scheme.
     */
    public static String scheme = "tychebus";

    private BusConstants() {
    }
}
