/*
 * Wraps an activity in a weak reference so holders do not keep it alive. The fragment reference is
 * always created empty, so its get returns null.
 */
package com.meituan.android.bus.face.cardchoose;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

public final class WeakActivityRef {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WeakActivityRef(Activity activity) {
        this(activity, (byte) 0);
    }

    private WeakActivityRef(Activity activity, byte b) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
    }
}
