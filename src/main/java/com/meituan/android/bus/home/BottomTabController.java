/*
 * Builds and drives a bottom navigation bar: each TabInfo becomes an inflated item view inside a
 * container view, with a state-dependent icon and text colour. A click on an item that is not
 * already selected is passed to a chain of handlers: HeadTabHandler, then TabClickHandler holding
 * the FragmentManager, then TabSelectHandler holding this controller. Selection can come from
 * selectTabAt or from a local broadcast naming a tab id. Either way it flips the item views'
 * selected state, switches the status bar style and records the selected id. The constructor
 * registers the broadcast receiver, which stays registered until unregisterTabReceiver runs.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.dota.dota.DrawableUtils;
import com.meituan.android.bus.display.BusConfig;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;
import com.meituan.android.bus.home.ui.BaseTabHandler;
import com.meituan.android.bus.home.handler.HeadTabHandler;
import com.meituan.android.bus.home.ui.TabClickHandler;
import com.meituan.android.bus.home.ui.TabSelectHandler;
import com.meituan.android.bus.jinzhou.R;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页底部导航栏.
 */
public class BottomTabController {

    /**
     * 主导航变化监听器.
     */
    interface TabSelectionListener {
        /**
         * 如果选中了主导航某个状态时回调此方法.
         *
         * @param tabInfo 选中的主导航信息.
         * @param index   选中的主导航的索引位置.
         */
        void onTabSelected(TabInfo tabInfo, int index);
    }

    /**
     * Receives the tab-change action from LocalBroadcastManager and selects the tab whose id
     * matches the one in the broadcast's JSON payload.
     */
    private class TabChangeReceiver extends BroadcastReceiver {

        /**
         * Senders must use this exact action and send it through LocalBroadcastManager, because
         * register filters on it with the local manager rather than a global receiver.
         */
        private static final String ACTION_CHANGE_TAB_BY_ID = "tychebus:changeTabById";

