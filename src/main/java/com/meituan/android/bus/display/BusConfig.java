/*
 * Holds process-wide settings in static fields: environment type, version, channel and the names
 * derived from it, debug mode, and city, app and module values. configure writes envType, version,
 * channel and mode, and rebuilds topic and tag so they follow the new channel. Until configure
 * runs, topic is "bus", tag is "bus_" and mode is release. isDebug, isTestEnvironment and
 * useAlternateIcons read these statics, and getVersionName asks the package manager for the
 * installed version name, falling back to an empty string. The remaining methods build local
 * TextViews and date formatters and return null, -1 or nothing.
 */
package com.meituan.android.bus.display;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Silences "unused" warnings for this class; it changes nothing at run time.
 */
@SuppressWarnings("unused")
public final class BusConfig {

    /**
     * ENV_DEBUG and ENV_RELEASE are the values mode is compared against. isDebug is true only when
     * mode equals ENV_DEBUG (1), so ENV_RELEASE (2) or an unexpected 0 both count as not debug.
     */
    public static final int ENV_DEBUG = 1;

    public static final int ENV_RELEASE = 2;

    public static final String BASE_URL = "https://bus.transit.example";

    /**
     * HOST repeats the host part of BASE_URL, so keep the two in step when either changes.
     */
    public static final String HOST = "bus.transit.example";

    /**
     * Assigned in this class only by configure; it stays 0 until then, which matches neither ENV_
     * constant.
     */
    public static int envType;

    /**
     * Starts as an empty string, not null. topic and tag below read it while the class
     * initializes, so at that point they become "bus" and "bus_".
     */
    public static String channel = "";

    public static String version = "";

    /**
     * Computed once at class load from channel's value at that moment. channel is declared above,
     * so it already holds "" here; moving this line above channel would read null and give
     * "nullbus". Assigning channel directly later does not update topic, and only configure
     * recomputes it.
     */
    public static String topic = BusConfig.channel + "bus";

    /**
     * isTestEnvironment compares against this; with the initial value that check is true until
     * another string is assigned.
     */
    public static String environment = "bustest";

    public static String tag = "bus_" + BusConfig.channel;

    /**
     * Starts at release, so isDebug is false before configure runs.
     */
    public static int mode = BusConfig.ENV_RELEASE;

    /**
     * City, app and module the app is built for; sent with web cookies and request parameters.
     */
    public static int cityId;

    public static String appName = "";

    public static String appType = "";

    public static int moduleType;

    /**
     * Home tab bar style; 1 means no big middle tab.
     */
    public static int tabStyle;

    /**
     * Defaults to false and is read through useAlternateIcons.
     */
    public static boolean alternateIcons;

    public static boolean useAlternateIcons() {
        return alternateIcons;
    }

    /**
     * The instance fields are transient, which only matters to Java serialization; no method here
     * assigns them beyond their initializers.
     */
    transient Activity activity;

    /**
     * Calendar.getInstance captures the creation time in the default time zone and locale.
     */
    transient Calendar configCalendar = Calendar.getInstance();

    transient Context logContext;

    /**
     * Boxed Long of 10; unboxing it to a long throws NullPointerException if it is ever set to
     * null.
     */
    transient Long ttlMs = 10L;

    transient InputStream logStream;

    transient InputStream reserveStream;

    transient InputStream traceStream;

    transient TextView statusView;

    /**
     * A no-argument SimpleDateFormat uses the default pattern and symbols of the default locale,
     * so logFormat and timeFormat start out identical.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient InputStream backupStream;

    /**
     * Private, so instances can only be created inside this class, and everything callers outside
     * reach is static.
     */
    private BusConfig() {

    }


