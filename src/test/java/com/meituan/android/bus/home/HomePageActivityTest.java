/*
 * Drives HomePageActivity under Robolectric against the shared TestBackend. It checks the bottom
 * tab bar, switching tabs by click and by local broadcast, the double-back exit, the tab list
 * cached in PrefsStore, and recovery after recreation or from a corrupt cache. open() builds and
 * settles an activity, tabTexts() reads the label of each child of the bar, and shown() finds the
 * fragment currently visible; the tests combine these three. The backend is started once for the
 * class, and each test begins with both location permissions granted.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.TestBackend;
import com.meituan.android.bus.dota.helper.PrefsStore;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    /**
     * PrefsStore key holding the cached tab list; the first test waits for it to be filled, and
     * the last test writes malformed text into it.
     */
    static final String CACHE = "KEY_CACHE_TAB_INFO_LIST";

    @BeforeClass
    public static void server() throws Exception {
        TestBackend.start();
    }

    @Before
    public void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any test builds an activity, so the home screen starts with location
        // already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static HomePageActivity open() {
        // setup() runs the whole create-to-visible lifecycle; idling the main looper afterwards
        // runs work that was posted, such as fragment transactions, so callers read a settled tab
        // bar.
        HomePageActivity activity = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> tabTexts(HomePageActivity activity) {
        ViewGroup bar = activity.findViewById(R.id.bottom_navigation_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each child of the bar must hold a TextView with id text; a child without one makes
            // findViewById return null and this line throw NullPointerException.
            texts.add(((TextView) bar.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    static Fragment shown(HomePageActivity activity) {
        // Returns the first visible fragment in the manager's list order, or null when none is
        // visible; the assertions rely on only one tab fragment being visible at a time.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchByClickAndBroadcastBackTwiceExitsAndServerTabsReplaceCachedOnes() throws Exception {
        HomePageActivity activity = open();
        // With nothing cached, the three bundled tabs appear, and the first tab is a WebFragment
        // whose url argument carries the home page address.
        assertEquals(Arrays.asList("首页", "实时公交", "我的"), tabTexts(activity));
        assertTrue(shown(activity) instanceof WebFragment);
        assertEquals("https://i.portal.example/awp/quic/bus/home", shown(activity).getArguments().getString("url"));

        ViewGroup bar = activity.findViewById(R.id.bottom_navigation_container);
        // Index 1 is the second tab; after the looper runs, BusHomeFragment is visible and that
        // bar item is marked selected.
        bar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof BusHomeFragment);
        assertTrue(bar.getChildAt(1).isSelected());

        // The payload's id picks the tab: 10000 brings back the first tab, whose fragment tag is
        // its label, and the second item loses its selected state.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent("tychebus:changeTabById").putExtra("data", "{\"id\":\"10000\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("首页", shown(activity).getTag());
        assertFalse(bar.getChildAt(1).isSelected());

        // The first back press only shows the toast and leaves the activity running; the second
        // press, made at once, finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Leaving refreshes the cached tabs from the server; the next start shows them.
        TestBackend.await(() -> !PrefsStore.getString(RuntimeEnvironment.getApplication(), CACHE, "").isEmpty());
        // Once the server's list has been cached, a fresh open() shows its five tabs in place of
        // the bundled three.
        assertEquals(Arrays.asList("首页", "乘车", "实时公交", "定制公交", "我的"), tabTexts(open()));
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartDoNotExit() throws InterruptedException {
        HomePageActivity activity = open();
        activity.onBackPressed();
        Thread.sleep(2100); // the exit window is measured on the wall clock
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Two toasts show that each press was handled as a first press, because the 2.1 s gap was
        // longer than the exit window.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aHomeClosedBeforeItStartsAndARecreatedOneKeepOneFragmentPerTab() {
        // An activity created and destroyed without ever starting must leave nothing behind that
        // breaks the next one.
        Robolectric.buildActivity(HomePageActivity.class).create().destroy();

        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        // recreate() restores fragments from saved state; counting the tags shows the first tab's
        // fragment is not added again on top of the restored one, so exactly one remains.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int home = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if ("首页".equals(fragment.getTag())) {
                home++;
            }
        }
        assertEquals(1, home);
    }

    @Test
    public void unreadableCacheFallsBackToBundledTabs() {
        // Malformed JSON under the cache key; open() must fall back to the bundled three tabs
        // instead of failing.
        PrefsStore.putString(RuntimeEnvironment.getApplication(), CACHE, "{not a list");
        assertEquals(Arrays.asList("首页", "实时公交", "我的"), tabTexts(open()));
    }
}
