/*
 * End-to-end tests of the real-time bus screens against the replacement server and fixed clock set
 * up by BusServerTest. They cover the RealTimeBusActivity home and its nearby list, search with
 * its history, the stop screen's sorted lines and polling, and favourites saved from the line
 * screen. Each wait goes through await(), which runs the main looper until a condition holds,
 * because replies are delivered there. text(), row() and icon() read values from views; openStop()
 * builds a BusStopActivity for the stop nearest a fixed point; toggleSaved() drives
 * LineDetailActivity into a wanted favourite state. Favourites persist on the server for the run,
 * so the favourites test removes the line it adds.
 */
package com.meituan.android.quickpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.data.LocationHolder;
import com.meituan.android.quickpass.dota.QuickPassCore;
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
        // The id must name a TextView inside root; a missing view gives NullPointerException and
        // another view type gives ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTitleNearbyTabAndOpensSearch() {
        RealTimeBusActivity activity = Robolectric.buildActivity(RealTimeBusActivity.class).setup().get();
        // Waits until the nearby list view is in the hierarchy before reading the title and tabs.
        await(() -> activity.findViewById(R.id.elv_quickpass_nearby_exp) != null);

        assertEquals("实时公交", text(activity.getWindow().getDecorView(), com.meituan.android.quickpass.res.R.id.tv_quickpass_title));
        TabLayout tabs = activity.findViewById(com.meituan.android.quickpass.res.R.id.tl_quickpass_tab);
        assertEquals(2, tabs.getTabCount());
        assertEquals("附近站点", tabs.getTabAt(0).getText().toString());
        assertEquals("收藏线路", tabs.getTabAt(1).getText().toString());

        activity.findViewById(com.meituan.android.quickpass.res.R.id.rl_quickpass_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusSearchActivity.class.getName(), next.getComponent().getClassName());

        // the app's home screen hosts it as a plain fragment
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously; the await then shows it builds the same
        // nearby list inside an ordinary AppCompatActivity.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BusHomeFragment()).commitNow();
        await(() -> host.findViewById(R.id.elv_quickpass_nearby_exp) != null);
    }

    @Test
    public void nearbyShowsEmptyStatesThenStopsWithLiveStatusAndRefreshes() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Location services are switched off first, so the first empty state offers the "去开启"
        // button.
        locations.setLocationEnabled(false);
        ActivityController<RealTimeBusActivity> controller = Robolectric.buildActivity(RealTimeBusActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        await(() -> root.findViewById(R.id.sv_quickpass_common_view) != null
                && root.findViewById(R.id.sv_quickpass_common_view).getVisibility() == View.VISIBLE);
        assertEquals("去开启", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Cycling through pause, stop, restart and resume makes the screen check location again;
        // with services on but no permission, the button changes to "去授权".
        controller.pause().stop().restart().resume();
        assertEquals("去授权", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No stop on the replacement server is near (40.0, 120.0), so the screen shows its
        // no-stops text with a reload button.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(40.0, 120.0));
        controller.pause().stop().restart().resume();
        await(() -> "附近暂无公交站点".equals(text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_text)));
        assertEquals("重新加载", text(root, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn));

        // the user walks to 人民广场 and retries
        locations.simulateLocation(location(41.1041, 121.1021));
        // Idling delivers the simulated fix before the reload click, so the retry uses the new
        // position.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_btn).performClick();
        ExpandableListView list = root.findViewById(R.id.elv_quickpass_nearby_exp);
        await(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        assertEquals("人民广场", text(root, R.id.tv_quickpass_nearby_location));
        // The first group is the nearest stop; it is expanded and its name carries the
        // nearest-stop suffix checked below.
        assertTrue(list.isGroupExpanded(0));
        View group = list.getExpandableListAdapter().getGroupView(0, true, null, list);
        assertEquals("人民广场（离我最近）", text(group, R.id.tv_quickpass_exp_parent_name));
        // Live status is in once the first line's state text is no longer the "等待发车" placeholder.
        await(() -> !"等待发车".equals(text(list.getExpandableListAdapter().getChildView(0, 0, false, null, list), R.id.tv_quickpass_exp_state)));

        locations.simulateLocation(location(41.1200, 121.1100));
        shadowOf(Looper.getMainLooper()).idle();
        // After a new fix, the update button reloads for the new position; the location label
        // changes and the empty-state view stays hidden.
        root.findViewById(R.id.tv_quickpass_nearby_update).performClick();
        await(() -> "体育场".equals(text(root, R.id.tv_quickpass_nearby_location)));
        assertNotEquals(View.VISIBLE, root.findViewById(R.id.sv_quickpass_common_view).getVisibility());
        controller.pause().stop();
    }

    @Test
    public void searchOpensLineDetailAndKeepsHistoryUntilCleared() {
        // Set before the search screen opens, so the search and the history row can use a current
        // position.
        LocationHolder.getInstance().setLocation(location(41.1160, 121.1080));
        ActivityController<BusSearchActivity> controller = Robolectric.buildActivity(BusSearchActivity.class).setup();
        BusSearchActivity activity = controller.get();
        EditText input = activity.findViewById(com.meituan.android.quickpass.res.R.id.et_quickpass_search);
        ListView results = activity.findViewById(com.meituan.android.quickpass.res.R.id.lv_quickpass_search_listview);
        input.setText("12");
        // The IME search action runs the query; "12" matches exactly one line on the server.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> results.getAdapter().getCount() > 0);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("12路", ((BusLineDetail) results.getAdapter().getItem(0)).name);

        // Clicking the result starts LineDetailActivity and records the line as recent, which the
        // await confirms through loadRecentLines.
        shadowOf(results).performItemClick(0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), next.getComponent().getClassName());
        await(() -> QuickPassCore.loadRecentLines() != null);

        // The first screen is destroyed so that the next one is built only from the stored
        // history.
        controller.pause().stop().destroy();

        // searching again elsewhere: the history row (nearest stop asked anew) and the clear row
        LocationHolder.getInstance().setLocation(location(41.1000, 121.1000));
        BusSearchActivity again = Robolectric.buildActivity(BusSearchActivity.class).setup().get();
        LinearLayout history = again.findViewById(com.meituan.android.quickpass.res.R.id.sv_quickpass_search_histroy_container);
        // Two children: the history row and the clear row. The history row's nearest stop is
        // requested again for the new position, which is why the test waits for its text.
        assertEquals(2, history.getChildCount());
        await(() -> "最近站点：火车站".equals(text(history.getChildAt(0), com.meituan.android.quickpass.res.R.id.tv_quickpass_bus_nearly_station)));
        // The clear row hides the history section, shows the other text view and empties the
        // stored history.
        history.getChildAt(1).performClick();
        assertEquals(View.GONE, again.findViewById(com.meituan.android.quickpass.res.R.id.sv_quickpass_search_histroy).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(com.meituan.android.quickpass.res.R.id.tv_quickpass_search_slowgen).getVisibility());
        assertNull(QuickPassCore.loadRecentLines());

        EditText field = again.findViewById(com.meituan.android.quickpass.res.R.id.et_quickpass_search);
        field.setText("99");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A query that matches no line shows the common empty-state text.
        await(() -> "没有找到相关线路".equals(text(again.getWindow().getDecorView(), com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_text)));
    }

    private static View row(RecyclerView list, int position) {
        // Binds a fresh, detached holder of view type 0 instead of reading laid-out children, so
        // any position can be read without a layout pass; this assumes the adapter has one row
        // type.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    private ActivityController<BusStopActivity> openStop() {
        // The first entry from nearby() is the stop nearest the point, passed whole as the
        // busLineList extra.
        BusLineList stop = nearby(41.1080, 121.1040).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusStopActivity.class).putExtra("busLineList", stop);
        return Robolectric.buildActivity(BusStopActivity.class, intent).setup();
    }

    @Test
    public void stopListsItsLinesSortedByLiveStatus() {
        BusStopActivity activity = openStop().get();
        assertEquals("中心医院", text(activity.getWindow().getDecorView(), com.meituan.android.quickpass.res.R.id.tv_quickpass_title));
        RecyclerView lines = activity.findViewById(com.meituan.android.quickpass.res.R.id.recycler_view);
        // The stop has five lines; once live status arrives, the first row is 2路 at "即将到站" and the
        // third is 1路 at "5分钟·2站", which shows the rows are sorted by live status.
        assertEquals(5, lines.getAdapter().getItemCount());
        await(() -> "即将到站".equals(text(row(lines, 0), com.meituan.android.quickpass.res.R.id.status)));
        assertEquals("2路", text(row(lines, 0), com.meituan.android.quickpass.res.R.id.line_name));
        View third = row(lines, 2);
        assertEquals("1路", text(third, com.meituan.android.quickpass.res.R.id.line_name));
        assertEquals("5分钟·2站", text(third, com.meituan.android.quickpass.res.R.id.status));

        // Clicking a bound row starts the line screen with that row's line as the busLine extra.
        third.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("1路", ((BusLineDetail) next.getSerializableExtra("busLine")).name);
    }

    @Test
    public void pollingRunsWhileTheScreenIsShownOnly() throws InterruptedException {
        ActivityController<BusStopActivity> controller = openStop();
        // At least two requests show that polling repeats, not just a first load.
        await(() -> routes.realTimeRequests.get() >= 2);
        controller.pause();
        int count = routes.realTimeRequests.get();
        // A real 5.5 s wait during which the paused screen must send no real-time request, since
        // the count may not change.
        Thread.sleep(5500);
        assertEquals(count, routes.realTimeRequests.get());
        controller.resume();
        // After resume, polling starts again, so the count rises above its value at pause.
        await(() -> routes.realTimeRequests.get() > count);
    }

    private static int icon(View button) {
        // Index 0 is the left compound drawable; its source resource id tells the saved icon from
        // the unsaved one.
        return shadowOf(((TextView) button).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    /**
     * Opens the line screen for 12路, taps 收藏 once the screen shows the line's saved state and
     * waits for the icon to show the new state.
     */
    private static void toggleSaved(int icon) {
        // 12路 in direction 0, taken from the stop nearest (41.1160, 121.1080).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class)
                .putExtra("busLine", line(41.1160, 121.1080, "12路", 0));
        ActivityController<LineDetailActivity> line = Robolectric.buildActivity(LineDetailActivity.class, intent).setup();
        View save = line.get().findViewById(com.meituan.android.quickpass.res.R.id.save);
        await(() -> icon(save) != icon); // the screen has read the line's saved state
        save.performClick();
        // Waits until the icon equals the target, so the server's reply has been applied before
        // the screen is destroyed.
        await(() -> icon(save) == icon);
        line.pause().stop().destroy();
    }

    @Test
    public void favouritesTabListsLinesSavedOnTheLineScreen() {
        // Set so the favourite row can show the stop nearest this position.
        LocationHolder.getInstance().setLocation(location(41.1160, 121.1080));
        ActivityController<RealTimeBusActivity> home = Robolectric.buildActivity(RealTimeBusActivity.class).setup();
        View root = home.get().getWindow().getDecorView();
        ((TabLayout) root.findViewById(com.meituan.android.quickpass.res.R.id.tl_quickpass_tab)).getTabAt(1).select();
        RecyclerView lines = root.findViewById(com.meituan.android.quickpass.resource.R.id.rv_quickpass_bus_favorite);
        View page = (View) lines.getParent();
        View empty = page.findViewById(R.id.sv_quickpass_common_view);
        // No favourites exist yet, so the empty view is shown first.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏线路", text(page, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_text));

        // The home is stopped while the line screen is used and restarted afterwards, so the
        // favourites tab reloads on return.
        home.pause().stop();
        toggleSaved(com.meituan.android.quickpass.res.R.drawable.ic_quickpass_bus_collected);
        home.restart().resume();
        // The saved line appears with live status "7分钟·2站", and its nearest stop is 师范学院.
        await(() -> lines.getAdapter().getItemCount() == 1
                && "7分钟·2站".equals(text(row(lines, 0), com.meituan.android.quickpass.resource.R.id.tv_quickpass_bus_state)));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("最近站点：师范学院", text(row(lines, 0), com.meituan.android.quickpass.resource.R.id.tv_quickpass_bus_nearly_station));

        home.pause().stop();
        // Toggling back to the unsaved icon removes the favourite, so the server holds no
        // favourites for later tests.
        toggleSaved(com.meituan.android.quickpass.res.R.drawable.ic_quickpass_bus_collect);
        home.restart().resume();
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无收藏线路", text(page, com.meituan.android.quickpass.qrcode.R.id.iv_quickpass_common_text));
        assertEquals(View.GONE, lines.getVisibility()); // the removed line's row is not left showing
    }
}
