/*
 * Eagerly created singleton that holds the most recently set Location for shared reads;
 * getLocation returns null until setLocation is first called.
 */
package com.meituan.android.quickpass.data;

import android.location.Location;

public class LocationHolder {
    private static LocationHolder instance = new LocationHolder();
    private Location location;

    private LocationHolder() {
    }

    public static LocationHolder getInstance() {
        return instance;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
