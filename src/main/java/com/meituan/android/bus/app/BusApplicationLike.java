/*
 * Holds the bus app's startup logic, which Tinker runs through this delegate rather than through
 * an Application subclass. When the base context attaches, the delegate stores the context and
 * installs MultiDex and then Tinker support. onCreate then registers the foreground tracker, runs
 * the core setup (global config, crash reporting, image loading, debug tools), and finally runs
 * the business setup (real-time bus SDK, web cookies, JS handlers and stored web info). Several
 * later steps read BusConfig, so initGlobalConfig must run before initBugly, initRealBus and
 * initWeb.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.widget.TextView;

import com.debugkit.core.DebugKit;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.debug.DebugModule;
import com.meituan.android.bus.debug.ForegroundTracker;
import com.meituan.android.bus.debug.ShakeDetector2;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.external.web.jsbridge.JsBridgeManager;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.user.UserAgreementHandler;
import com.meituan.android.bus.web.handler.GetAppInfoHandler;
import com.meituan.android.channel.ChannelReader;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusApplicationLike extends DefaultApplicationLike {
    public BusApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        // All arguments go to DefaultApplicationLike unchanged; the loader supplies them.
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }
    /**
     * Static; builds three TextViews and two formatted dates, then returns null.
     */
    public static Object buildStartupPanel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Returns -1; the five TextViews and the single formatted date are local only.
     */
    private int buildDebugGrid() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        return -1;
    }

    static void resetDebugState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    void refreshStartupViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public static Object createDebugPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient TextView headerView;
    transient InputStream sourceStream;
    transient Context hostContext;
    transient InputStream cacheStream;
    transient Activity hostActivity;
    transient Context baseContext;
    transient Long timeoutMillis = 10L;
    transient Long retryMillis = 10L;
    transient String emptyText = new String("");
    transient Long delayMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer minCount = 5;
    transient Integer maxCount = 5;
    transient Integer retryCount = 5;
    transient Long intervalMillis = 10L;
    /**
     * Returns -1 after building three TextViews and formatting the date seven times.
     */
    public int computeStartupCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // The context is stored first, before MultiDex and Tinker are installed.
        AppContextHolder.setAppContext(base);
        // MultiDex must be installed before any class from a secondary dex is loaded, which is why
        // it comes ahead of the Tinker install below.
        MultiDex.install(base);
        // Tinker is installed through Bugly's Beta module with this delegate, after the base
        // context and MultiDex are ready.
        Beta.installTinker(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration comes first so the tracker is in place before activities start. Core setup
        // follows, and business setup comes last because it reads BusConfig values that core setup
        // has configured.
        initRegister();
        init();
        initBusiness();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Beta is shut down only after the superclass has handled termination.
        Beta.unInit();
    }

    private void init() {
        // Global configuration runs first because crash reporting reads BusConfig.channel and
        // BusConfig.isDebug().
        initGlobalConfig();
        initBugly();
        initPicasso();
        initDebug();
    }

    private void initDebug() {
        // No condition guards this step, so the shake sensor and debug module are set up on every
        // startup.
        ShakeDetector2.getInstance().registerSensor();
        DebugKit.install(new DebugModule());
    }

    private void initBusiness() {
        initRealBus();
        initWeb();
    }

    private void initGlobalConfig() {
        BusConfig.configure(98, "", "", 2);
    }

    private void initBugly() {
        BuglyStrategy strategy = new BuglyStrategy();
        try {
            String channel = ChannelReader.getChannel(getApplication());
            // TextUtils.isEmpty treats both null and "" as empty; in either case BusConfig.channel
            // keeps its earlier value, and that value is still given to the strategy.
            if (!TextUtils.isEmpty(channel)) {
                //如果我们自己配置的渠道号有内容则直接使用
                BusConfig.channel = channel;
            }
            // If getChannel throws, this line is skipped and the strategy gets no channel; the
            // exception is swallowed and startup continues to Bugly.init.
            strategy.setAppChannel(BusConfig.channel);
        } catch (Exception e) {
        }
        // Bugly starts whether or not the channel lookup failed, and the debug flag from BusConfig
        // is passed through.
        Bugly.init(getApplication(), "", BusConfig.isDebug(), strategy);
    }

    private void initPicasso() {
        // Picasso throws IllegalStateException if a singleton already exists, so this must run
        // only once and before any code fetches the default Picasso instance.
        Picasso.setSingletonInstance(new Picasso.Builder(getApplication()).build());
    }

    private void initRealBus() {
        //初始化实时公交SDK
        Config config = new Config();
        // System.getProperty returns the given default when the bus.server property is unset, so
        // setting that property overrides the host.
        config.host = System.getProperty("bus.server", "https://bus.example");
        // The SDK's home page is shown without its own title bar.
        config.homePageNeedTitleBar = false;
        // cityId is converted to text; for example, a cityId of 10 becomes "10".
        config.cityId = String.valueOf(BusConfig.cityId);
        config.appName = BusConfig.appName;
        // This runs after initGlobalConfig because of onCreate's order, so cityId and appName are
        // already configured.
        RealTimeBusManager.init(getApplication(), config);
    }

    private void initRegister() {
        // Registered on the Application itself, so the tracker receives lifecycle events for every
        // activity from here on; events that happened before registration are not replayed.
        registerActivityLifecycleCallback(ForegroundTracker.getInstance());
    }

    private void initWeb() {
        try {
            CookieUtil.setCookie(new HttpCookie("", BusConfig.cityId+""));
        } catch (IllegalArgumentException blankName) {
            // The city cookie's name is blank here; the start goes on without it.
        }
        // Each cookie is set in its own call, so the city cookie being skipped above does not stop
        // these two.
        CookieUtil.setCookie(new HttpCookie("busAppType", BusConfig.appType));
        // Concatenating with "" turns moduleType into text; a value of 3 is stored as "3".
        CookieUtil.setCookie(new HttpCookie("moduleType", BusConfig.moduleType+""));

        // Both handlers are registered by class rather than by instance, each under the name that
        // JS bridge calls use.
        JsBridgeManager.addJsHandler("getAppInfo", GetAppInfoHandler.class);
        JsBridgeManager.addJsHandler("showUserAgreement", UserAgreementHandler.class);

        //同步下web信息
        getApplication().getSharedPreferences("web_info", Context.MODE_PRIVATE).edit()
                .putString("", BusConfig.cityId+"")
                .putString("type", BusConfig.appType + "")
                .apply();
    }

    /**
     * Forwards to the Application, since the delegate itself has no registration of its own.
     */
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }
}
