package com.meituan.android.bus.external.web.handler.preview;

/**
 * The login screen UserSessionManager.launchLogin opens: the sign-in page named by the "url"
 * extra, in the web container, whose result comes back through LoginResultReceiver. Leaving it
 * without being signed in cancels the login.
 */
public class LoginActivity extends LoginResultWebActivity {

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UserSessionManager session = UserSessionManager.getInstance(this);
        if (!isChangingConfigurations() && !session.isLoggedIn()) {
            session.notifyCancel();
        }
    }
}
