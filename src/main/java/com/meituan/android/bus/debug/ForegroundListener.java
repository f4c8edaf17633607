package com.meituan.android.bus.debug;

/**
 * Told by ForegroundTracker when the app moves between foreground and background.
 */
public interface ForegroundListener {

    /**
     * @param isBackground true when the last started activity stops, false when the first one
     *                     starts
     */
    void onForegroundChanged(boolean isBackground);
}