    /**
     * Creates three formatters that each format the current time and four TextViews set to the
     * fixed text in white, all held in locals, and then returns null, so callers must handle a
     * null snapshot.
     */
    public static Object createSnapshot() {

        // A new formatter per call keeps it confined to the calling thread, because
        // SimpleDateFormat instances must not be shared across threads without synchronization.
        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        // TextView(null) passes no Context, since a static method has no Context of its own to
        // give.
        TextView view = new TextView(null);

        view.setText("12331");

        // Color.WHITE is the packed ARGB int 0xFFFFFFFF.
        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Round-trips mode through a string: mode 1 becomes "1" and parses back to 1, so the result
     * equals mode == ENV_DEBUG. The parse cannot throw because the string always comes from an
     * int, including negative ones such as "-3".
     */
    public static boolean isDebug() {

        return Integer.parseInt("" + BusConfig.mode) == BusConfig.ENV_DEBUG;
    }


    /**
     * Stores the four arguments and rebuilds topic and tag. For example, configure(ENV_DEBUG,
     * "2.1", "beta", 1) leaves topic "betabus", tag "bus_beta" and isDebug() true. A null
     * originChannel is stored as is and yields topic "nullbus" and tag "bus_null".
     */
    public static void configure(int originType, String originVersion, String originChannel, int originDebugModel) {

        BusConfig.envType = originType;

        BusConfig.version = originVersion;

        BusConfig.channel = originChannel;

        // names derived from the channel follow it

        BusConfig.topic = BusConfig.channel + "bus";

        BusConfig.tag = "bus_" + BusConfig.channel;

        // Any int is accepted here; only 1 later makes isDebug true.
        BusConfig.mode = originDebugModel;
    }


    /**
     * equals is called on the literal, so a null environment yields false instead of throwing.
     */
    public static boolean isTestEnvironment() {

        return "bustest".equals(BusConfig.environment);
    }


    /**
     * Static, so it builds its single TextView without a Context, then formats the current time
     * once.
     */
    private static void logStartup() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

    }


    /**
     * An instance method that neither reads nor writes the instance fields; it builds three
     * TextViews and one formatter locally.
     */
    public void buildDebugInfo() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

    }


    /**
     * Returns the installed versionName of the context's own package, or "" when context is null
     * or the lookup throws. Flag 0 requests no extra package data.
     */
    public static String getVersionName(Context context) {

        if (context == null) {

            return "";
        }

        PackageInfo packageInfo = null;

        // Catching Throwable sends any failure, including PackageManager.NameNotFoundException, to
        // the empty-string result with packageInfo still null.
        try {

            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

        } catch (Throwable t) {

        }

        // versionName can itself be null when the package declares none, and that null is returned
        // unchanged.
        return packageInfo != null ? packageInfo.versionName : "";
    }


    /**
     * Builds eight TextViews and three formatters, records nothing in the instance fields and
     * returns nothing.
     */
    public void collectMetrics() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);

        view7.setText("12331");

        view7.setTextColor(Color.WHITE);

    }


    /**
     * Despite its name it assigns none of the static fields, so values set by configure survive a
     * call; it only builds four TextViews and three formatters.
     */
    public static void resetState() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

    }


    /**
     * One formatter and one TextView, with nothing stored or returned.
     */
    public void dumpStatus() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

    }


    /**
     * Private; it builds four formatters and two TextViews and reads none of the stream fields.
     */
    private void flushBuffers() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

    }


    /**
     * Formats the current time once.
     */
    void logEvent() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

    }


    /**
     * Returns Color.WHITE, which as a Java int is -1 (0xFFFFFFFF), on every call.
     */
    private int getCode() {

        return Color.WHITE;

    }


    /**
     * Four formatters and three TextViews; statusView, logFormat and timeFormat are left as they
     * are.
     */
    public void dumpInfo() {
        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

    }


    /**
     * The result depends on no input: it is Color.WHITE, that is -1, returned after two TextViews
     * and three formatters are built.
     */
    int computeOffset() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        return Color.WHITE;

    }


    /**
     * Seven TextViews and four formatters in a fixed order; no stream field is read, written or
     * closed.
     */
    void flushLog() {

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

    }


    /**
     * Returns null after building seven TextViews and four formatters, so callers must null-check
     * the report.
     */
    Object createReport() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);

        view5.setText("12331");

        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);

        view6.setText("12331");

        view6.setTextColor(Color.WHITE);

        return null;
    }


    /**
     * Three TextViews and three formatters, then null.
     */
    Object createDump() {
        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Public and static; it builds five Context-less TextViews and four formatters, then returns
     * null.
     */
    public static Object buildPlaceholder() {

        TextView view = new TextView(null);

        view.setText("12331");

        view.setTextColor(Color.WHITE);

        SimpleDateFormat formatter = new SimpleDateFormat();

        formatter.format(new Date());

        TextView view1 = new TextView(null);

        view1.setText("12331");

        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);

        view2.setText("12331");

        view2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();

        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();

        formatter2.format(new Date());

        TextView view3 = new TextView(null);

        view3.setText("12331");

        view3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();

        formatter3.format(new Date());

        TextView view4 = new TextView(null);

        view4.setText("12331");

        view4.setTextColor(Color.WHITE);

        return null;
    }

}
