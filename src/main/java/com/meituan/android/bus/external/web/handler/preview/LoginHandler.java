/*
 * Answers a web page's login bridge call with the user's token, device id and user id. exec first
 * asks the UserSessionManager singleton for the stored user; if that user has a token, it replies
 * at once through sendLoginResult. Otherwise it builds a LoginListener, stores the page's "url"
 * argument as the shared redirect target and has the session manager open the login screen. The
 * listener turns login events into bridge callbacks and unregisters itself when login succeeds or
 * is cancelled. onDestroy and onRemove also unregister it, so the session's listener list stops
 * holding this handler.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler extends BaseHandler {

    /**
     * Listener built by the latest exec call that found no usable user. It is kept in a field so
     * the lifecycle callbacks can remove it from the session singleton, which otherwise keeps a
     * reference to it in its list.
     */
    private UserSessionManager.LoginListener listener;

    transient InputStream stream;
    transient Integer retryCount = 5;

    public LoginHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    private int countViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        String ts = new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        String ts2 = new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return -1;
    }

    static void createSampleRows() {
        String ts = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        String f2 = new SimpleDateFormat().format(new Date());
        String f3 = new SimpleDateFormat().format(new Date());
        String f4 = new SimpleDateFormat().format(new Date());
    }

    static void buildLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        String ts = new SimpleDateFormat().format(new Date());
        String ts2 = new SimpleDateFormat().format(new Date());
    }

    private Object buildPlaceholderTwo() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        String val = new SimpleDateFormat().format(new Date());
        return null;
    }

    private static int countTimes() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        String val = new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        String val2 = new SimpleDateFormat().format(new Date());
        return (2 ^ 4) - (2 | 4);
    }

    static int countSampleViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        String ts = new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        String f2 = new SimpleDateFormat().format(new Date());
        String f3 = new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return 0;
    }

    private static void createLabelsTwo() {
        String ts = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        String f2 = new SimpleDateFormat().format(new Date());
        String f3 = new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        String ts2 = new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
    }

    @Override
    public void exec(BridgeTransferData jsonObject) {
        UserSessionManager session = UserSessionManager.getInstance(getActivity());
        UserInfo user = session.getCurrentUser();
        // A stored user whose token is null or empty counts as logged out, so that case also goes
        // to the login screen.
        if (user != null && !TextUtils.isEmpty(user.token)) {
            sendLoginResult(user);
        } else {
            // Outcomes by event: a login with a user removes the listener and replies with
            // success. An error replies "login error" through jsRetainCallback and keeps the
            // listener registered, so a later event in the same flow still reaches this page.
            // Logout with no user does nothing. Any other status without a user removes the
            // listener and replies "login cancel"; this includes cancel and also update.
            listener = new UserSessionManager.LoginListener() {
                @Override
                public void onLoginEvent(UserSessionManager.LoginEvent data) {
                    UserInfo user = data.user;
                    if (user == null) {
                        BridgeProcessResult bean = BridgeProcessResult.getErrorBean();
                        if (data.status == UserSessionManager.LoginStatus.error) {
                            bean.message = "login error";
                            jsRetainCallback(bean);
                        } else if (data.status != UserSessionManager.LoginStatus.logout) {
                            session.removeListener(this);
                            bean.message = "login cancel";
                            jsCallback(bean);
                        }
                        return;
                    }
                    session.removeListener(this);
                    sendLoginResult(user);
                }
            };
            // optString gives "" when the argument is absent. Then redirectUrl is set to "",
            // launchLogin copies the equally empty originalUrl back into it, and the login intent
            // carries "".
            String url = jsonObject.argsJson.optString("url");
            UserSessionManager.redirectUrl = url;
            // launchLogin registers the listener before it builds and starts the intent, so if an
            // exception reaches this catch, the listener may already be registered. The page gets
            // the exception's message as an error, and onDestroy or onRemove later removes the
            // listener.
            try {
                session.launchLogin(getActivity(), UserSessionManager.redirectUrl, listener);
            } catch (Exception e) {
                jsCallbackError(e.getMessage());
            }
        }
    }

    /**
     * The reply holds the passed user's token and userId, the device id as "uuid", and a fixed
     * "type". A JSONException is only printed, so the success callback still runs with whatever
     * fields were put before the failure.
     */
    private void sendLoginResult(UserInfo user) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put("token", user.token);
            resultJson.put("uuid", DeviceUtil.deviceId(context));
            resultJson.put("userId", user.userId);
            resultJson.put("type", "TycheBus");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Cookies are written before the success callback so that requests the page makes in
        // response can already carry them. syncCookies reads the session's cached user, and
        // onLoginSuccess sets that user before it notifies listeners, so those values match the
        // reply.
        UserSessionManager.syncCookies(context);
        jsCallbackSuccess(resultJson);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeListener ignores a listener that is not in the list, so this is harmless when the
        // listener already removed itself after a login or cancel.
        if (listener != null) {
            UserSessionManager.getInstance(context).removeListener(listener);
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Same cleanup as onDestroy, for when the handler is detached from its host without being
        // destroyed.
        if (listener != null) {
            UserSessionManager.getInstance(context).removeListener(listener);
        }
    }
}
