package com.meituan.android.bus.debug;

import android.app.Fragment;

import com.debugkit.core.DebugKit;

/**
 * The app's module in DebugKit: its screen is the debug settings, BusDebugFragment.
 */
public class DebugModule implements DebugKit.Module {

    @Override
    public Fragment createFragment() {
        return new BusDebugFragment();
    }
}
