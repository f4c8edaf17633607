package com.meituan.android.quickpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class RealTimeBusJobsTest extends BusServerTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTitleNearbyTabAndOpensSearch() {
        RealTimeBusActivity activity = Robolectric.buildActivity(RealTimeBusActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.elv_quickpass_nearby_exp) != null);

        assertEquals("实时公交", text(activity.getWindow().getDecorView(), com.meituan.android.quickpass.res.R.id.tv_quickpass_title));
        TabLayout tabs = activity.findViewById(com.meituan.android.quickpass.res.R.id.tl_quickpass_tab);
        assertEquals(1, tabs.getTabCount());
        assertEquals("附近站点", tabs.getTabAt(0).getText().toString());

        activity.findViewById(com.meituan.android.quickpass.res.R.id.rl_quickpass_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusSearchActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void nearbyShowsEmptyStatesThenStopsWithLiveStatusAndRefreshes() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(false);
        ActivityController<RealTimeBusActivity> controller = Robolectric.buildActivity(RealTimeBusActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        await(() -> root.findViewById(R.id.sv_quickpass_common_view) != null
                && root.findViewById(R.id.sv_quickpass_common_view).getVisibility() == View.VISIBLE);
        assertEquals("去开启", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        controller.pause().stop().restart().resume();
        assertEquals("去授权", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(40.0, 120.0));
        controller.pause().stop().restart().resume();
        await(() -> "附近暂无公交站点".equals(text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_text)));
        assertEquals("重新加载", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        // the user walks to 人民广场 and retries
        locations.simulateLocation(location(41.1041, 121.1021));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn).performClick();
        ExpandableListView list = root.findViewById(R.id.elv_quickpass_nearby_exp);
        await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals("人民广场", text(root, R.id.tv_quickpass_nearby_location));
        assertTrue(list.isGroupExpanded(0));
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("人民广场（离我最近）", text(group, R.id.tv_quickpass_exp_parent_name));
        await(() -> !"等待发车".equals(text(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), R.id.tv_quickpass_exp_state)));

        locations.simulateLocation(location(41.1200, 121.1100));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.tv_quickpass_nearby_update).performClick();
        await(() -> "体育场".equals(text(root, R.id.tv_quickpass_nearby_location)));
        assertNotEquals(View.VISIBLE, root.findViewById(R.id.sv_quickpass_common_view).getVisibility());
        controller.pause().stop();
    }
}
