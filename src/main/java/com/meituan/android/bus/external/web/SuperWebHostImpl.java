/*
 * Hosts a web page for an Android screen and routes its lifecycle, navigation and JavaScript
 * bridge through one object, created only by newInstance, which hands this same host to a
 * JsHandlerManager, a WebViewModel and a WebPageView. onCreate is expected first: it stores the
 * context, fills the model from the bundle and registers the default JS handler. onCreateView and
 * onActivityCreated then build the view and load the wrapped URL. Lifecycle callbacks share the
 * flags stopped, hidden, awaitingResult and foregroundOnResume, so JS handlers are switched on or
 * off once per change and the page gets background or foreground events. Mask, colour and title
 * changes are written into the model first and then drawn through updateView.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.DefaultJsHandler;
import com.meituan.android.bus.external.web.jsbridge.JsHandlerManager;
import com.meituan.android.bus.external.web.utils.JsonCallback;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;
import com.meituan.android.bus.external.web.utils.SystemUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link ISuperWebHost} 的实现
 */
public class SuperWebHostImpl implements ISuperWebHost {
    /**
     * 标志{@link #onPause()}和{@link #onStop()}是否重复调用
     */
    private boolean stopped;
    /**
     * jsHandler是否已经激活处于活跃状态，避免重复激活
     */
    private boolean jsHandlersActive;
    /**
     * 标志页面是否隐藏
     */
    private boolean hidden;
    /**
     * 标识页面是否需要finish
     */
    private boolean finished;
    /**
     * {@link #onStop()}时应用已切换到后台并发布了{@code background}事件，
     * 需在{@link #onResume()}时发布{@code foreground}事件
     */
    private boolean foregroundOnResume;
    /**
     * 通过{@link #startActivity(Intent)}或{@link #startActivityForResult(Intent, int)}跳转页面后置为true，
     * 在{@link #onPause()}时暂停jsHandler
     */
    private boolean awaitingResult;
    /**
     * Built in the constructor with this host; it gets activation, events, subscriptions and
     * activity and permission results, and is released in onDestroy and in resetHost.
     */
    private JsHandlerManager jsHandlerManager;
    /**
     * WebView的JsBridge的中转handler执行结果
     */
    private JSONObject result;
    /**
     * Set only in onCreate and null before it; getActivity, wrapUrl, the network check and the
     * background check all read it.
     */
    private Context context;
    /**
     * 抽象WebView的相关参数
     */
    private WebViewModel webViewModel;
    /**
     * web所有容器视图的view
     */
    private WebPageView webContainer;
    transient Button reloadButton;
    transient TextView titleView;
    transient Button leftButton;
    transient TextView errorView;
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * Each of the three collaborators receives this host, so they work on the same host state and
     * model.
     */
    private SuperWebHostImpl() {
        jsHandlerManager = new JsHandlerManager(this);
        webViewModel = new WebViewModel(this);
        webContainer = new WebPageView(this);
    }

    /**
     * An empty page URL forces false even when the WebView has history; otherwise this is true
     * only when a WebView exists and reports back history.
     */
    private boolean canGoBack() {
        if (TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl())) {
            return false;
        }

