package com.meituan.android.bus.face.cardchoose;

import android.app.Activity;
import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * Leaves the card capture screen when the user declines to grant the camera permission.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {

    final WeakReference<Activity> activityRef;

    CancelClickListener(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = activityRef.get();
        if (activity != null) {
            activity.finish();
        }
    }
}
