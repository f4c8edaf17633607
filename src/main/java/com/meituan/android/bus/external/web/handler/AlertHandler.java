/*
 * Shows the page's alert request as a native dialog with one button and answers once it is
 * pressed. exec checks the host is active, fills title, message and button text from the
 * arguments, and answers from the button's listener.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * alert: a native one-button dialog {"title", "message", "okButton"}; answers when it is
 * confirmed.
 */
public class AlertHandler extends BaseHandler {
    public AlertHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Without an active host there is no activity to show the dialog in, so the page gets an
        // error.
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String title = data.argsJson.optString("title");
        String okButton = data.argsJson.optString("okButton");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // An empty title leaves the title row out.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // A missing message becomes an empty string, so the dialog may show only a title and the
        // button.
        builder.setMessage(data.argsJson.optString("message"))
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This is the only answer; since the dialog is non-cancelable, the page
                        // hears back only after the user presses the button.
                        jsCallback(null);
                    }
                })
                .setCancelable(false)
                .show();
    }
}