        return !(webContainer.getWebView() == null || !webContainer.getWebView().canGoBack());
    }

    static Object buildDetailViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    static Object buildSimpleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildQuadViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The jsHandlersActive guard makes deactivate run once per active period, so the repeated
     * calls from onHiddenChanged, onPause and onStop do nothing after the first.
     */
    private void pauseJsHandlers() {
        if (!jsHandlersActive) {
            return;
        }
        jsHandlersActive = false;
        getJsHandlerManager().deactivate();
    }

    public static SuperWebHostImpl newInstance() {
        return new SuperWebHostImpl();
    }

    private void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    private void buildSixViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    private static Object buildDateResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void buildRecordViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
    }

    public static Object logDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Mirrors pauseJsHandlers: activate runs only when handlers are inactive, so onResume after a
     * background event, or a second show, does not activate them twice.
     */
    private void activateJsHandlers() {
        if (jsHandlersActive) {
            return;
        }
        jsHandlersActive = true;
        getJsHandlerManager().activate();
    }

    private static Object buildSingleView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    static Object buildTwoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return null;
    }

    public static int buildCounterView() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    @Override
    public void finish() {
        // Set before anything else so that loadJs ignores any script that arrives while or after
        // the page closes.
        finished = true;
        if (webContainer.getWebView() != null) {
            // Passing null to removeCallbacksAndMessages drops every callback and message queued
            // on the handler the WebView returns, so queued work such as runnables sent through
            // post does not run after finishing.
            Handler delayHandler = webContainer.getWebView().getHandler();
            if (delayHandler != null) {
                delayHandler.removeCallbacksAndMessages(null);
            }
        }

        // The isFinishing check keeps a closing Activity from being asked to finish a second time;
        // with a non-Activity context only the flag and the queue clearing happen.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public Activity getActivity() {
        // Returns null for any context that is not an Activity, such as an application context;
        // startActivityForResult then does nothing.
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public JsHandlerManager getJsHandlerManager() {
        return jsHandlerManager;
    }

    @Override
    public JSONObject getResult() {
        return result;
    }

    @Override
    public View getRootView() {
        return webContainer.getRootView();
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    @Override
    public BridgeWebView getWebView() {
        // Null when the container holds no WebView; most callers below check for that before use.
        return (BridgeWebView) webContainer.getWebView();
    }

    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    @Override
    public void goBack() {
        // With history the WebView steps back one page; with no history or an empty URL the host
        // calls finish and the screen closes.
        if (canGoBack()) {
            webContainer.getWebView().goBack();
        } else {
            finish();
        }
    }

    @Override
    public void hideMask() {
        // Puts back the original title bar style that showMask may have swapped for
        // "notitleprogress", hides the mask, redraws and reloads the page.
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        updateView();
        getWebView().reload();
    }

    @Override
    public boolean isActivated() {
        // A hidden host counts as inactive even while its Activity is alive.
        return !hidden && SystemUtils.isActivityAlive(getActivity());
    }

    @Override
    public void loadJs(String js) {
        // Scripts are dropped after finish or onDestroy, or while there is no WebView.
        if (finished || getWebView() == null) {
            return;
        }
        try {
            // The callback passes the script's result to handleResult, which does nothing with it,
            // so callers receive no value.
            getWebView().evaluateJavascript(js, new ValueCallback() {
                public void handleResult(String value) {

                }

                @Override
                public void onReceiveValue(Object value) {
                    handleResult((String) value);
                }
            });
        } catch (Exception e) {
            // If evaluateJavascript throws an Exception, the same script string is loaded as a URL
            // instead.
            getWebView().loadUrl(js);
        }
    }

    @Override
    public void loadUrl(String url) {
        // An empty URL or a missing WebView is ignored silently.
        if (TextUtils.isEmpty(url) || getWebView() == null) {
            return;
        }
        getWebView().loadUrl(url);
    }

    public int buildTripleViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        boolean notLoaded;
        // wrapUrl needs the context, so onCreate must already have run.
        String url = webViewModel.getPageParams().wrapUrl(context);
        if (savedInstanceState != null) {
            // restoreState returns null when it could not restore, so a fresh load happens only
            // then, and only with a WebView and a non-empty URL; without saved state any non-empty
            // URL is loaded.
            notLoaded = getWebView() != null && null == getWebView().restoreState(savedInstanceState) &&
                    !TextUtils.isEmpty(url);
        } else {
            notLoaded = !TextUtils.isEmpty(url);
        }

        if (notLoaded) {
            loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The manager sees every result first, whatever the request code.
        jsHandlerManager.onActivityResult(requestCode, resultCode, data);
        // Only request code 1225 changes result: with data it becomes {resultCode, resultData from
        // the "resultData" extra}, and with no data it is cleared to null; other codes leave the
        // previous result for getResult.
        if (requestCode == 1225) {
            if (data != null) {
                String result = data.getStringExtra("resultData");
                this.result = new JSONObject();
                try {
                    this.result.put("resultCode", resultCode);
                    this.result.put("resultData", result);
                } catch (JSONException e) {
                    // Error fields go into the same object, which may already hold resultCode from
                    // before the failure.
                    try {
                        this.result.put("errorCode", "-1");
                        this.result.put("errorMsg", "internal error.");
                        this.result.put("status", "fail");
                    } catch (JSONException ignored) {
                    }
                }
            } else {
                this.result = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses do not go to goBack directly; the container's left-button handling decides
        // what happens.
        webContainer.clickLeftButton();
    }

    @Override
    public void onCreate(Context context, Bundle bundle) {
        this.context = context;
        webViewModel.updateWebParam(bundle);

        // A DefaultJsHandler is registered on every call, so it should run once per host.
        getJsHandlerManager().register(new DefaultJsHandler(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The inflater and container arguments are not used; the container builds its own root,
        // and the title bar params are applied before the view is returned.
        View rootView = webContainer.inflateRootView();
        onViewCreated(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Marks the host finished so later loadJs calls are ignored, then releases the WebView and
        // the handler manager.
        finished = true;
        if (webContainer != null) {
            webContainer.releaseWebView();
        }
        if (jsHandlerManager != null) {
            jsHandlerManager.release();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding only pauses handlers; showing again resumes the WebView and activates handlers,
        // which expects a WebView to exist.
        this.hidden = hidden;
        if (hidden) {
            pauseJsHandlers();
        } else {
            getWebView().onResume();
            activateJsHandlers();
        }
    }

    @Override
    public void onPause() {
        // Handlers pause here only after startActivity or startActivityForResult; stopped is then
        // set so the following onStop skips its work. Trace: startActivity sets awaitingResult,
        // onPause pauses handlers, onStop does nothing, and onResume clears stopped and activates
        // them again.
        if (getWebView() != null && !hidden) {
            if (awaitingResult) {
                pauseJsHandlers();
                awaitingResult = false;
                stopped = true;
            }
            getWebView().onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jsHandlerManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        // The content fits the window only for pages that are not translucent.
        if (getWebViewModel().getPageParams().notTranslucent()) {
            StatusBarUtil.setContentFitsWindow(getActivity(), true);
        }

        // Cleared so the next onStop runs its logic again.
        stopped = false;
        if (getWebView() != null && !hidden) {
            getWebView().onResume();
            // After a background event the handlers were never paused, so the page only gets
            // "foreground" and the flag is cleared; otherwise handlers are activated again.
            if (foregroundOnResume) {
                publish("foreground");
                foregroundOnResume = false;
            } else {
                activateJsHandlers();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getWebView() != null) {
            getWebView().saveState(outState);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {
        // Skipped when onPause already handled a jump to another screen.
        if (!stopped) {
            stopped = true;
            // If the whole app went to the background, handlers stay active so they can deliver
            // "background", and onResume later sends "foreground"; an in-app stop pauses the
            // handlers instead.
            foregroundOnResume = SystemUtils.isAppInBackground(getContext());
            if (foregroundOnResume) {
                publish("background");
            } else {
                pauseJsHandlers();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View rootView) {
        webContainer.applyTitleBarParams();
    }

    @Override
    public void post(Runnable action) {
        // Runs the action on the WebView's queue; finish clears that queue.
        getWebView().post(action);
    }

    @Override
    public void publish(String event) {
        getJsHandlerManager().publish(event);
    }

    @Override
    public void publish(JSONObject data) {
        getJsHandlerManager().publish(data);
    }

    @Override
    public void resetHost() {
        // Does nothing before onCreate. Otherwise it restores the model's original values and
        // releases the handler manager.
        if (getContext() == null) {
            return;
        }
        webViewModel.recoverOriginWebViewModel();

        getJsHandlerManager().release();
    }

    @Override
    public void setBackgroundColor(int color) {
        // The colour is stored in the page params and then drawn through updateView.
        getWebViewModel().getPageParams().setBackgroundColor(color);
        updateView();
    }

    @Override
    public void setUrl(String url) {
        // Only the model changes; nothing loads until loadUrl or onActivityCreated runs.
        getWebViewModel().getPageParams().setUrl(url);
    }

    @Override
    public void showMask() {
        webViewModel.getPageParams().setMaskViewShow(true);
        // The error text depends on the network check: one message when there is no network and
        // another for a service failure.
        if (SystemUtils.isNetworkUnavailable(getContext())) {
            webViewModel.getPageParams().setErrorText("网络连接失败 点击重新加载");
        } else {
            webViewModel.getPageParams().setErrorText("服务暂时不可用，请稍后再试...");
        }

        webViewModel.getTitleBarParams().setShowProgressBar(false);
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            // 如果执行onError的时候, 不需要显示titlebar, 则强制进行隐藏
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        // The progress bar and title changes above reach the screen only through this redraw.
        updateView();
    }

    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        // Set on both paths so the next onPause pauses the JS handlers.
        awaitingResult = true;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Without an Activity nothing is started and awaitingResult stays unchanged.
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            awaitingResult = true;
        }
    }

    @Override
    public void subscribe(String action, BaseHandler handler) {
        getJsHandlerManager().subscribe(action, handler);
    }

    @Override
    public void unsubscribe(String action) {
        getJsHandlerManager().unsubscribe(action);
    }

    @Override
    public void updateTitleBtn() {
        webContainer.bindTitleButtons();
    }

    @Override
    public void updateTitleProgress() {
        webContainer.updateProgress();
    }

    @Override
    public void updateView() {
        // The container redraws the title bar and page from the current model values.
        webContainer.applyTitleState();
    }

    Object buildViewsAndDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static class NotFoundCallback implements JsonCallback {
        private WeakReference<Activity> activityRef;

        NotFoundCallback(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onData(JSONObject data) {
            if (activityRef == null || activityRef.get() == null) {
                return;
            }
            // 发生404错误，自动关闭
            if ("404".equals(data.optString("code"))) {
                ToastUtils.showToast(activityRef.get(), "网页内部加载出错，请稍后重试...");
                activityRef.get().finish();
            }
        }
    }
}
