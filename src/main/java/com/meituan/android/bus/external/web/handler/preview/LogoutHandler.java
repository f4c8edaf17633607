package com.meituan.android.bus.external.web.handler.preview;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * Bridge "logout": ends the session (the user, the kept session and the login cookies) and answers
 * the page.
 */
public class LogoutHandler extends BaseHandler {

    public LogoutHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        UserSessionManager.getInstance(context).onLogout();
        jsCallback(null);
    }
}
