/*
 * Robolectric tests that drive LineDetailActivity against the test bus server inherited from
 * BusServerTest, reading the activity's views and presenter fields directly. Each test opens the
 * screen with a line from the inherited line helper and then checks bus times, saving, reminders,
 * stop selection, direction switching, refreshing and polling. Checks that depend on a server
 * answer go through the inherited await, while the effect of a stop tap is asserted at once. Save
 * and reminder states are read from the resource id of each button's left drawable.
 */
package com.meituan.android.quickpass.bus.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import com.meituan.android.quickpass.BusServerTest;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class LineDetailTest extends BusServerTest {

    /** Line 1 towards 体育场, opened at 师范学院 (stop 4). */
    private LineDetailActivity open() {
        BusLineDetail line = line(41.1160, 121.1080, "1路", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class).putExtra("busLine", line);
        return Robolectric.buildActivity(LineDetailActivity.class, intent).setup().get();
    }

    private static int icon(Button button) {
        // Index 0 of getCompoundDrawables is the left drawable; the shadow reports the resource id
        // it was created from, which is compared with the collect and alert icons.
        return shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static String first(LineDetailActivity activity) {
        return activity.firstRemainingTime.getText().toString();
    }

    @Test
    public void showsBusesSavesRemindsSwitchesDirectionAndRefreshes() {
        LineDetailActivity activity = open();
        assertEquals("1路", activity.titleView.getText().toString());
        assertEquals(4, activity.busStopView.getSelectedStop());
        assertTrue(activity.busStopView.getMeasuredHeight() > 0);
        // Awaited because the times come from the first server answer; the next two assertions
        // read values that the same answer set.
        await(() -> "5分钟".equals(first(activity)));
        assertEquals("10分钟", activity.secondRemainingTime.getText().toString());
        assertEquals("2站", activity.firstRemainingDistance.getText().toString());

        // Each tap is awaited before the next, so the second tap of a pair starts from the changed
        // state and toggles back.
        activity.saveButton.performClick();
        await(() -> icon(activity.saveButton) == R.drawable.ic_quickpass_bus_collected);
        activity.saveButton.performClick();
        await(() -> icon(activity.saveButton) == R.drawable.ic_quickpass_bus_collect);
        activity.notifyButton.performClick();
        await(() -> icon(activity.notifyButton) == R.drawable.ic_quickpass_bus_alerted);
        activity.notifyButton.performClick();
        await(() -> icon(activity.notifyButton) == R.drawable.ic_quickpass_bus_alert);

        // a tapped stop with one bus still to come
        activity.onStopClick(2);
        // No wait here: a stop tap updates the view from data already received.
        assertEquals("5分钟", first(activity));
        assertEquals(View.GONE, activity.secondBusGroup.getVisibility());

        // 中心医院 is not on the way back: the server names the nearest stop there
        activity.changeDirectionButton.performClick();
        await(() -> activity.busStopView.getSelectedStop() == 3 && "即将到站".equals(first(activity)));
        assertTrue(activity.busLineTitle.getText().toString().startsWith("体育场"));

        // Pinning the clock that the test routes use changes the times they answer with, so 4
        // minutes can only appear after the refresh fetches again.
        routes.clock = Clock.fixed(Instant.parse("2024-05-06T08:03:00Z"), ZoneOffset.UTC);
        activity.refreshButton.performClick();
        await(() -> "4分钟".equals(first(activity)));
    }

    @Test
    public void aReturnToTheScreenPollsAgainInTheChosenDirection() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class)
                .putExtra("busLine", line(41.1160, 121.1080, "1路", 0));
        ActivityController<LineDetailActivity> controller = Robolectric.buildActivity(LineDetailActivity.class, intent).setup();
        LineDetailActivity activity = controller.get();
        await(() -> "5分钟".equals(first(activity)));
        // The direction is switched before leaving so the resumed screen can be checked to keep
        // it.
        activity.changeDirectionButton.performClick();
        await(() -> "即将到站".equals(first(activity)));

        controller.pause().stop();
        Thread.sleep(500); // a request already on its way is counted first
        // The count is read only after the sleep, so a later rise can only come from polling after
        // the restart.
        int count = routes.realTimeRequests.get();
        controller.restart().resume();
        await(() -> routes.realTimeRequests.get() > count);
        assertTrue(activity.busLineTitle.getText().toString().startsWith("体育场"));
    }

    @Test
    public void reminderIsKeptForTheStopItWasSetFor() {
        LineDetailActivity activity = open();
        // The reminder is set for stop 1 through the presenter while stop 4 stays selected.
        activity.presenter.toggleStopNotify(1);
        await(() -> icon(activity.notifyButton) == R.drawable.ic_quickpass_bus_alerted);

        // The button reflects the selected stop's reminder: off at stop 4, on again at stop 1,
        // where the next tap removes it.
        activity.onStopClick(4);
        assertEquals(R.drawable.ic_quickpass_bus_alert, icon(activity.notifyButton));
        activity.onStopClick(1);
        assertEquals(R.drawable.ic_quickpass_bus_alerted, icon(activity.notifyButton));
        activity.notifyButton.performClick();
        await(() -> icon(activity.notifyButton) == R.drawable.ic_quickpass_bus_alert);
    }

    @Test
    public void aReopenedLineShowsTheReminderTheServerHolds() {
        LineDetailActivity first = open();
        // The first screen is finished, so the second one can learn of this reminder only from the
        // server.
        first.notifyButton.performClick();
        await(() -> icon(first.notifyButton) == R.drawable.ic_quickpass_bus_alerted);
        first.finish();

        LineDetailActivity again = open();
        await(() -> icon(again.notifyButton) == R.drawable.ic_quickpass_bus_alerted);
        // known as set, so the tap removes it instead of adding it again
        again.notifyButton.performClick();
        await(() -> icon(again.notifyButton) == R.drawable.ic_quickpass_bus_alert);
    }

    @Test
    public void aReverseLineIsDrawnWithItsOwnStopsFromTheStart() {
        BusLineDetail line = line(41.1160, 121.1080, "12路", 1);
        line.lineNo = "0000"; // a line the server has no buses for: no real-time reply redraws the stops
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineDetailActivity.class).putExtra("busLine", line);
        LineDetailActivity activity = Robolectric.buildActivity(LineDetailActivity.class, intent).setup().get();
        // Drawing onto a bitmap-backed Canvas lets its shadow record each text call, and event 0
        // is the first text drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888));
        activity.busStopView.draw(canvas);
        // 北山公园 drawn first shows the stops came from the Intent's line before any server data.
        assertEquals("北山公园", shadowOf(canvas).getDrawnTextEvent(0).text);
    }
}
