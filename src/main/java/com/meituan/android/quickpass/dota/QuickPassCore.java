/*
 * Static entry point for the SDK, holding the host's QuickPassConfig, the application context,
 * session strings and one shared Gson. Getters fall back to empty strings or defaults while config
 * is absent, so config and appContext must be set before other calls for those calls to return
 * real values. It also picks a theme from the host app id and resolves theme attributes. It keeps
 * a recent bus line history as JSON in preferences: addRecentLine and refreshRecentLines each load
 * the saved list, change it and write it back through saveRecentLines.
 */
package com.meituan.android.quickpass.dota;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.LogUtils;
import com.meituan.android.quickpass.common.PreferenceUtils;
import com.meituan.android.quickpass.network.PermissionCodes;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

/**
 * QuickPass SDK 对外接口
 */
public class QuickPassCore {

    public static QuickPassConfig config;

    public static String accountId = "";
    public static String sessionToken = "";
    public static String sdkVersion = "4.0.0";

    public static Gson gson = new Gson();

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static PermissionCodes bridge;

    public static boolean isConfigured() {
        // Both ids come back empty while config is null, so this stays false until a config with
        // non-empty merchant and user ids is set.
        return !TextUtils.isEmpty(getMerchantId()) && !TextUtils.isEmpty(getUserId());
    }

    /**
     * 设置 context
     * @param context 全局 context
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * 获取商户号
     */
    public static String getMerchantId() {
        if (config != null) {
            return config.getMerchantId();
        } else {
            return "";
        }
    }

    /**
     * 用户 id
     */
    public static String getUserId() {
        if (config != null) {
            return config.getUserId();
        }
        return "";
    }

    /**
     * 是否可调试
     *
     * @return true as debuggable
     */
    public static boolean isDebuggable() {
        try {
            // Any failure, such as appContext not yet being set, is logged and reported as not
            // debuggable.
            return 0 != (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Exception e) {
            Log.e("Quikcpass", Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * 清理 Session
     */
    public static void clearSession() {
        try {
            PreferenceUtils.clearQrcodeInfo(appContext);
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 获取 context
     *
     * @return context
     */
    public static Context getAppContext() {
        return appContext;
    }


    /**
     * 获取配置参数
     *
     * @return 配置
     */
    public static QuickPassConfig getConfig() {
        return config;
    }

    /**
     * 判断用户是否登陆
     *
     * @return true as logged in
     */
    public static boolean isLoggedIn() {
        return PreferenceUtils.isLoggedIn(appContext);
    }

    /**
     * 拿到主题id
     */
    public static int getThemeId() {
        // The default theme is used for every app id except the second one checked. It also stays
        // in place if reading the config throws, for instance while config is null.
        int theme = R.style.MTTheme;
        try {
            String appId = getConfig().getAppId();
            if (TextUtils.equals("group", appId)) {
                theme = R.style.MTTheme;
            } else if (TextUtils.equals("dianping-nova", appId)) {
                theme = R.style.DPTheme;
            } else {
                theme = R.style.MTTheme;
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return theme;
    }

    public static int[] resolveThemeAttributes(Resources.Theme theme, int... attr) {
        // Each slot receives the resource id for the matching attribute, or 0 if it has none. If
        // resolving throws, the slots not yet filled stay 0.
        int[] array = new int[attr.length];
        try {
            TypedArray typedArray;
            typedArray = theme.obtainStyledAttributes(attr);
            for (int i = 0; i < attr.length; i++) {
                array[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return array;
    }

    public static String getThumbUrl() {
        if (config != null) {
            return config.getThumb();
        }
        return "";
    }

    public static void markRedDotShown() {
        PreferenceUtils.saveShowRedDot(appContext);
    }

    public static void addRecentLine(BusLineDetail line) {
        List<BusLineDetail> recent = loadRecentLines();
        if (ListUtils.isEmpty(recent)) {
            recent = new ArrayList<>();
        }
        // Removing an equal entry first moves a repeated line to the front instead of listing it
        // twice. The match uses BusLineDetail's equals.
        if (recent.contains(line)) {
            recent.remove(line);
        }
        recent.add(0, line);
        // Keeps at most five lines, newest first. For example, adding C to [A,B,C,D,E] gives
        // [C,A,B,D,E]. Adding F to the same list gives [F,A,B,C,D,E], and E is dropped.
        saveRecentLines(recent.subList(0, Math.min(5, recent.size())));
    }

    public static void saveRecentLines(List<BusLineDetail> recent) {
        String json = "";
        if (!ListUtils.isEmpty(recent)) {
            // A null or empty list is stored as an empty string, which clears the history.
            json = gson.toJson(recent, new TypeToken<List<BusLineDetail>>(){}.getType());
        }
        PreferenceUtils.saveBusSearchHistory(appContext, json);
    }

    public static List<BusLineDetail> loadRecentLines() {
        String json = PreferenceUtils.getBusSearchHistory(appContext);
        // Gson returns null for empty input, so an empty history can come back as null. Both
        // callers test the result with ListUtils.isEmpty before using it.
        return gson.fromJson(json, new TypeToken<List<BusLineDetail>>() {}.getType());
    }

    public static PermissionCodes getBridge() {
        return bridge;
    }

    /**
     * 用新数据刷新已保存线路的当前站点
     * @param newLines
     */
    public static void refreshRecentLines(List<BusLineDetail> newLines) {
        List<BusLineDetail> recent = loadRecentLines();
        // With nothing saved or nothing to match against, it returns without writing anything.
        if (ListUtils.isEmpty(recent) || ListUtils.isEmpty(newLines)) {
            return;
        }
        for (BusLineDetail line : recent) {
            for (BusLineDetail temp : newLines) {
                // A saved line matches a new one only when both name and lineNo agree. Only its
                // current station is copied, and only from the first match.
                if (TextUtils.equals(line.name, temp.name) && TextUtils.equals(line.lineNo, temp.lineNo)) {
                    line.current = temp.current;
                    break;
                }
            }
        }
        // The whole list is rewritten in its stored order, including lines that found no match.
        saveRecentLines(recent);
    }

}
