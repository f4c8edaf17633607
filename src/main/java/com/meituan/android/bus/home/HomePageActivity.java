/*
 * Runs the bottom-tab home screen. onCreate observes the view model's tab list and seeds it with
 * the stored or bundled tabs, and each list that arrives goes to setupTabs, which builds a
 * BottomTabController and adds the fragment of any tab marked selected. Tab switches come back
 * through onTabSelected, which hides every fragment and then shows, or creates and adds, the one
 * tagged with the tab's text, so tabs sharing a text share one fragment. A location task runs from
 * onStart to onStop, and a second back press within two seconds exits.
 */
package com.meituan.android.bus.home;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.BasePreviewActivity;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomePageActivity extends BasePreviewActivity implements BottomTabController.TabSelectionListener {

    transient TextView titleView;
    transient Button confirmButton;
    transient TextView hintView;
    transient InputStream configStream;
    transient Context hostContext;
    transient Button cancelButton;
    transient Button retryButton;
    private BottomTabController tabNavigator;
    transient InputStream dataStream;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * differ from it by far more than 2000 ms, so that press only shows the hint.
     */
    private long lastBackPressTime = 0;
    /**
     * One instance is kept so that onStop removes the very task that onStart handed to
     * BusLocationManager.
     */
    private LocationTask locationTask = new LocationTask(false);
    transient String placeholderText = new String("a");
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient String placeholderLabel = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Builds six TextViews with the text "12331" in white and formats the current date four times;
     * none of them is stored or returned.
     */
    private static void createSampleViewsA() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(Color.WHITE);
        TextView tv6 = new TextView(null);
        tv6.setText("12331");
        tv6.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds four white TextViews and formats the date three times, then returns the constant 0
     * whatever happened before.
     */
    static int createSampleViewsB() {
        android.widget.TextView tv = new android.widget.TextView(null);
        tv.setText("12331");
        tv.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        android.widget.TextView tv2 = new android.widget.TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        android.widget.TextView tv3 = new android.widget.TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xffffffff);
        android.widget.TextView tv4 = new android.widget.TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns Color.WHITE after building three white TextViews and formatting the date six times.
     */
    private int createSampleViewsC() {
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * Returns 0 after building three white TextViews and formatting the date three times.
     */
    public static int createSampleViewsD() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Tab id "1" gets the native HomeFragment. Any other tab gets a WebFragment configured from
     * the query of the tab's url, so item.url must be non-null because Uri.parse throws on null.
     * Example: "?url=a&notitlebar=1" gives url "a" and notitlebar "1". The two parameters that are
     * absent are stored as null.
     */
    @CheckResult
    private Fragment createFragment(TabInfo item) {
        if (TextUtils.equals(item.id, "1")) {
            return new BusHomeFragment();
        } else {
            // Only the query part of the tab url is read below, so the path and host of item.url
            // have no effect on the WebFragment.
            Uri url = Uri.parse(item.url);
            Bundle args = new Bundle();
            args.putString("url", url.getQueryParameter("url"));
            args.putString("notitlebar", url.getQueryParameter("notitlebar"));
            args.putString("onErrorNoTitleBar", url.getQueryParameter("onErrorNoTitleBar"));
            args.putString("titlebarstyle", url.getQueryParameter("titlebarstyle"));
            // The translucent flag is fixed to "1" for every web tab, whatever the url holds.
            args.putString("translucent", "1");
            // Fragment.instantiate creates the WebFragment by class name and attaches args as its
            // arguments.
            return Fragment.instantiate(this, WebFragment.class.getName(), args);
        }
    }

    /**
     * Called for every list the observer receives, and a null list leaves the screen unchanged.
     * Each call makes a new BottomTabController over the same container. For each item it adds a
     * tab at that item's index, and a selected item also gets its fragment added.
     */
    private void setupTabs(List<TabInfo> items) {
        if (items == null) {
            return;
        }

        tabNavigator = new BottomTabController(findViewById(R.id.bottom_navigation_container), items, getSupportFragmentManager());
        tabNavigator.setTabSelectionListener(this);
        for (int i = 0; i < items.size(); i++) {
            TabInfo item = items.get(i);
            // The tag check stops a second fragment being added for the same text when the list
            // arrives again or the fragment manager has restored fragments after recreation.
            if (item.selected && getSupportFragmentManager().findFragmentByTag(item.text) == null) {
                Fragment fragment = createFragment(item);
                if (fragment != null) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment_container, fragment, item.text)
                            .commitAllowingStateLoss();
                }
            }
            // addTab is called for every item, selected or not, in list order, so i is the item's
            // position in the list.
            tabNavigator.addTab(item, i);
        }
    }

    /**
     * Returns null after building three white TextViews and formatting the date three times.
     */
    private Object createSampleViewsE() {
        new SimpleDateFormat().format(new Date());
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
        return null;
    }

    /**
     * Returns Color.WHITE after building two white TextViews and formatting the date twice.
     */
    private int createSampleViewsF() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return Color.WHITE;
    }

    /**
     * Returns null after formatting the date four times and building one white TextView.
     */
    private Object createSampleViewsG() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after building two white TextViews and formatting the date twice.
     */
    public static int createSampleViewsH() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 after building nine white TextViews and formatting the date once.
     */
    public static int createSampleViewsI() {
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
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
        TextView tv8 = new TextView(null);
        tv8.setText("12331");
        tv8.setTextColor(Color.WHITE);
        TextView tv9 = new TextView(null);
        tv9.setText("12331");
        tv9.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Every fragment is hidden in its own transaction first, then a last transaction shows or adds
     * the chosen one. All commits allow state loss, so a switch after onSaveInstanceState is not
     * rejected, though that change may then not be kept.
     */
    @Override
    public void onTabSelected(TabInfo item, int index) {
        // 每次切换Tab的时候先隐藏所有fragment
        List<android.support.v4.app.Fragment> allFragments = getSupportFragmentManager().getFragments();
        // getFragments also returns the fragment about to be shown, so hiding all first leaves
        // only the chosen fragment visible.
        for (Fragment fragment : allFragments) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(item.text);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment found by tag but no longer added is added again as it is, not recreated; only
        // a missing one is built through createFragment.
        if (fragment == null || !fragment.isAdded()) {
            if (fragment == null) {
                fragment = createFragment(item);
            }
            transaction.add(R.id.fragment_container, fragment, item.text);
        } else {
            transaction.show(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint. A second press within 2000 ms clears every location
        // task, requests fresh tab data and finishes the activity.
        if (confirmExit()) {
            BusLocationManager.getInstance(this).removeAll();
            // 每次退出程序的时候都刷新一下缓存
            HomePageVM.fetchTabInfo(getApplicationContext());
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_home_page);
        StatusBarUtil.setTranslucentStatusBar(this);

        // ViewModelProviders returns the same HomePageVM for this activity across configuration
        // changes.
        HomePageVM vm = ViewModelProviders.of(this).get(HomePageVM.class);
        Observer<List<TabInfo>> observer = new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> items) {
                applyTabs(items);
            }

            public void applyTabs(@Nullable List<TabInfo> items) {
                setupTabs(items);
            }
        };
        // The observer is registered before setValue. LiveData delivers only to a started owner,
        // so setupTabs runs once the activity starts, with the latest list.
        vm.tabList.observe(this, observer);
        // getCachedTabs runs on every onCreate, so a recreated activity rebuilds its tabs from
        // storage, which may now hold a newer fetched list.
        vm.tabList.setValue(vm.getCachedTabs());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tabNavigator stays null when no tab list has arrived yet or only null arrived, for
        // example when both the stored list and the asset fail to parse.
        if (tabNavigator != null) {
            tabNavigator.unregisterTabReceiver();
        }
    }

    /**
     * Left empty, so the status bar is set only by StatusBarUtil in onCreate.
     */
    @Override
    protected void applyStatusBarColor() {
        // do nothing
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the location task is active only while the activity is started.
        BusLocationManager.getInstance(this).execute(locationTask);
    }

    @Override
    protected void onStop() {
        super.onStop();
        BusLocationManager.getInstance(this).remove(locationTask);
    }

    /**
     * Returns true only when no more than 2000 ms have passed since the last hint. Example: hint
     * at t=10000 and a press at 11500 gives 1500, not over 2000, so true. A press at 12500 gives
     * 2500, so the hint shows again, 12500 is recorded and false is returned.
     */
    public boolean confirmExit() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            ToastUtils.showToast(this, "再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
            return false;
        } else {
            return true;
        }
    }
}
