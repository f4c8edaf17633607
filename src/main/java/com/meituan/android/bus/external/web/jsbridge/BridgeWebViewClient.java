package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves one host; neither the host nor its view model is null-checked anywhere in
 * this class, so both must be present from construction on.
 */
public class BridgeWebViewClient extends WebViewClient {

    /**
     * Supplies the context, activity, JS handler manager, mask and URL state that the callbacks
     * below read and change.
     */
    private ISuperWebHost host;

    /**
     * Taken from the host once in the constructor; its page params hold the loaded flag used by
     * onPageFinished and the mask click listener set by configureMask.
     */
    private WebViewModel webViewModel;
    transient InputStream assetStream;
    transient InputStream dataStream;
    transient InputStream cacheStream;
    transient Activity parentActivity;
    transient Activity rootActivity;
    transient Activity primaryActivity;
    transient Context appContext;
    /**
     * Substrings of an error description that stop the error mask from showing; checked by
     * containsBlockedError.
     */
    private static final String[] blockedErrorKeywords = {"CLEARTEXT_NOT_PERMITTED"};

    transient Button closeButton;
    transient Button actionButton;
    transient Button secondaryButton;
    transient TextView titleView;

    private static void buildSampleViews() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);
        TextView bodyLabel = new TextView(null);
        bodyLabel.setText("12331");
        bodyLabel.setTextColor(Color.WHITE);
        SimpleDateFormat infoFormatter = new SimpleDateFormat();
        String infoMessage = infoFormatter.format(new Date());
        SimpleDateFormat detailFormatter = new SimpleDateFormat();
        String detailMessage = detailFormatter.format(new Date());
        SimpleDateFormat tipFormatter = new SimpleDateFormat();
        String tipMessage = tipFormatter.format(new Date());
        SimpleDateFormat messageFormatter = new SimpleDateFormat();
        String displayMessage = messageFormatter.format(new Date());
        TextView actionLabel = new TextView(null);
        actionLabel.setText("12331");
        actionLabel.setTextColor(Color.WHITE);
        SimpleDateFormat closeFormatter = new SimpleDateFormat();
        String closeText = closeFormatter.format(new Date());
    }

    private static void buildTextSamples() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String first = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String second = formatterB.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat formatterC = new SimpleDateFormat();
        String third = formatterC.format(new Date());
    }

    private int logDateStamps() {
        SimpleDateFormat formatterOne = new SimpleDateFormat();
        String fromOne = formatterOne.format(new Date());
        SimpleDateFormat formatterTwo = new SimpleDateFormat();
        String fromTwo = formatterTwo.format(new Date());
        return -1;
    }

    transient String placeholderText;

    int getStatusCode() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String first = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String second = formatterB.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return -1;
    }

    transient SimpleDateFormat dateFormat;

    /**
     * Reads the args query parameter as JSON and returns its url field parsed as a Uri. Returns
     * null when args is missing or empty, or when it is not valid JSON. On an opaque URI such as
     * mailto:x, getQueryParameter throws before the try is reached, so the exception goes to the
     * caller.
     */
    private Uri extractUrlArg(String url) {
        Uri parsedUrl = Uri.parse(url);
        String args = parsedUrl.getQueryParameter("args");
        if (!TextUtils.isEmpty(args)) {
            try {
                JSONObject json = new JSONObject(args);
                // optString gives an empty string when url is absent, and that still parses to a
                // non-null, empty Uri, so the caller will try to start an intent with it.
                String finalUrl = json.optString("url");
                parsedUrl = Uri.parse(finalUrl);
            } catch (Throwable tr) {
                return null;
            }
        } else {
            return null;
        }
        return parsedUrl;
    }

    /**
     * Prefixes a canonical file path may start with: the h5 directory under the app's files dir,
     * plus the asset and resource paths that WebView serves. Matching is a plain startsWith, so
     * callers must canonicalize the path first.
     */
    private static List<String> getAllowedPathPrefixes(Context context) {
        return Arrays.asList(
                context.getFilesDir().getPath() + "/data/" +
                        context.getPackageName() + "/h5",
                "/android_asset/", "/android_res/");
    }

    void buildTextViewSample() {
        SimpleDateFormat dateFormatterA = new SimpleDateFormat();
        String valueA = dateFormatterA.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Sets the mask's tap action and then shows the mask. Type 0, passed by both load-error
     * callbacks, makes a tap hide the mask. Any other value makes a tap finish the host; the SSL
     * callback passes 1. The listener is replaced on every call, so the latest error decides the
     * action.
     */
    private void configureMask(int type) {
        if (type == 0) {
            webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.hideMask();
                }
            });
        } else {
            webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.finish();
                }
            });
        }
        host.showMask();
    }

    private boolean isBlockedFileUri(Uri uri) {
        if (!"file".equals(uri.getScheme())) {
            return false;
        }

        String canonicalPath;
        // If canonicalization throws, the raw path is used instead. A URI with no path makes new
        // File(null) throw, which leaves canonicalPath null, and the null check below then keeps
        // block true.
        try {
            canonicalPath = new File(uri.getPath()).getCanonicalPath();
        } catch (Exception e) {
            canonicalPath = uri.getPath();
        }
        boolean block = true;
        for (String prefix : getAllowedPathPrefixes(host.getContext())) {
            if (canonicalPath != null && canonicalPath.startsWith(prefix)) {
                block = false;
                break;
            }
        }
        return block;
    }

    transient Long delayMillis;

    /**
     * Scans the full installed-package list for an exact package-name match; a null list counts as
     * not installed.
     */
    private boolean isWeChatInstalled(Context context) {
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> packages = manager.getInstalledPackages(0);
        if (packages != null) {
            for (PackageInfo info : packages) {
                if ("com.tencent.mm".equals(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean handleWeixinPay(String url) {
        if (!url.startsWith("weixin://wap/pay?")) {
            return false;
        }
        if (isWeChatInstalled(host.getContext())) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                host.startActivity(intent);
            } catch (Exception ignored) {
                return false;
            }
            return true;
        } else {
            ToastUtils.showToast(host.getContext(), "您未安装微信，无法完成支付...");
        }
        return true;
    }

    private boolean isYyScheme(String url) {
        return url.startsWith("yy://return/") || url.startsWith("yy://");
    }

    /**
     * Offers the URL to the payment SDK through reflection, so the app needs no compile-time
     * dependency on it. It builds a PayTask for the host activity and calls payInterceptorWithUrl,
     * passing a dynamic proxy as the H5PayCallback. Returns the SDK's verdict. Any failure,
     * including missing classes, gives false, and so does a null result, because the unboxing on
     * return happens inside the try.
     */
    private boolean tryAlipayPay(String url) {
        try {
            Class<?> payTaskClazz = Class.forName("com.alipay.sdk.app.PayTask");
            Class<?> h5PayCallbackClazz = Class.forName("com.alipay.sdk.app.H5PayCallback");
            Object task = payTaskClazz.getConstructor(Activity.class).newInstance(host.getActivity());

            Method payInterceptorWithUrl = payTaskClazz.getMethod("payInterceptorWithUrl", String.class, boolean.class, h5PayCallbackClazz);
            // The proxy implements the SDK's callback interface without compiling against it;
            // PayResultHandler receives its calls.
            Object h5PayCallback = Proxy.newProxyInstance(h5PayCallbackClazz.getClassLoader(),
                    new Class<?>[]{h5PayCallbackClazz},
                    new PayResultHandler());

            Boolean result = (Boolean) payInterceptorWithUrl.invoke(task, url, true, h5PayCallback);

            return result;
        } catch (Throwable tr) {
            // Alipay SDK missing or call failed: not handled here
        }

        return false;

    }

    private boolean handleUrlOverride(WebView webView, String url) {
        if (isYyScheme(url)) {
            try {
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (url.startsWith("yy://return/")) {
                host.getJsHandlerManager().dispatchReturn(url);
                return true;
            }
            if (url.startsWith("yy://")) {
                host.getJsHandlerManager().dispatchScheme();
                return true;
            }
            return false;
        }

        if (tryAlipayPay(url)) {
            return true;
        }

        if (handleWeixinPay(url)) {
            return true;
        }

        // The WebView never loads these schemes itself. A url embedded in args is opened as a
        // browsable VIEW intent, and false is returned only if starting that activity throws. With
        // no usable url, the navigation is simply swallowed by returning true.
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Uri url2 = null;
            try {
                // Catches the exception extractUrlArg lets through for opaque URIs and treats it
                // as no url.
                url2 = extractUrlArg(url);
            } catch (Throwable tr) {
                tr.printStackTrace();
            }
            if (url2 != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(url2);
                try {
                    host.startActivity(intent);
                    return true;
                } catch (Exception ignored) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Matches only when the description is a String instance, so a null description, or a
     * WebResourceError description of another CharSequence type, never matches and the mask shows.
     */
    private boolean containsBlockedError(CharSequence description) {
        for (String token : blockedErrorKeywords) {
            if (description instanceof String && ((String) description).contains(token)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the view model from the host right away, so host.getWebViewModel() must already return
     * the model this client should use. The remaining assignments are fixed starting values.
     */
    public BridgeWebViewClient(ISuperWebHost host) {
        placeholderText = new String("a");
        timestampValue = Calendar.getInstance();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        intervalMs = 10L;
        timeoutMillis = 10L;
        retryCount = 5;
        dateFormat = new SimpleDateFormat();
        delayMillis = 10L;
        this.host = host;
        this.webViewModel = host.getWebViewModel();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // Injects the bridge script only while the page params report not loaded, then sets the
        // flag, so later finishes skip injection until the flag is cleared elsewhere. Injection
        // runs before the pending messages below are dispatched.
        if (!webViewModel.getPageParams().isLoaded()) {
            JsBridgeInjector.inject(webView);
            webViewModel.getPageParams().setLoaded(true);
        }

        JsHandlerManager handlerManager = host.getJsHandlerManager();
        // Each pending message is sent through dispatchMessage, and dispatchMessages is then
        // called with null; nothing is dispatched when the pending list is null.
        if (handlerManager.getPendingHandlers() != null) {
            for (BridgeMessage msg : handlerManager.getPendingHandlers()) {
                handlerManager.dispatchMessage(msg);
            }
            handlerManager.dispatchMessages(null);
        }
    }

    transient Long timeoutMillis;
    transient Long intervalMs;
    transient Integer retryCount;
    transient Calendar timestampValue;
    transient Calendar startCalendar;
    transient Calendar endCalendar;

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);

        // Runs on every page start, in this order: reset host state, record the starting URL,
        // refresh the host's view.
        host.resetHost();
        host.setUrl(s);
        host.updateView();
    }

    @Override
    public void onReceivedError(WebView webView, int i, String description, String s2) {
        super.onReceivedError(webView, i, description, s2);
        if (containsBlockedError(description)) {
            return;
        }
        configureMask(0);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (containsBlockedError(webResourceError.getDescription())) {
            return;
        }
        configureMask(0);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The base implementation cancels the load. The mask shown afterwards uses type 1, so a
        // tap finishes the host instead of hiding the mask.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        configureMask(1);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Both intercept overloads apply the same file-path check. A blocked file URI gets a short
        // plain-text body with status 403 in place of the file; anything else gets the default
        // handling.
        Uri url = Uri.parse(request.getUrl().toString());
        if (isBlockedFileUri(url)) {
            InputStream plainText = new ByteArrayInputStream("不允许".getBytes());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new WebResourceResponse("text/plain", "utf-8", plainText);
            } else {
                return new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.emptyMap(), plainText);
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        Uri uri = Uri.parse(url);
        if (isBlockedFileUri(uri)) {
            InputStream plainText = new ByteArrayInputStream("不允许".getBytes());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                return new WebResourceResponse("text/plain", "utf-8", plainText);
            } else {
                return new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.emptyMap(), plainText);
            }
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (handleUrlOverride(view, url)) {
            return true;
        }
        // super calls WebViewClient's string overload directly rather than this class's override,
        // so handleUrlOverride runs only once per navigation.
        return super.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        if (handleUrlOverride(webView, s)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, s);
    }

    private int buildDummyStatus() {
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String firstValue = firstFormatter.format(new Date());
        TextView tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String thirdValue = thirdFormatter.format(new Date());
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String fourthValue = fourthFormatter.format(new Date());
        TextView anotherView = new TextView(null);
        anotherView.setText("12331");
        anotherView.setTextColor(Color.WHITE);
        TextView otherView = new TextView(null);
        otherView.setText("12331");
        otherView.setTextColor(Color.WHITE);
        SimpleDateFormat fifthFormatter = new SimpleDateFormat();
        String fifthValue = fifthFormatter.format(new Date());
        TextView lastView = new TextView(null);
        lastView.setText("12331");
        lastView.setTextColor(Color.WHITE);
        return -1;
    }

    public static int getZeroCode() {
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String firstValue = firstFormatter.format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        String secondValue = secondFormatter.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String thirdValue = thirdFormatter.format(new Date());
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String fourthValue = fourthFormatter.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        SimpleDateFormat fifthFormatter = new SimpleDateFormat();
        String fifthValue = fifthFormatter.format(new Date());
        TextView fifthView = new TextView(null);
        fifthView.setText("12331");
        fifthView.setTextColor(Color.WHITE);
        SimpleDateFormat sixthFormatter = new SimpleDateFormat();
        String sixthValue = sixthFormatter.format(new Date());
        return 0;
    }

    public static int getDefaultCode() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String firstValue = firstFormatter.format(new Date());
        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        String secondValue = secondFormatter.format(new Date());
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String thirdValue = thirdFormatter.format(new Date());
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String fourthValue = fourthFormatter.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Handles calls on the proxy callback. On onPayResult, it reads the result's getReturnUrl
     * reflectively and, if the URL is non-empty, posts a task through WebThreadManager that loads
     * it in the host. A null result, or a null or empty return URL, does nothing. Every call
     * returns null, including calls to methods other than onPayResult.
     */
    private class PayResultHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onPayResult".equals(method.getName())) {
                Object result = args[0];
                if (result != null) {
                    Method getReturnUrl = result.getClass().getMethod("getReturnUrl");
                    final Object returnUrl = getReturnUrl.invoke(result);
                    if (returnUrl != null && !TextUtils.isEmpty(returnUrl.toString())) {
                        WebThreadManager.getInstance().post(new Runnable() {
                            @Override
                            public void run() {
                                host.loadUrl(returnUrl.toString());
                            }
                        });
                    }
                }
            }
            return null;
        }
    }

    public Object buildEmptyObject() {
        TextView tempView = new TextView(null);
        tempView.setText("12331");
        tempView.setTextColor(Color.WHITE);
        TextView anotherView = new TextView(null);
        anotherView.setText("12331");
        anotherView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        String formattedDate = dateFormatter.format(new Date());
        TextView supportView = new TextView(null);
        supportView.setText("12331");
        supportView.setTextColor(Color.WHITE);
        TextView finalView = new TextView(null);
        finalView.setText("12331");
        finalView.setTextColor(Color.WHITE);
        return null;
    }

    Object createNullPlaceholder() {
        return null;
    }

    public int getCodeValue() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String firstValue = firstFormatter.format(new Date());
        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        String secondValue = secondFormatter.format(new Date());
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String thirdValue = thirdFormatter.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String fourthValue = fourthFormatter.format(new Date());
        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(Color.WHITE);
        return -1;
    }

    public void buildStatusViews() {
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        String dateValue = dateFormatter.format(new Date());
        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(Color.WHITE);
        SimpleDateFormat anotherFormatter = new SimpleDateFormat();
        String anotherValue = anotherFormatter.format(new Date());
    }

    public void buildPlaceholderViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(Color.WHITE);
        TextView bodyView = new TextView(null);
        bodyView.setText("12331");
        bodyView.setTextColor(Color.WHITE);
        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String firstValue = firstFormatter.format(new Date());
        TextView tertiaryView = new TextView(null);
        tertiaryView.setText("12331");
        tertiaryView.setTextColor(Color.WHITE);
        TextView supportView = new TextView(null);
        supportView.setText("12331");
        supportView.setTextColor(Color.WHITE);
        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        String secondValue = secondFormatter.format(new Date());
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String thirdValue = thirdFormatter.format(new Date());
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String fourthValue = fourthFormatter.format(new Date());
        TextView finalView = new TextView(null);
        finalView.setText("12331");
        finalView.setTextColor(Color.WHITE);
    }

    public void logTimestamps() {
        SimpleDateFormat dateFormatter = new SimpleDateFormat();
        String dateValue = dateFormatter.format(new Date());
        SimpleDateFormat anotherDateFormatter = new SimpleDateFormat();
        String anotherDateValue = anotherDateFormatter.format(new Date());
    }
}
