/*
 * Shows a short toast with the given text and silently ignores any exception thrown while creating
 * or showing it.
 */
package com.meituan.android.bus.face;

import android.content.Context;
import android.widget.Toast;

final class ToastUtil {

    static void showToast(Context context, String type) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(type);
            toast.show();
        }
        catch (Exception e) {
        }
    }
}
