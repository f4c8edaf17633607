/*
 * Holds the process-wide configuration for the real-time bus feature and opens its home screen. A
 * caller runs init once, which stores the application context in QuickPassCore and keeps a Config
 * whose blank fields are filled from the class defaults. After that, the static getters read the
 * stored Config, and startHomePage launches RealTimeBusActivity. The static block picks the
 * default host before any init call can read it.
 */
package com.meituan.android.quickpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.dota.QuickPassCore;

public class RealTimeBusManager {

    private static final String appName = "chengde";
    private static final String cityId = "126";

    /**
     * Default host, used by initConfig when the caller's Config leaves host empty. The static
     * block below overwrites this initial value.
     */
    private static String host = "http://test-server.example";

    static {
        if ("beta".equals("prod")) {
            //测试环境
            host = "http://test-server.example";
        } else {
            //灰度、正式环境
            host = "https://api-server.example";
        }
    }

    public static final String PATH = "/transformers/thor/realtime/bus/";

    private static Config config;

    /**
     * init must run first: until it does, config is null and this getter and the two below throw
     * NullPointerException.
     */
    public static String getHost() {
        return config.host;
    }

    public static String getAppName() {
        return config.appName;
    }

    public static String getCityId() {
        return config.cityId;
    }

    /**
     * Passing null gives a Config built only from the defaults. Passing a Config fills its empty
     * fields in place, so the caller's object becomes the shared one.
     */
    public static void init(Context context, @Nullable Config config) {
        QuickPassCore.setAppContext(context.getApplicationContext());
        RealTimeBusManager.config = initConfig(config);
    }

    /**
     * Each of cityId, appName and host is replaced only when TextUtils.isEmpty is true, meaning
     * null or "". Non-empty caller values are kept, even if they are only whitespace.
     */
    private static Config initConfig(Config config) {
        if (config == null) {
            config = new Config();
        }
        if (TextUtils.isEmpty(config.cityId)) {
            config.cityId = cityId;
        }

        if (TextUtils.isEmpty(config.appName)) {
            config.appName = appName;
        }

        if (TextUtils.isEmpty(config.host)) {
            config.host = host;
        }
        return config;
    }

    /**
     * Unlike the getters above, this returns null before init, and BusHomeFragment checks for
     * that.
     */
    public static Config getConfig() {
        return config;
    }

    /**
     * 暂不支持扫码乘车，调用即抛出异常
     */
    public static void scan(Activity activity) {
        throw new UnsupportedOperationException("Not support scan");
    }

    /**
     * 进入实时公交首页
     */
    public static void startHomePage(Context context) {
        context.startActivity(new Intent(context, RealTimeBusActivity.class));
    }
}
