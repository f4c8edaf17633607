/*
 * Supplies the home tab list. getCachedTabs parses a JSON list kept through PrefsStore under
 * cacheKey and falls back to the bundled homepage.json asset, and the activity puts that result
 * into tabList. fetchTabInfo requests the list over the network through Retrofit, and a
 * TabListObserver writes an acceptable answer back to storage. A fetch therefore changes only what
 * a later getCachedTabs call returns, never the current tabList. One static Disposable tracks the
 * latest request so that a new fetch cancels the one before.
 */
package com.meituan.android.bus.home;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.preview.AppContextHolder;
import com.meituan.android.bus.common.helper.JsonHelper;
import com.meituan.android.bus.dota.helper.PrefsStore;
import com.meituan.android.bus.dota.helper.StreamUtils;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.net.BusClient;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.RetrofitManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomePageVM extends ViewModel {

    /**
     * Shared by saveTabs and getCachedTabs, so changing it orphans any list already stored.
     */
    private static final String cacheKey = "KEY_CACHE_TAB_INFO_LIST";
    /**
     * Static, so one value spans all view models and calls; onSubscribe overwrites it, so it holds
     * only the most recent request.
     */
    private static Disposable subscription;

    /**
     * Nothing in this class writes it; the activity seeds it from getCachedTabs and observes it.
     */
    final MutableLiveData<List<TabInfo>> tabList = new MutableLiveData<>();

    /**
     * A null context returns before any request. An active earlier request is disposed first, so
     * at most one fetch started here is in flight. Both Retrofit and the observer get the
     * application context, so the observer keeps no reference to an activity.
     */
    public static void fetchTabInfo(Context context) {
        if (context == null) {
            return;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        Context appContext = context.getApplicationContext();
        Observable<List<TabInfo>> flow =
                RetrofitManager.getInstance(appContext).getRetrofit().create(BusService.class)
                        .getHomePageTabInfoList()
                        .compose(BusClient.getInstance().createTransformer());
        TabListObserver observer = new TabListObserver(appContext);
        // 页面有生命周期时跟随其自动取消订阅
        if (context instanceof LifecycleOwner) {
            flow.as(AutoDispose.<List<TabInfo>>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context)))
                    .subscribe(observer);
        } else {
            flow.subscribe(observer);
        }
    }

    /**
     * Receives the network result and persists it, and never touches tabList.
     */
    private static class TabListObserver implements Observer<List<TabInfo>> {

        private Context appContext;
        TabListObserver(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Recorded so that the next fetchTabInfo call can dispose this request.
            HomePageVM.subscription = d;
        }

        @Override
        public void onNext(List<TabInfo> tabList) {
            saveTabs(tabList);
        }

        /**
         * In debug builds any list is stored. Otherwise only lists of exactly 3 or 5 tabs are
         * kept. Example: a 4-tab or empty answer in a release build returns false and the earlier
         * stored list stays.
         */
        private boolean shouldCacheTabs(List<TabInfo> tabList) {
            if (BusConfig.isDebug()) {
                return true;
            } else {
                return tabList.size() == 3 || tabList.size() == 5;
            }
        }

        /**
         * The list is serialized with Gson and written under cacheKey. A failure while serializing
         * or writing is sent to CrashReport instead of being thrown, so the stored value is simply
         * left as before.
         */
        public void saveTabs(List<TabInfo> tabList) {
            if (shouldCacheTabs(tabList)) {
                try {
                    Gson gson = new Gson();
                    PrefsStore.putString(appContext, cacheKey, gson.toJson(tabList));
                } catch (Exception e) {
                    CrashReport.postCatchedException(e);
                }
            }
        }

        /**
         * A failed request is dropped here, so the stored list stays unchanged and nothing reaches
         * the screen.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * When nothing is stored, the lookup yields the empty default. Either a null parse result or a
     * thrown exception leads to the bundled asset, whose own result can still be null and then
     * reaches setupTabs as null.
     */
    List<TabInfo> getCachedTabs() {
        Context context = AppContextHolder.getAppContext();
        String tabJson = PrefsStore.getString(context, cacheKey, "");
        List<TabInfo> tabList;
        try {
            tabList = JsonHelper.fromJson(tabJson, new TypeToken<List<TabInfo>>() {
            });
            if (tabList == null) {
                tabList = loadDefaultTabs(context);
            }
        } catch (Exception e) {
            tabList = loadDefaultTabs(context);
        }
        return tabList;
    }

    /**
     * Reads and parses homepage.json from the app assets. An IOException while opening or reading
     * is printed and null is returned. The finally block closes the stream on both paths, and a
     * failing close is only printed.
     */
    private List<TabInfo> loadDefaultTabs(Context context) {
        List<TabInfo> tabList = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("homepage.json");
            tabList = JsonHelper.fromJson(StreamUtils.readStream(inputStream), new TypeToken<List<TabInfo>>() {
            });
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return tabList;
    }


    /**
     * Formats the current date and returns null.
     */
    Object createPlaceholder() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Button actionButton;
    /**
     * Returns Color.WHITE after building four white TextViews and formatting the date five times.
     */
    public int createSampleViewsO() {
        android.widget.TextView tv = new android.widget.TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        android.widget.TextView tv2 = new android.widget.TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        android.widget.TextView tv3 = new android.widget.TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        android.widget.TextView tv4 = new android.widget.TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        return android.graphics.Color.WHITE;
    }

    /**
     * Always returns 0.
     */
    static int createSampleViewsJ() {
        return 0;
    }

    /**
     * Always returns 0.
     */
    private static int createSampleViewsR() {
        return 0;
    }

    /**
     * Returns null after formatting the date four times and building four white TextViews.
     */
    private static Object createSampleViewsN() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after building three white TextViews and formatting the date twice.
     */
    static int countStatusViews() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns null after formatting the date three times and building seven white TextViews.
     */
    Object buildLabelViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date three times and builds three white TextViews, keeping none of them.
     */
    public void buildStatusViews() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
    }

    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    /**
     * Formats the date three times and builds four white TextViews, keeping none of them.
     */
    public void createSampleViewsM() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight white TextViews and formats the date three times; nothing is stored or
     * returned.
     */
    public static void createSampleViewsK() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv7 = new TextView(null);
        tv7.setText("12331");
        tv7.setTextColor(Color.WHITE);
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date twice and discards both strings.
     */
    public static void logTimestamps() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
