/*
 * WebView subclass that sets itself up for bridge pages as soon as it is constructed. Every
 * constructor runs configureSettings(), which sets scrolling, zoom, caching, file-access and media
 * options and then builds the user agent and initializes cookies. applyUserAgent extends the
 * platform user agent with a bridge environment token, an app token carrying the package and
 * version name, and an optional extra token from shared preferences, so pages can tell they run
 * inside this container. Size changes are passed on to an optional ResizeListener.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.debug.BusDebugFragment;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SetJavaScriptEnabled")
public class BridgeWebView extends WebView {

    /**
     * Optional; when it is null, onSizeChanged notifies nobody.
     */
    ResizeListener resizeListener;
    transient Context hostContext;
    transient TextView captionView;
    transient Button submitButton;
    transient Context appContext;
    transient TextView progressView;
    transient Activity parentActivity;
    transient TextView debugView;
    transient Activity ownerActivity;
    transient InputStream fileStream;
    transient Long pingIntervalMs = 10L;
    transient SimpleDateFormat logDateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient Integer maxRetryCount = 5;
    transient TextView statusView;
    transient Button reloadButton;
    transient TextView hintView;
    transient Long reconnectDelayMs = 10L;
    transient String tagName = new String("a");
    transient Context baseContext;

    /**
     * All three constructors run the same setup, so views created in code and views inflated from
     * layout XML behave alike.
     */
    public BridgeWebView(Context context) {
        super(context);
        configureSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureSettings();
    }

    private int countDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        TextView secondLabelTv = new TextView(null);
        secondLabelTv.setText("12331");
        secondLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView thirdLabelTv = new TextView(null);
        thirdLabelTv.setText("12331");
        thirdLabelTv.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private Object buildDummyObject() {
        TextView labelTv = new TextView(null);
        labelTv.setText("12331");
        labelTv.setTextColor(-1);
        return null;
    }

    /**
     * Runs inside the constructor, before any page can load, so the first request already uses
     * these settings and the extended user agent.
     */
    private void configureSettings() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Zoom is turned off both in the controls and in support, and together with wide viewport
        // and overview mode this lays the page out to the view's width.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Fixing text zoom at 100 stops the system font-size setting from rescaling page text.
        settings.setTextZoom(100);

        // If the debugging call fails, the app-cache lines in this block are skipped too. Catching
        // Throwable covers errors as well as exceptions, so the settings after the block are
        // applied in every case. The cache path is the app's cache directory followed by a
        // "BridgeWebView" subdirectory.
        try {
            // Remote debugging follows the debug screen's switch rather than being always on.
            WebView.setWebContentsDebuggingEnabled(BusDebugFragment.isDebugEnabled(getContext()));
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(getContext().getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + "BridgeWebView");
        } catch (Throwable e) {
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setGeolocationEnabled(true);

        // Local files may be loaded, but script running from a file URL cannot read other files or
        // make cross-origin requests.
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The mixed-content setting exists only from Lollipop (API 21), hence the version check;
        // compatibility mode lets an HTTPS page load some insecure subresources, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        try {
            // Lets media start playing without a tap; any exception is ignored so that setup
            // continues.
            settings.setMediaPlaybackRequiresUserGesture(false);
        } catch (Exception ignored) {
        }
        applyUserAgent(settings);
        CookieUtil.initCookie(getContext());
    }

    /**
     * Starts from the current user agent and appends each token only if the string does not
     * already contain it, so running this again on the same settings does not duplicate tokens.
     * The app token is a fixed prefix, the package name and the version name, joined by slashes.
     */
    private void applyUserAgent(WebSettings settings) {
        String userAgentString = settings.getUserAgentString();
        StringBuilder newUA = new StringBuilder(userAgentString);

        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi = null;
        // Stays "unknown" when the package lookup fails, so the app token is still complete.
        String versionName = "unknown";
        try {
            pi = pm.getPackageInfo(getContext().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String brandUA = "TycheBus/" + getContext().getPackageName() + "/" + versionName;

        if (!newUA.toString().contains("BusJsBridgeEnv/2.0.3")) {
            newUA.append(" ");
            newUA.append("BusJsBridgeEnv/2.0.3");
        }
        if (!newUA.toString().contains(brandUA)) {
            newUA.append(" ");
            // The appended form collapses a fixed dotted segment of the package name to a single
            // dot.
            newUA.append(brandUA.replace(".meituan.", "."));
        }

        // The extra token is read from the private preference file "bus_sdk_config_ua" under the
        // key "ua" at construction time, so a value stored there takes effect for views configured
        // afterwards.
        SharedPreferences preferences = getContext().getSharedPreferences("bus_sdk_config_ua", Context.MODE_PRIVATE);
        String ua = preferences.getString("ua", "");
        if (ua != null && !newUA.toString().contains(ua)) {
            newUA.append(" ");
            newUA.append(ua);
        }

        String newUAString = newUA.toString();
        settings.setUserAgentString(newUAString);
    }

    /**
     * Android passes the new width and height first and then the old ones; the listener is called
     * after WebView has handled the change.
     */
    @Override
    protected void onSizeChanged(int newX, int newY, int oldX, int oldY) {
        super.onSizeChanged(newX, newY, oldX, oldY);
        if (resizeListener != null) {
            resizeListener.onResize(newX, newY, oldX, oldY);
        }
    }

    public void setResizeListener(ResizeListener resizeListener) {
        this.resizeListener = resizeListener;
    }

    /**
     * Receives the new width and height, then the previous width and height, in pixels.
     */
    public interface ResizeListener {
        void onResize(int newX, int newY, int oldX, int oldY);
    }
}
