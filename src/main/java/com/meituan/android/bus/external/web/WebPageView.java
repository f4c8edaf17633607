/*
 * Builds and drives a web page screen for a host that supplies the context, activity, URL, a
 * WebViewModel holding title bar and page settings, and a publish channel. inflateRootView must
 * run first, because it inflates the layout and finds every child view the other methods use.
 * applyTitleBarParams then sets up the status bar, title buttons, title styling and WebView
 * clients, and adds a debug text view when debug mode is on. applyTitleState and bindTitleButtons
 * can be rerun to refresh the views from the current model, and updateProgress refreshes only the
 * progress bar. releaseWebView destroys the WebView and unregisters the download receiver, after
 * which getWebView returns null.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.debug.BusDebugFragment;
import com.meituan.android.bus.external.web.jsbridge.BridgeChromeClient;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebViewClient;
import com.meituan.android.bus.external.web.jsbridge.JavascriptBridge;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.ScreenUtils;
import com.meituan.android.bus.external.web.utils.DownloadHandler;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WebPageView {
    /**
     * Settings are read from the host's WebViewModel at each call rather than cached, so rerunning
     * a method picks up the model's current values.
     */
    private ISuperWebHost host;

    /**
     * Assigned by inflateRootView; it and every view field below stay null until that method runs.
     */
    private View rootView;
    private BridgeWebView webView;
    /**
     * Set only when debug mode is on; applyTitleState checks it for null before writing the URL
     * into its first child.
     */
    private FrameLayout devContainer;

    /**
     * The four title bar slots map in order to the LL, LR, RL and RR configs of TitleBarParams.
     */
    private TitleButton leftButton;
    private TitleButton innerLeftButton;
    private TitleButton innerRightButton;
    private TitleButton outerRightButton;

    private View titleBody;
    private TextView titleText;
    private ImageView titleIcon;
    private ImageView titleShadow;
    private ProgressBar progressBar;
    private ImageView backgroundView;
    /**
     * Created in configureWebView and consulted by releaseWebView to unregister its receiver.
     */
    private DownloadHandler downloadHandler;

    WebPageView(ISuperWebHost host) {
        this.host = host;
    }

    View inflateRootView() {
        // Inflated with no parent, so the caller must attach the returned view itself.
        rootView = View.inflate(host.getContext(), R.layout.bus_web_layout, null);
        leftButton = (TitleButton) rootView.findViewById(R.id.ll_btn);
        innerLeftButton = (TitleButton) rootView.findViewById(R.id.lr_btn);
        innerRightButton = (TitleButton) rootView.findViewById(R.id.rl_btn);
        outerRightButton = (TitleButton) rootView.findViewById(R.id.rr_btn);
        titleText = (TextView) rootView.findViewById(R.id.tv_title);
        titleIcon = (ImageView) rootView.findViewById(R.id.iv_title);
        titleShadow = (ImageView) rootView.findViewById(R.id.iv_titleshadow);
        progressBar = (ProgressBar) rootView.findViewById(R.id.pb_web_progress);
        backgroundView = (ImageView) rootView.findViewById(R.id.bg);
        titleBody = rootView.findViewById(R.id.title_body);
        webView = (BridgeWebView) rootView.findViewById(R.id.webview);
        return rootView;
    }

    View getRootView() {
        return rootView;
    }

    WebView getWebView() {
        return webView;
    }

    /**
     * The order matters. The status bar is applied first, so the title margins are in place. The
     * buttons are configured next, then applyTitleState overrides their visibility and content,
     * and the WebView is configured after that. Because the debug view is added last, the URL
     * first appears in it on the next applyTitleState call.
     */
    void applyTitleBarParams() {
        WebViewModel webViewModel = host.getWebViewModel();
        applyStatusBar(webViewModel);
        TitleBarParams titleBarParams = webViewModel.getTitleBarParams();
        // configure gets each slot's text, text resource id and listener, with true as the final
        // argument.
        leftButton.configure(titleBarParams.getLLBtnParam().text, titleBarParams.getLLBtnParam().textResId, titleBarParams.getLLBtnParam().listener, true);
        innerLeftButton.configure(titleBarParams.getLRBtnParam().text, titleBarParams.getLRBtnParam().textResId, titleBarParams.getLRBtnParam().listener, true);
        innerRightButton.configure(titleBarParams.getRLBtnParam().text, titleBarParams.getRLBtnParam().textResId, titleBarParams.getRLBtnParam().listener, true);
        outerRightButton.configure(titleBarParams.getRRBtnParam().text, titleBarParams.getRRBtnParam().textResId, titleBarParams.getRRBtnParam().listener, true);
        applyTitleState();

        configureWebView();

        if (BusDebugFragment.isDebugEnabled(host.getContext()))
            addDevPlaceholder();
    }

    private void addDevPlaceholder() {
        // The debug TextView becomes child 0 of fl_dev; applyTitleState casts that child to
        // TextView, so that position must stay a TextView.
        devContainer = (FrameLayout) rootView.findViewById(R.id.fl_dev);

        TextView text = new TextView(rootView.getContext());
        text.setPadding(10, 10, 10, 10);

        devContainer.addView(text);
    }

    private void configureWebView() {
        // setAcceptThirdPartyCookies only exists from API 21, hence the version guard; earlier
        // versions keep the WebView's default cookie policy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setWebViewClient(new BridgeWebViewClient(host));
        webView.setWebChromeClient(new BridgeChromeClient(host));
        // Page scripts see the bridge object under this exact global name, so changing the string
        // changes the name scripts must use.
        webView.addJavascriptInterface(new JavascriptBridge(host), "NewWebViewJavascriptBridge");
        downloadHandler = new DownloadHandler(host);
        webView.setDownloadListener(downloadHandler);
        // Each size change is published to the host. For example, a change from 360x640 to 360x720
        // yields
        // {"action":"resize","from":{"width":360,"height":640},"to":{"width":360,"height":720}}.
        webView.setResizeListener(new BridgeWebView.ResizeListener() {
            @Override
            public void onResize(int width, int height, int oldWidth, int oldHeight) {
                JSONObject resize = new JSONObject();
                try {
                    resize.put("action", "resize");

                    JSONObject from = new JSONObject();
                    from.put("width", oldWidth);
                    from.put("height", oldHeight);

                    JSONObject to = new JSONObject();
                    to.put("width", width);
                    to.put("height", height);

                    resize.put("from", from);
                    resize.put("to", to);
                    host.publish(resize);
                } catch (JSONException e) {
                    // 构造失败时不发送
                }
            }
        });

        // A transparent WebView lets the root view's background, set from PageParams in
        // applyTitleState, show through.
        if (host.getWebViewModel().getPageParams().isTransparentWeb()) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * For each of the four slots, an icon wins over text. Text is applied when the title or
     * image data is non-empty. With neither, the button keeps its previous content, while the
     * listener is always replaced, even with null.
     */
    void bindTitleButtons() {
        // Visibility comes from each config's visible flag on every call, replacing the GONE that
        // showTitleViews set on three of the buttons.
        TitleBarParams titleBarParams = host.getWebViewModel().getTitleBarParams();
        TitleButton.ButtonConfig llParam = titleBarParams.getLLBtnParam();
        if (llParam.icon != null) {
            // The listener is passed here and set again just below, so an icon button ends up with
            // the same listener either way.
            leftButton.setImageResource(llParam.icon, llParam.listener);
        } else if (hasButtonText(llParam)) {
            leftButton.setContent(llParam.text, llParam.data);
        }
        leftButton.setListener(llParam.listener);
        leftButton.setVisibility(llParam.visible ? View.VISIBLE : View.GONE);

        TitleButton.ButtonConfig lrParam = titleBarParams.getLRBtnParam();
        if (lrParam.icon != null) {
            innerLeftButton.setImageResource(lrParam.icon, lrParam.listener);
        } else if (hasButtonText(lrParam)) {
            innerLeftButton.setContent(lrParam.text, lrParam.data);
        }
        innerLeftButton.setListener(lrParam.listener);
        innerLeftButton.setVisibility(lrParam.visible ? View.VISIBLE : View.GONE);

        TitleButton.ButtonConfig rlParam = titleBarParams.getRLBtnParam();
        if (rlParam.icon != null) {
            innerRightButton.setImageResource(rlParam.icon, rlParam.listener);
        } else if (hasButtonText(rlParam)) {
            innerRightButton.setContent(rlParam.text, rlParam.data);
        }
        innerRightButton.setListener(rlParam.listener);
        innerRightButton.setVisibility(rlParam.visible ? View.VISIBLE : View.GONE);

        TitleButton.ButtonConfig rrParam = titleBarParams.getRRBtnParam();
        if (rrParam.icon != null) {
            outerRightButton.setImageResource(rrParam.icon, rrParam.listener);
        } else if (hasButtonText(rrParam)) {
            outerRightButton.setContent(rrParam.text, rrParam.data);
        }
        outerRightButton.setListener(rrParam.listener);
        outerRightButton.setVisibility(rrParam.visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when either the text or the image data is non-empty. Null counts as empty.
     */
    private boolean hasButtonText(TitleButton.ButtonConfig config) {
        // For example, text null and data "x" counts as having content, while both null or both
        // empty does not.
        return (!TextUtils.isEmpty(config.text) || !TextUtils.isEmpty(config.data));
    }

    /**
     * Simulates a tap on the left button. Sound effects are turned off only for the programmatic
     * click and turned back on only if they were on before, so no click sound plays.
     */
    void clickLeftButton() {
        if (leftButton.isSoundEffectsEnabled()) {
            leftButton.setSoundEffectsEnabled(false);
            leftButton.performClick();
            leftButton.setSoundEffectsEnabled(true);
        } else {
            leftButton.performClick();
        }
    }

    void releaseWebView() {
        // Nulling the field at the end makes a second call skip this block. Removing the WebView
        // from the root before destroy detaches it from the hierarchy, and the cast requires the
        // inflated root to be a ViewGroup.
        if (webView != null) {
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // Unregisters through the application context only when the handler reports it is
        // registered, since unregistering an unknown receiver throws IllegalArgumentException.
        if (downloadHandler != null && downloadHandler.isRegistered()) {
            host.getContext().getApplicationContext().unregisterReceiver(downloadHandler.getReceiver());
        }
    }

    void updateProgress() {
        // Returns early when called before inflateRootView, when the progress bar has not been
        // found yet.
        if (progressBar == null) {
            return;
        }
        TitleBarParams titleBarParams = host.getWebViewModel().getTitleBarParams();
        progressBar.setProgress(titleBarParams.getProgress());
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
    }

    /**
     * Resets the title views to a base state, then applies at most one title style. The style
     * checks run in order and exclude each other, so when several flags are true only the first
     * match applies.
     */
    void applyTitleState() {
        WebViewModel webViewModel = host.getWebViewModel();
        final TitleBarParams titleBarParams = webViewModel.getTitleBarParams();

        showTitleViews();
        View webView = rootView.findViewById(R.id.webview);
        if (titleBarParams.isNormalTitle()) {//普通样式
            // This cast requires the WebView's parent in the layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
            // The BELOW rule is added only in normal style, and no branch removes it, so it stays
            // on these LayoutParams across later calls.
            params.addRule(RelativeLayout.BELOW, titleBody.getId());
            webView.setLayoutParams(params);
        } else if (titleBarParams.isNoTitle()) { //全面屏
            hideTitleBody();
        } else if (titleBarParams.isOnlyNoTitle()) {//只去标题
            hideTitleViews();
        } else if (titleBarParams.isTranslucentTitle()) {//沉浸式标题
            titleShadow.setVisibility(View.GONE);
        }
        // Runs after every style branch, so in every style the progress bar's visibility follows
        // isShowProgressBar, overriding hideTitleBody and showTitleViews.
        progressBar.setVisibility(titleBarParams.isShowProgressBar() ? View.VISIBLE : View.GONE);
        progressBar.setProgressDrawable(host.getContext().getResources().getDrawable(titleBarParams.getProgressDrawableResId()));

        // The height is in dp and converted with ScreenUtils.dp2px; zero or a negative value keeps
        // the layout's current height.
        if (titleBarParams.getTitleBarHeight() > 0) {
            ViewGroup.LayoutParams params = titleBody.getLayoutParams();
            params.height = ScreenUtils.dp2px(host.getContext(), titleBarParams.getTitleBarHeight());
            titleBody.setLayoutParams(params);
        }

        titleText.setText(titleBarParams.getTitleText());


        // Colour 0, which is fully transparent, counts as unset, so this path cannot request a
        // transparent title background.
        if (titleBarParams.getTitleBackgroundColor() != 0) {
            backgroundView.setBackgroundColor(titleBarParams.getTitleBackgroundColor());
        }

        // The listener is fetched at click time, so one set on the params after this call still
        // fires, and a null listener is skipped.
        titleBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarParams.getOnTitleBarClickListener() != null) {
                    titleBarParams.getOnTitleBarClickListener().onTitleBarClick();
                }
            }
        });

        final PageParams pageParams = webViewModel.getPageParams();
        // A drawable takes precedence over a colour; with neither set, the root keeps its previous
        // background.
        if (pageParams.getBackgroundDrawable() != null) {
            rootView.setBackground(pageParams.getBackgroundDrawable());
        } else if (pageParams.getBackgroundColor() != 0) {
            rootView.setBackgroundColor(pageParams.getBackgroundColor());
        }

        // The mask and the WebView are shown alternately: with the mask on, the WebView is hidden
        // and text1 shows the page's error text.
        rootView.findViewById(R.id.webview).setVisibility(pageParams.isMaskViewShow() ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.mask).setVisibility(pageParams.isMaskViewShow() ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());
        ((TextView) rootView.findViewById(R.id.text1)).setText(pageParams.getErrorText());

        // Runs after showTitleViews, so the final button visibility comes from each config's
        // visible flag.
        bindTitleButtons();

        // Stays null until debug mode has added the placeholder, so the URL is shown only from the
        // second applyTitleState call on.
        if (devContainer != null) {
            ((TextView) devContainer.getChildAt(0)).setText(host.getUrl());
        }
    }

    /**
     * No-title style: hides the title body, its shadow and the progress bar, though
     * applyTitleState's later progress step sets the bar again.
     */
    private void hideTitleBody() {
        titleBody.setVisibility(View.GONE);
        titleShadow.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Translucent or compat-translucent pages push the title body and progress bar down by the
     * status bar height, but only the translucent flag makes the bar itself translucent. Otherwise
     * a non-empty colour string is parsed, and any parse failure falls back to #333333. The dark
     * or light mode is applied in both cases, and only for those exact strings.
     */
    private void applyStatusBar(WebViewModel model) {
        if (model.getPageParams().isTranslucentStatusBar() || model.getPageParams().isCompatTranslucent()) {
            if (model.getPageParams().isTranslucentStatusBar()) {
                StatusBarUtil.setTranslucentStatusBar(host.getActivity());
            }
            applyTitleMargin();
        } else {
            if (!TextUtils.isEmpty(model.getPageParams().getStatusBarColor())) {
                try {
                    StatusBarUtil.setStatusBarColor2(host.getActivity(), Color.parseColor(model.getPageParams().getStatusBarColor()));
                } catch (Exception e) {
                    StatusBarUtil.setStatusBarColor2(host.getActivity(), Color.parseColor("#333333"));
                }
            }
        }
        if ("dark".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtil.setDarkStatusBar(host.getActivity());
        } else if ("light".equals(model.getPageParams().getStatusBarMode())) {
            StatusBarUtil.setLightStatusBar(host.getActivity());
        }
    }

    private void applyTitleMargin() {
        // The top margin equals the status bar height so the title and progress bar sit below a
        // translucent bar; both casts need views with margin layout params.
        int height = StatusBarUtil.getStatusBarHeight(host.getContext());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) titleBody.getLayoutParams();
        params.topMargin = height;
        titleBody.setLayoutParams(params);

        ViewGroup.MarginLayoutParams progressParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        progressParams.topMargin = height;
        progressBar.setLayoutParams(progressParams);
    }

    /**
     * Base state for every style: the inner and outer buttons and the title icon are hidden, the
     * title body, shadow and progress bar are shown, and the left button is left as it was.
     */
    private void showTitleViews() {
        innerLeftButton.setVisibility(View.GONE);
        outerRightButton.setVisibility(View.GONE);
        innerRightButton.setVisibility(View.GONE);
        titleIcon.setVisibility(View.GONE);
        titleBody.setVisibility(View.VISIBLE);
        titleShadow.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Only-no-title style: removes the title body and shadow, while the progress bar stays
     * governed by isShowProgressBar.
     */
    private void hideTitleViews() {
        titleShadow.setVisibility(View.GONE);
        titleBody.setVisibility(View.GONE);
    }

    /**
     * Invoked from the title body click handler set in applyTitleState, and only when one is set
     * on the title bar params.
     */
    public interface TitleBarClickListener {
        void onTitleBarClick();
    }

    /**
     * Always returns 0; the views and date strings it creates stay local.
     */
    public static int buildSampleValue() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns null after building two TextViews and two date strings as locals.
     */
    private static Object buildPlaceholderResult() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        return null;
    }

    /**
     * Always returns null; creates two TextViews and one date string that are not kept.
     */
    private Object buildFillerResult() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds four TextViews and two date strings as locals and does not touch the page views held
     * by this class.
     */
    public void createSampleViews() {
        // 无实际功能
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
    }

    /**
     * Always returns null after five date formats and four TextViews, none of which are stored.
     */
    public Object buildSampleResult() {
        // 无实际功能
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv = new TextView(null);
        tv.setText("12331");
        tv.setTextColor(Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(Color.WHITE);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(Color.WHITE);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * transient only affects Java serialization; the two String fields each hold a separate new
     * String instance.
     */
    transient Context hostContext;
    transient Context appContext;
    transient Button actionButton;
    transient String placeholderText = new String("a");
    transient String fallbackText = new String("a");
}
