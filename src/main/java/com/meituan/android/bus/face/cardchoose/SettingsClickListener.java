/*
 * Dialog button listener that opens the system application details screen for this package, but
 * only while its activity still exists.
 */
package com.meituan.android.bus.face.cardchoose;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Opens this app's settings page, where the camera permission can be granted.
 */
final class SettingsClickListener implements DialogInterface.OnClickListener {

    /**
     * Held weakly so the dialog never keeps a finished activity alive; once the reference is
     * cleared, a click does nothing.
     */
    final WeakReference<Activity> activityRef;

    SettingsClickListener(WeakReference<Activity> activityRef) {
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = activityRef.get();
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI tells the settings screen which app's details to show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        }
    }
}
