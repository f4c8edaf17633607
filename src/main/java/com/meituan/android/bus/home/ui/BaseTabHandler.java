package com.meituan.android.bus.home.ui;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;

/**
 * One step of the tab-click chain. A step handles the click in handleTabClick and passes it on
 * through listener, which setNext points at the next step.
 */
public abstract class BaseTabHandler {

    public interface TabClickListener {
        void onTabClick(TabInfo tabInfo, int position, View view);
    }

    protected TabClickListener listener;

    public void setNext(final BaseTabHandler next) {
        listener = new TabClickListener() {
            @Override
            public void onTabClick(TabInfo tabInfo, int position, View view) {
                next.handle(tabInfo, position, view);
            }
        };
    }

    public void handle(TabInfo tabInfo, int position, View view) {
        handleTabClick(tabInfo, position, view);
    }

    public abstract void handleTabClick(TabInfo tabInfo, int position, View view);
}
