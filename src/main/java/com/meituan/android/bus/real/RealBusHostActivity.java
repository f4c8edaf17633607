/*
 * Hosts the real-time bus home screen. onCreate sets the base layout, applies StatusBarUtil's
 * translucent and dark status bar settings, reads the Config from RealTimeBusManager and places a
 * new BusHomeFragment in the content container. Through applyTitleBarSetting, the Config's
 * homePageNeedTitleBar flag is set to true on create and back to false on destroy; both writes are
 * skipped when the config is null. The other helpers build throwaway TextViews and format the
 * time.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.BasePreviewActivity;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;
import com.meituan.android.bus.jinzhou.R;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.BusHomeFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RealBusHostActivity extends BasePreviewActivity {

    /**
     * Read once in onCreate and kept so onDestroy can reset the flag on the same object; it is
     * null before onCreate and can remain null if getConfig returns null.
     */
    private Config config;
    transient Context appContext;
    transient Activity hostActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragment transaction below, because that transaction
        // places the fragment into the R.id.content container from this layout.
        setContentView(R.layout.bus_activity_base);
        StatusBarUtil.setTranslucentStatusBar(this);
        StatusBarUtil.setDarkStatusBar(this);
        // The config must be fetched before applyTitleBarSetting runs, because that method does
        // nothing while config is null.
        this.config = RealTimeBusManager.getConfig();
        // Sets homePageNeedTitleBar to true before the transaction is built, so it is already true
        // when BusHomeFragment is created.
        applyTitleBarSetting(true);
        // replace removes any fragment already in R.id.content, such as one restored on
        // recreation; commitAllowingStateLoss commits even if state has already been saved, at the
        // cost that the change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new BusHomeFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        // Tells BasePreviewActivity to leave the status bar, which onCreate styles itself.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and sets the flag back to false, or does nothing when config
        // is null.
        applyTitleBarSetting(false);
    }

    /**
     * Returns -1 whatever tabs exist; two TextViews and five formats are discarded.
     */
    public int countActiveTabs() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one TextView and runs two formats; nothing is shown.
     */
    void refreshPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight TextViews and runs four formats, then returns 0.
     */
    private static int countDetailRows() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds five TextViews and runs four formats; none of the views is added to the layout.
     */
    private static void buildPlaceholderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    /**
     * Builds five TextViews and runs five formats, then returns 0.
     */
    public static int countHeaderItems() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    // 设置首页是否需要标题栏（配置为空时不处理）
    private void applyTitleBarSetting(boolean show) {
        // Writes the field on the object held in config, not on a copy, so any other holder of
        // that same object sees the change.
        if (config != null) {
            config.homePageNeedTitleBar = show;
        }
    }
}
