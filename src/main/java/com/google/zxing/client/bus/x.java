package com.google.zxing.client.bus;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Cancelling the dialog, pressing any of its buttons, or running this directly finishes the given
 * activity.
 */
public final class x implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable {

    private final Activity o;

    public x(Activity activity) {
        this.o = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override
    public void run() {
        o.finish();
    }
}
