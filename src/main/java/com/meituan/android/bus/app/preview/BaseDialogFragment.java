/*
 * Gives a dialog fragment with no title bar whose window is sized and placed from its arguments.
 * onCreateDialog removes the title when the dialog is built, and onStart applies the "width" and
 * "gravity" arguments to the window each time the fragment starts.
 */
package com.meituan.android.bus.app.preview;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment without a title whose window takes the "width" (px) and "gravity" arguments.
 */
public class BaseDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog gets its content, so it is done
        // on the newly created dialog and not in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The arguments must be set before the fragment starts; a missing key makes getInt return
        // 0 for that attribute.
        params.width = getArguments().getInt("width");
        params.gravity = getArguments().getInt("gravity");
        window.setAttributes(params);
    }
}
