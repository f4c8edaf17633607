package com.meituan.android.bus.external.web;

import android.content.Context;

/**
 * The debug switch the debug screen keeps in prefs "bus_debug_config" under "i_test".
 */
public final class DebugConfig {
    private final boolean enabled;

    private DebugConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static DebugConfig getConfig(Context context) {
        return new DebugConfig(context.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE)
                .getBoolean("i_test", false));
    }

    public boolean isEnabled() {
        return enabled;
    }
}
