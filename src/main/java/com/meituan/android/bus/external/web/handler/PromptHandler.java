/*
 * Shows the page's prompt request as a native dialog with an editable field and answers with what
 * was typed. exec checks the host is active, builds an EditText prefilled with defaultText, and
 * sets it as the dialog's view. Each button calls reply, which sends the ret flag and, on OK, the
 * field's current text through jsCallbackSuccess.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * prompt: a native dialog with a text field {"title", "message", "defaultText", "okButton",
 * "cancelButton"}; answers {"ret": true, "text"} on OK and {"ret": false} on cancel.
 */
public class PromptHandler extends BaseHandler {
    public PromptHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The field and the dialog both need the activity, so an inactive host gets an error
        // first.
        if (!getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        String title = data.argsJson.optString("title");
        String okButton = data.argsJson.optString("okButton");
        String cancelButton = data.argsJson.optString("cancelButton");
        // The field is final so the OK listener can read it when clicked, after exec has returned.
        final EditText input = new EditText(getActivity());
        // A missing defaultText gives an empty field.
        input.setText(data.argsJson.optString("defaultText"));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(data.argsJson.optString("message"))
                .setView(input)
                .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read at click time, so it holds what the user typed, not the
                        // default.
                        reply(true, input.getText().toString());
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A null text leaves the key out of the answer.
                        reply(false, null);
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void reply(boolean ret, String text) {
        JSONObject result = new JSONObject();
        try {
            result.put("ret", ret);
            // With org.json, putting null removes the key, so the cancel answer is just {"ret":
            // false}.
            result.put("text", text);
        } catch (JSONException ignored) {
            // fixed names never fail
        }
        jsCallbackSuccess(result);
    }
}
