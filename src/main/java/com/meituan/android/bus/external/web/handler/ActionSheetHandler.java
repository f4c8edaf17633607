/*
 * Shows the page's actionSheet request as a native list dialog and answers with the chosen
 * position. exec first checks that the host is active, then copies otherButtons into a String
 * array and builds the dialog. Both click paths end in reply, which wraps the position as
 * {"index": n} and sends it through jsCallbackSuccess.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * actionSheet: a native list of {"otherButtons"} under {"title"} with a {"cancelButton"};
 * answers {"index"} of the chosen item, -1 when cancelled.
 */
public class ActionSheetHandler extends BaseHandler {
    public ActionSheetHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The dialog needs the activity, so an inactive host is answered with an error before
        // anything is built.
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        JSONArray buttons = data.argsJson.optJSONArray("otherButtons");
        // A missing array and an empty one both fail, because a list with no rows would leave
        // nothing to choose.
        if (buttons == null || buttons.length() == 0) {
            jsCallbackError("empty otherButtons");
            return;
        }
        String[] items = new String[buttons.length()];
        for (int i = 0; i < items.length; i++) {
            // optString turns non-string entries into their text and gives an empty string for a
            // null entry, so every row gets a label.
            items[i] = buttons.optString(i);
        }
        String title = data.argsJson.optString("title");
        String cancelButton = data.argsJson.optString("cancelButton");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // An empty or missing title leaves the dialog without a title row.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // The dialog is made non-cancelable, so back or an outside tap cannot close it without
        // answering; the page always gets either a row index or -1.
        builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the 0-based position in items, and so in otherButtons: picking
                        // the second button answers {"index": 1}.
                        reply(which);
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // -1 cannot collide with a row, since rows start at 0.
                        reply(-1);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void reply(int index) {
        JSONObject result = new JSONObject();
        try {
            // The answer carries only the index; the page maps it back to its own otherButtons.
            result.put("index", index);
        } catch (JSONException ignored) {
            // an int value never fails
        }
        jsCallbackSuccess(result);
    }
}
