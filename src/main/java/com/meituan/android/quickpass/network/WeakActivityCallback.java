/*
 * Implements every RequestCallback method as a no-op, so subclasses override only the ones they
 * need. activityRef is a public weak Activity reference that this class itself never reads or
 * sets.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class WeakActivityCallback implements BaseRequestManager.RequestCallback {

    public WeakReference<Activity> activityRef;

    @Override
    public void onStart(int requestCode) {

    }

    @Override
    public void onError(int requestCode, Exception error) {

    }

    @Override
    public void onFinish(int requestCode) {

    }

    @Override
    public void onSuccess(int requestCode, Object data) {

    }
}
