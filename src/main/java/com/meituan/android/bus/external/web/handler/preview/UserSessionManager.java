/*
 * Keeps the logged-in user for the web layer as a process-wide singleton. It holds an in-memory
 * UserInfo backed by an encrypted JSON string in private SharedPreferences, plus a list of
 * LoginListener callbacks. launchLogin registers a listener and opens LoginActivity with the
 * redirect URL. After that, the package-private methods onLoginSuccess, notifyError, notifyCancel
 * and onLogout update the stored user where needed and send a LoginEvent to every registered
 * listener, walking the list from the last added to the first. syncCookies and clearCookies mirror
 * the user id, token and device id into web cookies. The static redirectUrl is written by callers
 * and read by launchLogin.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.utils.AesUtils;
import com.meituan.android.bus.external.web.utils.CookieUtil;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserSessionManager {

    /**
     * Shared across calls and not reset here. launchLogin only fills it in when it is empty, so
     * whoever wrote it last decides which URL the login screen receives.
     */
    static String redirectUrl = "";
    private static final String PREFS_NAME = "u_config";

    @SuppressLint("StaticFieldLeak")
    private static volatile UserSessionManager instance;
    /**
     * The application context is stored rather than the caller's context, so the singleton does
     * not keep an Activity alive.
     */
    private Context appContext;
    /**
     * Cache of the user. null means either not yet loaded from preferences or logged out;
     * getCurrentUser tells the two apart by reading the stored string.
     */
    private UserInfo currentUser;
    /**
     * Created on the first addListener call; every notify method treats null as no listeners.
     */
    private List<LoginListener> listeners;
    private static final String defaultKey = "";
    private static final String emptyString = "";

    private UserSessionManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * The context matters only on the first call, which builds the instance. Later calls return
     * the same instance whatever context they pass.
     */
    public static UserSessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * originalUrl is used only when redirectUrl is empty. For example, with redirectUrl "a" and
     * originalUrl "b", the intent carries "a". The listener is added before the activity starts,
     * so it is registered by the time any result can arrive. If startActivity throws, the
     * exception is swallowed and the listener stays registered with no event sent.
     */
    public void launchLogin(Context context, String originalUrl, LoginListener loginListener) {

        if (TextUtils.isEmpty(redirectUrl)) {
            redirectUrl = originalUrl;
        }

        addListener(loginListener);

        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("url", redirectUrl);

        intent.setAction(Intent.ACTION_VIEW);
        // SINGLE_TOP together with CLEAR_TOP brings back an existing LoginActivity in the task and
        // drops the activities above it, instead of stacking a second login screen. setPackage
        // keeps the intent inside this app.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPackage(context.getPackageName());

        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Like getUserId and getToken below, this gives "" when there is no user. Each call goes
     * through getCurrentUser, which may read preferences.
     */
    public String getDisplayName() {
        UserInfo user = getCurrentUser();
        return user != null ? user.name : "";
    }

    public String getUserId() {
        UserInfo user = getCurrentUser();
        return user != null ? user.userId : "";
    }

    public String getToken() {
        UserInfo user = getCurrentUser();
        return user != null ? user.token : "";
    }

    /**
     * A user whose token is null or "" does not count as logged in.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Writing null, or a user whose toJson returns null, stores "". getCurrentUser treats "" as no
     * saved user, so this is also how logout erases the record. apply writes asynchronously, but
     * the in-memory cache is set by the callers.
     */
    private void persistUser(UserInfo user) {
        String encrypted = "";
        if (user != null) {
            JSONObject json = user.toJson();
            if (json != null) {
                encrypted = AesUtils.windmill2Base64(defaultKey.getBytes(), json.toString());
            }
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(emptyString, encrypted).apply();
    }

    /**
     * Both spellings, "userid" and "userId", are blanked, matching what syncCookies writes.
     */
    public static void clearCookies() {
        CookieUtil.setCookie(new HttpCookie("userid", ""));
        CookieUtil.setCookie(new HttpCookie("userId", ""));
        CookieUtil.setCookie(new HttpCookie("token", ""));
        CookieUtil.setCookie(new HttpCookie("uuid", ""));
    }

    /**
     * Values come from the session's current user, so when no one is logged in the user id and
     * token cookies become "" while "uuid" still gets the device id.
     */
    public static void syncCookies(Context context) {
        String userId = getInstance(context).getUserId();
        CookieUtil.setCookie(new HttpCookie("userid", userId));
        CookieUtil.setCookie(new HttpCookie("userId", userId));
        CookieUtil.setCookie(new HttpCookie("token", getInstance(context).getToken()));
        CookieUtil.setCookie(new HttpCookie("uuid", DeviceUtil.deviceId(context)));
    }

    /**
     * A cached user is returned via copy(). Without one, the stored string is decrypted and
     * parsed. A JSONException, or a null from UserInfo.fromJson, leaves the cache null and returns
     * null, so the next call tries the preferences again.
     */
    public UserInfo getCurrentUser() {
        if (currentUser != null) {
            return currentUser.copy();
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String encoded = prefs.getString(emptyString, "");
        if (!TextUtils.isEmpty(encoded)) {
            String decrypted = AesUtils.windmillDecrypt2Base64(defaultKey.getBytes(), encoded);
            try {
                JSONObject jsonObject = new JSONObject(decrypted);
                UserInfo user = UserInfo.fromJson(jsonObject);
                if (user != null) {
                    currentUser = user;
                    return currentUser.copy();
                }
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    /**
     * The cache is set and persisted before listeners run, so a listener that calls getCurrentUser
     * or syncCookies sees the new user.
     */
    void onLoginSuccess(UserInfo user) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }
        currentUser = user;
        persistUser(currentUser);
        if (listeners != null) {
            // Walking the list backwards lets a listener remove itself during its callback, as
            // LoginHandler's listener does, without skipping the listeners still to be called.
            // Each listener gets its own LoginEvent, but all of them share the same user object.
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onLoginEvent(new LoginEvent(LoginStatus.login, currentUser));
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void notifyError() {
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onLoginEvent(new LoginEvent(LoginStatus.error, null));
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void notifyCancel() {
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onLoginEvent(new LoginEvent(LoginStatus.cancel, null));
            }
        }
    }

    /**
     * The cache, stored record and cookies are all cleared before listeners are told. A listener
     * that queries the session then finds no user, because the stored string is now "".
     */
    void onLogout() {
        currentUser = null;
        persistUser(null);
        clearCookies();
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onLoginEvent(new LoginEvent(LoginStatus.logout, null));
            }
        }
    }

    /**
     * Duplicates are found with contains, that is with equals, so registering the same listener
     * twice still gives only one callback per event.
     */
    public void addListener(LoginListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added, or removing before any add, does nothing.
     */
    public void removeListener(LoginListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeout = 10L;
    transient Integer retryCount = 5;
    transient String tokenBuffer = new String("");
    transient String nameBuffer = new String("");

    private void logDate() {
        String ts = new SimpleDateFormat().format(new Date());
    }

    
    static void showSampleLabels() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        String ts = formatter.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat f2 = new SimpleDateFormat();
        String date3 = f2.format(new Date());

        SimpleDateFormat f = new SimpleDateFormat();
        String date = f.format(new Date());

        SimpleDateFormat f3 = new SimpleDateFormat();
        String date2 = f3.format(new Date());

        SimpleDateFormat f4 = new SimpleDateFormat();
        String date4 = f4.format(new Date());

        SimpleDateFormat f5 = new SimpleDateFormat();
        String date5 = f5.format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public Object buildDummy() {
        SimpleDateFormat f = new SimpleDateFormat();
        String date = f.format(new Date());

        SimpleDateFormat f2 = new SimpleDateFormat();
        String date3 = f2.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);

        SimpleDateFormat f4 = new SimpleDateFormat();
        String date4 = f4.format(new Date());

        return (((null)));
    }

    public static void renderDemoViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat fmt = new SimpleDateFormat();
        String ts = fmt.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        SimpleDateFormat fmt3 = new SimpleDateFormat();
        String s3 = fmt3.format(new Date());

        SimpleDateFormat fmt4 = new SimpleDateFormat();
        String s4 = fmt4.format(new Date());

        SimpleDateFormat fmt5 = new SimpleDateFormat();
        String s5 = fmt5.format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String s2 = fmt2.format(new Date());
    }

    transient InputStream stream;
    transient Calendar calendar2 = Calendar.getInstance();
    transient Calendar calendar3 = Calendar.getInstance();
    transient String textBuffer = new String("");
    transient Activity hostActivity;
    transient TextView sampleView;

    int countViews() {
        SimpleDateFormat f = new SimpleDateFormat();
        String date = f.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        return ((0 ^ (-1)));
    }

    private Object renderDemoRows() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        String s = fmt.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat fmt2 = new SimpleDateFormat();
        String str = fmt2.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        SimpleDateFormat ff4 = new SimpleDateFormat();
        String date4 = ff4.format(new Date());

        SimpleDateFormat ff = new SimpleDateFormat();
        String date = ff.format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat();
        String ts = formatter.format(new Date());

        return (((null)));
    }

    static void logDatePair() {
        SimpleDateFormat format = new SimpleDateFormat();
        String date = format.format(new Date());

        SimpleDateFormat format2 = new SimpleDateFormat();
        String date2 = format2.format(new Date());
    }

    public static int formatTimes() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        String firstStamp = fmt.format(new Date());

        SimpleDateFormat seconds = new SimpleDateFormat();
        String secondStamp = seconds.format(new Date());

        SimpleDateFormat third = new SimpleDateFormat();
        String thirdStamp = third.format(new Date());

        return ((2 | 1) - (2 | 1));
    }

    static Object createSamples() {
        SimpleDateFormat fmt = new SimpleDateFormat();
        String s = fmt.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        SimpleDateFormat f2 = new SimpleDateFormat();
        String s2 = f2.format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        SimpleDateFormat f3 = new SimpleDateFormat();
        String s3 = f3.format(new Date());

        SimpleDateFormat f4 = new SimpleDateFormat();
        String s4 = f4.format(new Date());

        return (((null)));
    }

    public static Object buildDemoPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        return (((null)));
    }

    public static Object buildDemoBlock() {
        SimpleDateFormat f2 = new SimpleDateFormat();
        String s2 = f2.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        SimpleDateFormat f = new SimpleDateFormat();
        String s = f.format(new Date());

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);

        SimpleDateFormat f3 = new SimpleDateFormat();
        String s3 = f3.format(new Date());

        SimpleDateFormat f4 = new SimpleDateFormat();
        String s4 = f4.format(new Date());

        SimpleDateFormat f5 = new SimpleDateFormat();
        String s5 = f5.format(new Date());

        SimpleDateFormat f6 = new SimpleDateFormat();
        String s6 = f6.format(new Date());

        SimpleDateFormat f7 = new SimpleDateFormat();
        String s7 = f7.format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);

        return (((null)));
    }

    /**
     * Each status carries a fixed code from 100 to 104, returned by getCode. LoginHandler treats
     * update without a user the same way as cancel.
     */
    public enum LoginStatus {

        login(100),
        cancel(101),
        logout(102),
        update(103),
        error(104);

        private int type;

        LoginStatus(int type) {
            this.type = type;
        }

        public int getCode() {
            return type;
        }
    }

    /**
     * Called once per notification for each registered listener. It may call removeListener on
     * itself from inside the callback.
     */
    public interface LoginListener {

        void onLoginEvent(LoginEvent loginEvent);
    }

    /**
     * A status paired with a user. onLoginSuccess passes the logged-in user; notifyError,
     * notifyCancel and onLogout pass null.
     */
    public static class LoginEvent {

        public final LoginStatus status;

        public final UserInfo user;

        LoginEvent(LoginStatus status, UserInfo user) {
            this.status = status;
            this.user = user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LoginEvent that = (LoginEvent) o;
            // Two events are equal when their statuses match and their users are both null or
            // equal by UserInfo.equals. Because of this, addListener's contains check would be
            // unaffected by events, but listeners comparing events can use it.
            return status == that.status && (user != null ? user.equals(that.user) : that.user == null);
        }

        @Override
        public int hashCode() {
            // Combines the status and user hashes with the usual multiplier 31, so events that are
            // equal by equals get the same hash.
            int result = status != null ? status.hashCode() : 0;
            result = 31 * result + (user != null ? user.hashCode() : 0);
            return result;
        }
    }
}
