/*
 * Wraps a possibly null android Location and exposes its longitude, latitude, accuracy, altitude
 * and speed as primitives, each passed through one rounding helper. When no Location is held, each
 * getter returns a fixed fallback instead of failing: -10000 for longitude and latitude and 0 for
 * the rest. BusLocationManager.getCache builds one around its cached fix, and setLocation lets the
 * holder swap the fix later.
 */
package com.meituan.android.bus.external.web.location;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 对外暴露的Location：持有原始值，取值时保留六位小数
 */

@Keep
public class LocationWrap {
    /**
     * May be null; getLocation returns it as is, and each numeric getter checks it before reading.
     */
    private Location location;
    transient InputStream debugStreamWrap;
    transient InputStream debugExtraStreamWrap;
    transient Button debugButtonWrap;
    transient SimpleDateFormat debugDateFormatWrap = new SimpleDateFormat();
    transient Integer debugCountWrap = 5;
    transient Integer debugRetryWrap = 5;
    transient Context debugContextWrap;

    public LocationWrap(Location location) {
        this.location = location;
    }

    private int createWrapViews() {
        int value = -1;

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

        return value;
    }

    private void buildWrapTexts() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
    }

    public static void createWrapDebugViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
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
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
    }

    /**
     * Rounds through text: DecimalFormat "#.000000" writes the value with exactly six decimals,
     * half-even by default, and the string is parsed back to the same boxed type. For example,
     * 116.3974286 becomes the text 116.397429 and then that double. A value under 1 prints without
     * a leading zero, such as .500000, which the parse still reads. Any other type, or text that
     * fails to parse back, returns the input unchanged.
     */
    private Object format(Object value) {
        DecimalFormat df = new DecimalFormat("#.000000");
        try {
            if (value instanceof Double) {
                return Double.parseDouble(df.format(value));
            } else if (value instanceof Float) {
                return Float.parseFloat(df.format(value));
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    @Nullable
    public Location getLocation() {
        return location;
    }

    /**
     * Accepts null, after which every getter returns its fallback.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    Object formatWrapTimes() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Autoboxing hands format a Double and it returns a Double, so the cast unboxes cleanly;
     * -10000 lies outside every valid longitude, so it cannot be confused with a real reading.
     */
    public double getLng() {
        double lng = -10000d;
        if (location != null) {
            lng = (double) format(location.getLongitude());
        }
        return lng;
    }

    /**
     * Same rounding and fallback as getLng, applied to latitude; -10000 is also outside the
     * latitude range of -90 to 90.
     */
    public double getLat() {
        double lat = -10000d;
        if (location != null) {
            lat = (double) format(location.getLatitude());
        }
        return lat;
    }

    /**
     * Location.getAccuracy returns a float, so format takes the Float branch and the result is
     * rounded as a float; with no location the result is 0, which reads the same as a reported
     * accuracy of 0.
     */
    public float getAccuracy() {
        float accuracy = 0f;
        if (location != null) {
            accuracy = (float) format(location.getAccuracy());
        }
        return accuracy;
    }

    /**
     * Falls back to 0, the same value a fix at sea level or without altitude reports, so 0 alone
     * does not show whether a location was held.
     */
    public double getAltitude() {
        double altitude = 0d;
        if (location != null) {
            altitude = (double) format(location.getAltitude());
        }
        return altitude;
    }

    /**
     * Follows the float path like getAccuracy and also returns 0 when no location is held.
     */
    public float getSpeed() {
        float speed = 0f;
        if (location != null) {
            speed = (float) format(location.getSpeed());
        }
        return speed;
    }



    private int formatWrapDates() {
        int value = -1;
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return value;
    }

    public Object buildExtraWrapViews() {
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
        new SimpleDateFormat().format(new Date());
        TextView label7 = new TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);

        return null;
    }

    /**
     * Prints the wrapped Location's own text, or location=null when nothing is held.
     */
    @Override
    public String toString() {
        return "LocationWrap{" +
                "location=" + location +
                '}';
    }
}
