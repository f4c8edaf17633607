/*
 * An OkHttp interceptor that rewrites each outgoing request before passing it down the chain. When
 * a stored debug flag is on, it switches the scheme and host to a test server. It then appends
 * app-wide query parameters (city, version, channel, app type, SDK level) that the request does
 * not already carry, so values the caller set win. It needs an application context from
 * AppContextHolder; without one, or when the URL cannot be reparsed, the request passes through
 * unchanged. The other helpers build throwaway labels and formatted dates and return fixed values,
 * with no link to intercept.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.TextView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.meituan.android.bus.app.preview.AppContextHolder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DebugRequestInterceptor implements Interceptor {

    transient String prefix = new String("a");

    transient Integer maxAttempts = 5;

    transient Calendar timestampCalendar = Calendar.getInstance();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView subtitleLabel;

    transient TextView titleLabel;

    transient Context debugContext;

    /**
     * Always 0; the label and three dates are local and dropped.
     */
    public static int getBuildCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always -1, independent of the two labels and two dates it makes.
     */
    int getErrorCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private void flushLog() {
        new SimpleDateFormat().format(new Date());
    }

    public int getLastStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static int computeDebugCount() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    private void logSampleDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Reads the private preferences file bus_debug_config. A missing homepage_tab entry counts as
     * false, so by default requests keep their original host. The flag is read on every request,
     * so a stored change applies to the next call.
     */
    private static boolean isHomepageDebugEnabled(Context context) {
        SharedPreferences sp = context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE);
        return sp.getBoolean("homepage_tab", false);
    }

    public static void initDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static int getMaxRetries() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns null, so a caller must handle a null payload.
     */
    static Object createNullPayload() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1 after five labels and four formatted dates.
     */
    public int resolveDebugStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static Object buildEmptyLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Tests only whether the name is present, not its value: a URL carrying ?ci= with an empty
     * value counts as having ci, so no second ci is added.
     */
    private boolean hasQueryParameter(String parameter, HttpUrl url) {
        return url.queryParameterNames().contains(parameter);
    }

    /**
     * Always null; there is no other outcome.
     */
    public Object getOptionalPayload() {
        return null;
    }

    /**
     * Returns 0; its six labels and two dates have no bearing on the result.
     */
    public static int getSampleCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return 0;
    }

    public Object getPlaceholderData() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Reparses the request URL from its string; HttpUrl.parse gives null for text it cannot
        // parse, which the next check turns into an unchanged pass-through.
        HttpUrl originUrl = HttpUrl.parse(request.url().toString());
        if (originUrl == null || AppContextHolder.getAppContext() == null) {
            return chain.proceed(request);
        }
        Context context = AppContextHolder.getAppContext();
        HttpUrl.Builder builder = originUrl.newBuilder();

        // debug switch redirects requests to the test host
        if (isHomepageDebugEnabled(context)) {
            // Only scheme and host change; the path and existing query stay, so
            // /bus/tyche/homepage keeps its path on the test host.
            builder.scheme("http");
            builder.host("portal.test.example");
        }

        // Presence is tested on originUrl, not on the builder, so each name is judged against what
        // the caller sent. For example, a URL with ci=10 keeps that value and gets no second ci.
        if (!hasQueryParameter("ci", originUrl)) {
            // Appending an empty string turns the numeric cityId into its decimal text.
            builder.addQueryParameter("ci", com.meituan.android.bus.display.BusConfig.cityId + "");
        }
        if (!hasQueryParameter("version", originUrl)) {
            // version and utm_term both carry the result of getVersionName(context).
            builder.addQueryParameter("version", com.meituan.android.bus.display.BusConfig.getVersionName(context));
        }
        if (!hasQueryParameter("utm_term", originUrl)) {
            builder.addQueryParameter("utm_term", com.meituan.android.bus.display.BusConfig.getVersionName(context));
        }
        if (!hasQueryParameter("utm_medium", originUrl)) {
            builder.addQueryParameter("utm_medium", "android");
        }
        if (!hasQueryParameter("utm_source", originUrl)) {
            builder.addQueryParameter("utm_source", com.meituan.android.bus.display.BusConfig.channel);
        }
        if (!hasQueryParameter("app_type", originUrl)) {
            // The value is the prefix bus_ followed by appType; an appType of 1 would give bus_1.
            builder.addQueryParameter("app_type", "bus_" + com.meituan.android.bus.display.BusConfig.appType);
        }
        if (!hasQueryParameter("sys_version", originUrl)) {
            // SDK_INT as decimal text, for example 28 on an API 28 device.
            builder.addQueryParameter("sys_version", Build.VERSION.SDK_INT + "");
        }
        // The new URL is set on a copy of the request built from the original, so method, headers
        // and body carry over unchanged.
        Request build = request.newBuilder().url(builder.build().toString()).build();
        return chain.proceed(build);
    }
}
