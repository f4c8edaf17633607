package com.meituan.android.bus.face.cardchoose;

import android.content.Context;

/**
 * Screen size in pixels, from the context's display metrics.
 */
final class ScreenSize {

    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