        /**
         * Uses the outer controller's context, so the controller must assign context before
         * calling this; the constructor does so.
         */
        void register() {
            final LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
            final IntentFilter intentFilter = new IntentFilter(ACTION_CHANGE_TAB_BY_ID);
            localBroadcastManager.registerReceiver(this, intentFilter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action, or a null intent, is ignored.
            if (intent == null || !ACTION_CHANGE_TAB_BY_ID.equals(intent.getAction())) {
                return;
            }
            // The payload is a JSON string in the "data" extra, for example {"id":"10004"}; a
            // missing or empty extra returns without change.
            String data = intent.getStringExtra("data");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getString throws JSONException when "id" is absent, and the catch below only
                // prints it, so no tab changes in that case.
                String selectedTabId = jsonObject.getString("id");
                int i = 0;
                int selectedIndex = -1;
                // Finds the first tab whose id equals the requested one and skips null entries.
                // For example, with ids ["10000","1","10004"] and id "10004", the loop stops at i
                // = 2 and selectTabAt(2) runs.
                while (i < tabs.size()) {
                    TabInfo tab = tabs.get(i);
                    if (tab != null && TextUtils.equals(tab.id, selectedTabId)) {
                        selectedIndex = i;
                        break;
                    }
                    i++;
                }
                // An unknown id leaves selectedIndex at -1, so the broadcast has no effect.
                if (selectedIndex != -1) {
                    selectTabAt(selectedIndex);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set through setTabSelectionListener and notified by selectTabAt before any view changes; it
     * may stay null.
     */
    private TabSelectionListener tabSelectionListener;

    /**
     * Treated as a ViewGroup. addTab appends one child per tab, and selectTab assumes child i
     * shows tabs.get(i).
     */
    private View tabContainer;

    /**
     * Taken from the container. selectTab casts it to Activity to style the status bar, so the
     * container must live in an Activity context.
     */
    private Context context;

    /**
     * A copy of the constructor's list, so later changes to the caller's list do not reach the
     * controller.
     */
    private List<TabInfo> tabs;

    /**
     * Head of the click-handling chain linked in setupDataListeners.
     */
    private BaseTabHandler tabEventHandler;

    /**
     * Id of the last tab passed to selectTab; null until the first selection. handleTabClick uses
     * it to drop clicks on the current tab.
     */
    private String selectedTabId;

    /**
     * Maps a tab id to a bundled drawable for the unselected state. Ids with no entry become
     * resource id 0 in bindTab.
     */
    private Map<String, Integer> normalIconIds;

    /**
     * Same mapping for the selected or pressed state.
     */
    private Map<String, Integer> activeIconIds;

    private TabChangeReceiver tabChangeReceiver;

    /**
     * Registers the receiver and prepares icons and handlers but adds no views; the owner calls
     * addTab for each tab afterwards.
     */
    BottomTabController(View tabContainer, List<TabInfo> tabsInfo, FragmentManager fragmentManager) {
        this.tabContainer = tabContainer;
        context = tabContainer.getContext();
        tabs = new ArrayList<>(tabsInfo);

        // Must come after context is assigned, because register reads it.
        this.tabChangeReceiver = new TabChangeReceiver();
        this.tabChangeReceiver.register();

        // 初始化 icon
        initIconMaps();

        // 设置监听器
        setupDataListeners(fragmentManager);
    }

    /**
     * Compares with equals and returns 0 when no tab matches, so an unknown tab is treated as the
     * first position rather than failing.
     */
    private int indexOfTab(TabInfo tabInfo) {
        for (int i = 0; i < this.tabs.size(); i++) {
            if (tabInfo.equals(this.tabs.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Selected state first, then the empty state set, which matches anything and must therefore
     * come last. If parsing either colour string throws for any reason, both colours fall back to
     * the theme blue and black3 resources.
     */
    private ColorStateList createTextColors(final View tabView, TabInfo dTab) {
        final int[][] states = new int[][]{{android.R.attr.state_selected}, new int[0]};
        int[] colors;
        try {
            colors = new int[]{Color.parseColor(dTab.activeColor), Color.parseColor(dTab.normalColor)};
        } catch (Exception e) {
            colors = new int[]{
                    ContextCompat.getColor(tabView.getContext(), R.color.bus_common_theme_blue),
                    ContextCompat.getColor(tabView.getContext(), R.color.bus_black3)
            };
        }
        return new ColorStateList(states, colors);
    }

    /**
     * Style 1 never has a big tab. Otherwise only the middle tab is big: index 1 of 3 or index 2
     * of 5. For example, with 4 tabs every index returns false.
     */
    private boolean isBigTab(int index) {
        if (BusConfig.tabStyle == 1) {
            return false;
        } else {
            return tabs.size() == 3 ? index == 1 : tabs.size() == 5 && index == 2;
        }
    }

    /**
     * A big tab shows the active icon only while pressed, and other tabs show it while selected.
     * The default state is added last so the specific state wins.
     */
    private StateListDrawable createTabIcon(TabInfo tab, Drawable normal, Drawable activated) {
        int index = indexOfTab(tab);
        final StateListDrawable drawable = new StateListDrawable();
        if (isBigTab(index)) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, activated);
        } else {
            drawable.addState(new int[]{android.R.attr.state_selected}, activated);
        }
        drawable.addState(new int[0], normal);
        return drawable;
    }

    /**
     * Links head, then click handler, then select handler; each tab event enters at
     * tabEventHandler.
     */
    private void setupDataListeners(FragmentManager fragmentManager) {
        this.tabEventHandler = new HeadTabHandler();
        BaseTabHandler subchainHandler = new TabClickHandler(fragmentManager);
        BaseTabHandler realTimeChainHandler = new TabSelectHandler(this);
        tabEventHandler.setNext(subchainHandler);
        subchainHandler.setNext(realTimeChainHandler);
    }

    /**
     * Overrides what bindTab set, so it must run after bindTab. It clears the white background,
     * makes the icon a square of the big image size, removes the text's top margin and uses the
     * taller big-tab height. Weight 1 with zero width keeps an equal share of the row.
     */
    private void styleBigTab(View tabView) {
        tabView.setBackground(null);

        final ImageView icon = (ImageView) tabView.findViewById(R.id.icon);
        final ViewGroup.LayoutParams iconLayoutParams = icon.getLayoutParams();
        final Resources resources = tabView.getResources();
        iconLayoutParams.width = iconLayoutParams.height = resources.getDimensionPixelOffset(R.dimen.home_bottom_tab_big_image_size);
        icon.setLayoutParams(iconLayoutParams);

        final View text = tabView.findViewById(R.id.text);
        final ViewGroup.MarginLayoutParams textLayoutParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
        textLayoutParams.topMargin = 0;
        text.setLayoutParams(textLayoutParams);

        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab_big));
        layoutParams.weight = 1;
        tabView.setLayoutParams(layoutParams);
    }

    /**
     * Width 0 with weight 1 splits the row equally among all tabs at the standard tab height.
     */
    private void bindTab(final View tabView, final TabInfo tab) {
        tabView.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                tabView.getContext().getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab));
        layoutParams.weight = 1;
        tabView.setLayoutParams(layoutParams);

        // 图标
        final ImageView iconView = (ImageView) tabView.findViewById(R.id.icon);

        // Tab ids missing from the maps fall back to resource id 0 for both states.
        final int tabId = null != this.normalIconIds.get(tab.id) ? this.normalIconIds.get(tab.id) : 0;
        final int activeIconId = null != this.activeIconIds.get(tab.id) ? this.activeIconIds.get(tab.id) : 0;
        iconView.setImageDrawable(createTabIcon(tab,
                DrawableUtils.loadDrawable(context, tabId),
                DrawableUtils.loadDrawable(context, activeIconId)));

        // Slot 0 holds the remote normal icon and slot 1 the remote active one. Each finished load
        // pairs its image with the other slot if that has already loaded, otherwise with the
        // bundled drawable. Whichever load finishes second therefore installs both remote images.
        final Drawable[] drawableRes = {null, null};
        // An off-screen ImageView serves as Picasso's target; its drawable is read once loading
        // succeeds.
        final ImageView normalImageView = new ImageView(tabView.getContext());
        Picasso.get()
                .load(tab.normalIcon)
                .into(normalImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        drawableRes[0] = normalImageView.getDrawable();
                        Drawable activeDrawable = DrawableUtils.loadDrawable(context, activeIconId);
                        if (null != drawableRes[1]) {
                            activeDrawable = drawableRes[1];
                        }
                        // The icon is replaced only when the other state also has a drawable;
                        // otherwise the current icon stays.
                        if (null != activeDrawable) {
                            iconView.setImageDrawable(createTabIcon(tab, drawableRes[0], activeDrawable));
                        }
                    }

                    // A failed load leaves whatever icon is already set.
                    @Override
                    public void onError(Exception e) {

                    }
                });
        final ImageView activeImageView = new ImageView(tabView.getContext());
        Picasso.get()
                .load(tab.activeIcon)
                .into(activeImageView, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        drawableRes[1] = activeImageView.getDrawable();
                        Drawable normalDrawable = DrawableUtils.loadDrawable(context, tabId);
                        if (null != drawableRes[0]) {
                            normalDrawable = drawableRes[0];
                        }
                        if (null != normalDrawable) {
                            iconView.setImageDrawable(createTabIcon(tab, normalDrawable, drawableRes[1]));
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        // 文本
        final TextView textView = (TextView) tabView.findViewById(R.id.text);
        textView.setText(tab.text);
        // Uses the state-based colours, so the text follows the view's selected flag that
        // selectTab sets.
        textView.setTextColor(createTextColors(tabView, tab));
    }

    /**
     * Tapping the tab that is already selected does nothing; any other tap enters the handler
     * chain with its tab, index and view.
     */
    private void handleTabClick(View tabView, TabInfo tab, int index) {
        if (TextUtils.equals(this.selectedTabId, tab.id)) {
            return;
        }
        this.tabEventHandler.handle(tab, index, tabView);
    }

    /**
     * Clears the selected state on every child whose TabInfo has its selected flag set. The loop
     * walks the container's children and indexes tabs with the same i, so there must be no more
     * children than tabs.
     */
    private void selectTab(TabInfo dTab) {
        ViewGroup viewGroup = (ViewGroup) this.tabContainer;

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            boolean selected = this.tabs.get(i).selected;
            if (selected) {
                View tabView = viewGroup.getChildAt(i);
                tabView.setSelected(false);
            }
        }

        String tabId = dTab.id;
        // Tabs "1", "10004" and "10003" get a light status bar; every other id gets a dark one.
        switch (tabId) {
            case "1":
            case "10004":
            case "10003":
                StatusBarUtil.setLightStatusBar((Activity) this.context);
                break;
            default:
                StatusBarUtil.setDarkStatusBar((Activity) this.context);
                break;
        }

        // If the tab is not found, indexOfTab returns 0 and the first child is selected.
        int index = indexOfTab(dTab);
        View tabView = viewGroup.getChildAt(index);
        tabView.setSelected(true);

        dTab.selected = true;

        // Recorded last, so handleTabClick ignores further clicks on this tab.
        this.selectedTabId = dTab.id;
    }

