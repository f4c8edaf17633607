/*
 * Keeps a static registry that maps each name a web page can call through the JS bridge to the
 * fully qualified name of the handler class that serves it, and builds handler instances from that
 * registry on demand. The static initializer fills the map once when the class loads. addJsHandler
 * can then add or replace entries, isBridgeSupport answers lookups, and createJsHandler turns a
 * name into a new handler by reflection through the host's class loader. The remaining helpers
 * format the current date and build TextViews without touching the registry.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.support.annotation.Keep;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.handler.ActivityResultHandler;
import com.meituan.android.bus.external.web.handler.PermissionRequestHandler;
import com.meituan.android.bus.external.web.handler.PageJumpHandler;
import com.meituan.android.bus.external.web.handler.PromptHandler;
import com.meituan.android.bus.external.web.handler.PublishHandler;
import com.meituan.android.bus.external.web.handler.ResultHandler;
import com.meituan.android.bus.external.web.handler.SmsHandler;
import com.meituan.android.bus.external.web.handler.SoftKeyboardHandler;
import com.meituan.android.bus.external.web.handler.StatusBarHeightHandler;
import com.meituan.android.bus.external.web.handler.StorageReadHandler;
import com.meituan.android.bus.external.web.handler.SubscribeHandler;
import com.meituan.android.bus.external.web.handler.TitleBarStyleHandler;
import com.meituan.android.bus.external.web.handler.VibrateHandler;
import com.meituan.android.bus.external.web.handler.UnsubscribeHandler;
import com.meituan.android.bus.external.web.handler.PutCacheHandler;
import com.meituan.android.bus.external.web.handler.WifiInfoHandler;
import com.meituan.android.bus.external.web.handler.NetworkTypeHandler;
import com.meituan.android.bus.external.web.handler.OpenPageHandler;
import com.meituan.android.bus.external.web.handler.StopLocatingHandler;
import com.meituan.android.bus.external.web.handler.ToastBridgeHandler;
import com.meituan.android.bus.external.web.handler.VersionHandler;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@Keep
public final class JsBridgeManager {
    transient String label = new String("a");
    transient InputStream inputStream;
    /**
     * Captures the current time, in the default time zone and locale, when an instance is
     * constructed.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient TextView textView;

    // bridge method name -> handler class name
    private static final HashMap<String, String> METHOD_CLASS_MAP = new HashMap<>();

    static {
        // Runs once when the class is initialized, so every static method below sees the built-in
        // entries; entries added later through addJsHandler are applied on top of them and can
        // replace them.
        registerJsHandlers();
    }

    /**
     * The constructor is private because the registry is reached through static members, and no
     * instance is created in this class.
     */
    private JsBridgeManager() {}

    /**
     * Support means only that a class name is stored for the method, not that the class can be
     * loaded. For example, "usePayIdentifyIdCard" returns true even when its module is absent, and
     * createJsHandler then returns the fallback. An unknown name such as "foo" maps to null and
     * returns false.
     */
    static boolean isBridgeSupport(String method) {
        return METHOD_CLASS_MAP.get(method) != null;
    }

    /**
     * Stores the class's name rather than the class, so it goes through the same reflective path
     * as the built-ins. HashMap.put replaces any earlier entry for the same name, so registering
     * "toast" again redirects that name to the new handler.
     */
    public static void addJsHandler(String method, Class<? extends BaseHandler> handlerClass) {
        METHOD_CLASS_MAP.put(method, handlerClass.getName());
    }

    /**
     * Builds a new handler on each call rather than caching one. It loads the class named in the
     * map with the host Context's class loader and calls its public constructor that takes an
     * ISuperWebHost. Every handler class must declare that constructor, as SupportApiHandler does,
     * or getConstructor fails.
     */
    static BaseHandler createJsHandler(ISuperWebHost superWebHost, String method, BaseHandler nulls) {
        BaseHandler h = nulls;
        try {
            // Failures anywhere on this chain land in the catch: a null host or Context, a class
            // that cannot be found, a missing constructor, an exception thrown inside the
            // constructor, or a loaded class that is not a BaseHandler.
            h = (BaseHandler) superWebHost.getContext().getClassLoader().loadClass(METHOD_CLASS_MAP.get(method)).getConstructor(ISuperWebHost.class).newInstance(superWebHost);
        } catch (Throwable t) {
            // The Throwable is only printed, so the caller learns of a failure only by getting the
            // fallback back; a caller that passes null as the fallback must check for null.
            t.printStackTrace();
        }
        // Holds either the new handler or, untouched, the fallback passed in as nulls.
        return h;
    }

    /**
     * Several names share a handler class: closePage and closeWebview; openPage, openWebview and
     * clearTaskStack; setStorage and store; getStorage and retrieve; clearStorage and remove;
     * location and getLocation. Each still yields a separate instance per call, and any difference
     * between aliases must come from the handler itself, since only the class name is stored.
     */
    private static void registerJsHandlers() {
        METHOD_CLASS_MAP.put("location", com.meituan.android.bus.external.web.handler.LocationBridgeHandler.class.getName());
        METHOD_CLASS_MAP.put("requestPermission", PermissionRequestHandler.class.getName());
        METHOD_CLASS_MAP.put("subscribe", SubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("unsubscribe", UnsubscribeHandler.class.getName());
        METHOD_CLASS_MAP.put("publish", PublishHandler.class.getName());
        METHOD_CLASS_MAP.put("sendSMS", SmsHandler.class.getName());
        METHOD_CLASS_MAP.put("getVersion", VersionHandler.class.getName());
        METHOD_CLASS_MAP.put("getNetworkType", NetworkTypeHandler.class.getName());
        METHOD_CLASS_MAP.put("toast", ToastBridgeHandler.class.getName());
        METHOD_CLASS_MAP.put("closePage", com.meituan.android.bus.external.web.handler.PageCloseHandler.class.getName());
        METHOD_CLASS_MAP.put("openPage", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("jumpPage", PageJumpHandler.class.getName());
        METHOD_CLASS_MAP.put("closeWebview", com.meituan.android.bus.external.web.handler.PageCloseHandler.class.getName());
        METHOD_CLASS_MAP.put("openWebview", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("setStorage", PutCacheHandler.class.getName());
        METHOD_CLASS_MAP.put("store", PutCacheHandler.class.getName());
        METHOD_CLASS_MAP.put("getStorage", StorageReadHandler.class.getName());
        METHOD_CLASS_MAP.put("retrieve", StorageReadHandler.class.getName());
        METHOD_CLASS_MAP.put("clearStorage", com.meituan.android.bus.external.web.handler.ClearKeyHandler.class.getName());
        METHOD_CLASS_MAP.put("remove", com.meituan.android.bus.external.web.handler.ClearKeyHandler.class.getName());
        METHOD_CLASS_MAP.put("getWifiInfo", WifiInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("getCity", com.meituan.android.bus.external.web.handler.CityHandler.class.getName());
        METHOD_CLASS_MAP.put("vibrate", VibrateHandler.class.getName());
        METHOD_CLASS_MAP.put("autoLock", com.meituan.android.bus.external.web.handler.WakeLockHandler.class.getName());
        METHOD_CLASS_MAP.put("actionSheet", com.meituan.android.bus.external.web.handler.ActionSheetHandler.class.getName());
        METHOD_CLASS_MAP.put("getDeviceInfo", com.meituan.android.bus.external.web.handler.DeviceInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("isInstalledApp", com.meituan.android.bus.external.web.handler.AppInstalledHandler.class.getName());
        METHOD_CLASS_MAP.put("alert", com.meituan.android.bus.external.web.handler.AlertHandler.class.getName());
        METHOD_CLASS_MAP.put("confirm", com.meituan.android.bus.external.web.handler.DialogHandler.class.getName());
        METHOD_CLASS_MAP.put("prompt", PromptHandler.class.getName());
        METHOD_CLASS_MAP.put("setTitle", com.meituan.android.bus.external.web.handler.TitleHandler.class.getName());
        METHOD_CLASS_MAP.put("setLLButton", com.meituan.android.bus.external.web.handler.TitleButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setLRButton", com.meituan.android.bus.external.web.handler.LeftRightButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRLButton", com.meituan.android.bus.external.web.handler.RightLeftButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("setRRButton", com.meituan.android.bus.external.web.handler.RightButtonHandler.class.getName());
        METHOD_CLASS_MAP.put("login", com.meituan.android.bus.external.web.handler.preview.LoginHandler.class.getName());
        METHOD_CLASS_MAP.put("setBackgroundColor", com.meituan.android.bus.external.web.handler.BackgroundColorHandler.class.getName());
        METHOD_CLASS_MAP.put("setStatusBar", com.meituan.android.bus.external.web.handler.ColorHandler.class.getName());
        METHOD_CLASS_MAP.put("logout", com.meituan.android.bus.external.web.handler.preview.LogoutHandler.class.getName());
        METHOD_CLASS_MAP.put("setNavigationBarHidden", TitleBarStyleHandler.class.getName());
        METHOD_CLASS_MAP.put("setResult", ActivityResultHandler.class.getName());
        METHOD_CLASS_MAP.put("getResult", ResultHandler.class.getName());
        METHOD_CLASS_MAP.put("changeScreenLight", com.meituan.android.bus.external.web.handler.ScreenLightHandler.class.getName());
        METHOD_CLASS_MAP.put("clearTaskStack", OpenPageHandler.class.getName());
        METHOD_CLASS_MAP.put("getStatusBarHeight", StatusBarHeightHandler.class.getName());
        METHOD_CLASS_MAP.put("getLocation", com.meituan.android.bus.external.web.handler.LocationBridgeHandler.class.getName());
        METHOD_CLASS_MAP.put("stopLocating", StopLocatingHandler.class.getName());
        METHOD_CLASS_MAP.put("getUserInfo", com.meituan.android.bus.external.web.handler.preview.UserInfoHandler.class.getName());
        METHOD_CLASS_MAP.put("showKeyboard", SoftKeyboardHandler.class.getName());
        // The handler for isSupportApi lives in this package and answers by consulting this same
        // map.
        METHOD_CLASS_MAP.put("isSupportApi", SupportApiHandler.class.getName());

        METHOD_CLASS_MAP.put("chooseImage", com.meituan.android.bus.external.web.photo.PhotoHandler.class.getName());

        // Runs last, so if one of its names repeated a name above, the string entry would replace
        // the earlier one.
        initSpecial();
    }

    // handlers living in other modules, registered by class name only
    private static void initSpecial() {
        // These are written as literal strings so this module compiles without these classes. A
        // misspelt name or a missing module only shows up at call time, when createJsHandler
        // returns its fallback.
        METHOD_CLASS_MAP.put("usePayIdentifyIdCard", "com.meituan.android.bus.face.IdCardHandler");
        METHOD_CLASS_MAP.put("useYodaLivenessDetection", "com.meituan.android.bus.face.FaceHandler");

        METHOD_CLASS_MAP.put("openByType", "com.meituan.android.bus.external.core.OpenByType");
    }

    /**
     * Formats the current date, dropping the string, and builds three TextViews with a null
     * Context, each set to the same text in white; nothing is returned or stored.
     */
    static void createSampleViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    /**
     * Builds one TextView the same way and formats the current date twice with fresh formatters;
     * the results are dropped and no field of the instance is touched.
     */
    void showSampleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }

    /**
     * Does the same kind of work as the helpers above and returns -1 on every path.
     */
    int getSampleStatus() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        return -1;
    }

    /**
     * Formats the current date six times, each time with a new default-pattern SimpleDateFormat,
     * and builds four TextViews in between. Every result is dropped and no field is changed.
     */
    public void runSampleFormatting() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Object d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView tvD = new TextView(null);
        tvD.setText("12331");
        tvD.setTextColor(Color.WHITE);
        TextView tvC = new TextView(null);
        tvC.setText("12331");
        tvC.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        TextView tvB = new TextView(null);
        tvB.setText("12331");
        tvB.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
        sdf = new SimpleDateFormat();
        d = new Date();
        sdf.format((Date) d);
    }
}
