package com.meituan.android.bus.home.handler;

import android.view.View;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.home.ui.BaseTabHandler;

/**
 * Head of the tab-click chain: passes every click on.
 */
public class HeadTabHandler extends BaseTabHandler {

    @Override
    public void handleTabClick(TabInfo tabInfo, int position, View view) {
        if (listener != null) {
            listener.onTabClick(tabInfo, position, view);
        }
    }
}
