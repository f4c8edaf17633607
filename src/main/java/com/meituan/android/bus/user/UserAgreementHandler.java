/*
 * Shows the agreement dialog for a bridge call and answers the page with the user's choice. exec
 * wires the dialog's agree and dismiss callbacks to answer before showing the dialog, and answer
 * wraps the boolean in JSON.
 */
package com.meituan.android.bus.user;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler "showUserAgreement": shows the user agreement dialog over the page and answers
 * {"agreed": true} once the user agrees, {"agreed": false} when the dialog is dismissed.
 */
public class UserAgreementHandler extends BaseHandler {
    public UserAgreementHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The host activity must be a FragmentActivity; any other activity makes this cast throw.
        FragmentActivity activity = (FragmentActivity) getActivity();
        UserAgreementDialog dialog = UserAgreementDialog.newInstance(activity);
        dialog.setListener(new UserAgreementDialog.DismissListener() {
            @Override
            public void onAgreed() {
                answer(true);
            }

            @Override
            public void onDismissed() {
                answer(false);
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "UserAgreementDialog");
    }

    private void answer(boolean agreed) {
        JSONObject retObject = new JSONObject();
        try {
            // A JSONException is ignored and the object is sent anyway, so the page still gets a
            // callback.
            retObject.put("agreed", agreed);
        } catch (JSONException e) {
            //empty
        }
        jsCallbackSuccess(retObject);
    }
}