    /**
     * The listener hears of the change before the views update. An index outside tabs throws
     * IndexOutOfBoundsException.
     */
    public void selectTabAt(int index) {
        if (this.tabSelectionListener != null) {
            this.tabSelectionListener.onTabSelected(this.tabs.get(index), index);
        }
        selectTab(tabs.get(index));
    }

    /**
     * The index i is captured for the click handler and for isBigTab, so it must equal dTab's
     * position in tabs. Calling this in list order keeps child i aligned with tabs.get(i).
     */
    void addTab(final TabInfo dTab, final int i) {
        View tabView = View.inflate(tabContainer.getContext(), R.layout.bus_home_tab_item, null);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleTabClick(v, dTab, i);
            }
        });
        ((ViewGroup) tabContainer).addView(tabView);

        // bindTab runs before styleBigTab so the big-tab layout overrides the standard one.
        bindTab(tabView, dTab);

        // style
        if (isBigTab(i)) {
            styleBigTab(tabView);
        }

        // A tab flagged as selected is selected at once through selectTab, which does not notify
        // the listener.
        tabView.setSelected(false);
        if (dTab.selected) {
            selectTab(dTab);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    void setTabSelectionListener(TabSelectionListener listener) {
        this.tabSelectionListener = listener;
    }

    private void initIconMaps() {
        this.normalIconIds = new HashMap<String, Integer>();
        this.activeIconIds = new HashMap<String, Integer>();

        // The alternate set maps only ids "10000" and "10004", so other tabs fall back to resource
        // id 0 under it.
        if (BusConfig.useAlternateIcons()) {
            this.normalIconIds.put("10000", R.drawable.bus_ic_home1);
            this.activeIconIds.put("10000", R.drawable.bus_ic_home_active1);
            this.normalIconIds.put("10004", R.drawable.bus_ic_user1);
            this.activeIconIds.put("10004", R.drawable.bus_ic_user_active1);
        } else {
            this.normalIconIds.put("10000", R.drawable.bus_ic_home);
            this.normalIconIds.put("10001", R.drawable.bus_ic_take_bus);
            this.normalIconIds.put("10003", R.drawable.bus_ic_custom_bus);
            this.normalIconIds.put("1", R.drawable.bus_ic_real_time_bus);
            this.normalIconIds.put("10004", R.drawable.bus_ic_user);
            this.activeIconIds.put("10000", R.drawable.bus_ic_home_active);
            this.activeIconIds.put("10001", R.drawable.bus_ic_take_bus_active);
            this.activeIconIds.put("10003", R.drawable.bus_ic_custom_bus_active);
            this.activeIconIds.put("1", R.drawable.bus_ic_real_time_bus_active);
            this.activeIconIds.put("10004", R.drawable.bus_ic_user_active);
        }
    }

    /**
     * LocalBroadcastManager.getInstance returns one instance per process, so this reaches the same
     * manager that register used.
     */
    void unregisterTabReceiver() {
        if (null != tabContainer) {
            if (null != tabContainer.getContext()) {
                LocalBroadcastManager.getInstance(tabContainer.getContext())
                        .unregisterReceiver(this.tabChangeReceiver);
            }
        }
    }

    /**
     * Makes five TextViews with a null Context, sets each to the text "12331" in white, formats
     * the current date five times with default SimpleDateFormat instances and returns 0. None of
     * these objects is stored.
     */
    private static int createLabelsAndDates() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current date once, then makes three TextViews with a null Context, each set to
     * "12331" in white; none is kept.
     */
    private void createThreeLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date four times with a default-pattern formatter and returns nothing.
     */
    public static void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current date once and returns nothing.
     */
    private static void formatDate() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes three white "12331" TextViews with a null Context, formats the current date ten times
     * and returns 0.
     */
    private static int createLabelsWithDates() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes three white "12331" TextViews with a null Context, formats the current date six times
     * and returns 0.
     */
    private static int createLabelGroup() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Makes four white "12331" TextViews with a null Context, formats the date twice and always
     * returns null.
     */
    private Object buildLabelObject() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Makes one white "12331" TextView with a null Context and formats the current date once.
     */
    static void createLabel() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Makes three white "12331" TextViews with a null Context, formats the date four times and
     * returns 0.
     */
    static int createLabelBatch() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the date once, makes two white "12331" TextViews with a null Context and always
     * returns -1.
     */
    public int createLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the date four times and makes five white "12331" TextViews with a null Context;
     * nothing is returned.
     */
    void createLabelSet() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
    }

    /**
     * The transient modifier keeps these fields out of Java serialization.
     */
    transient InputStream inputStream;
    transient Activity activity;
    transient Activity hostActivity;
    transient Context baseContext;
    transient Activity ownerActivity;
    transient Context dataContext;
    transient Button tabButton;
    transient InputStream cacheInputStream;
    /**
     * Both formatters use the default pattern and locale of the device.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    /**
     * These are boxed values starting at 10, 5 and 5, so unlike primitives they can also hold
     * null.
     */
    transient Long retryCount = 10L;
    transient Integer maxTabs = 5;
    transient Integer defaultTabCount = 5;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    /**
     * new String creates separate objects, so the two fields are equal under equals but not under
     * ==.
     */
    transient String placeholderLabelA = new String("a");
    transient String placeholderLabelB = new String("a");
}
