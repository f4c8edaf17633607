package com.meituan.android.bus.external.web.handler.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the login page's result for the web activity that registered it: the in-process broadcast
 * "tychebus:loginResult" whose "data" extra is the JSON the page published, with "status":
 * "success" with the user's userId, token, uuid and name; "error" after a failed try (the page
 * stays open for another); anything else when the page gives up. Success and giving up close the
 * activity; the session tells the listeners waiting for the login.
 */
public class LoginResultReceiver extends BroadcastReceiver {
    private final LoginResultWebActivity activity;

    public LoginResultReceiver(LoginResultWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        UserSessionManager session = UserSessionManager.getInstance(context);
        JSONObject data;
        try {
            data = new JSONObject(String.valueOf(intent.getStringExtra("data")));
        } catch (JSONException e) {
            session.notifyError();
            return;
        }
        String status = data.optString("status");
        if ("success".equals(status)) {
            UserInfo user = UserInfo.fromJson(data);
            if (user == null) {
                session.notifyError();
                return;
            }
            session.onLoginSuccess(user);
            activity.finish();
        } else if ("error".equals(status)) {
            session.notifyError();
        } else {
            activity.finish();
        }
    }
}
