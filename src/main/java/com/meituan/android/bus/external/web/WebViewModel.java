package com.meituan.android.bus.external.web;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * A web page's parameters, read from the arguments it was opened with.
 */
public class WebViewModel {
    private final PageParams pageParams = new PageParams();
    private final TitleBarParams titleBarParams;

    public WebViewModel(ISuperWebHost host) {
        titleBarParams = new TitleBarParams(host);
    }

    public PageParams getPageParams() {
        return pageParams;
    }

    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    /**
     * Keys: url; title; titlebarstyle (a style name), else notitlebar "1"/"true" for no bar;
     * onErrorNoTitleBar; translucent "1"/"true" for a translucent status bar; statusBarColor;
     * statusBarMode "dark"/"light".
     */
    public void updateWebParam(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        pageParams.setUrl(bundle.getString("url"));
        pageParams.setTranslucentStatusBar(isTrue(bundle.getString("translucent")));
        pageParams.setStatusBarColor(bundle.getString("statusBarColor"));
        pageParams.setStatusBarMode(bundle.getString("statusBarMode"));
        titleBarParams.setOnErrorNoTitleBar(isTrue(bundle.getString("onErrorNoTitleBar")));
        titleBarParams.setOriginTitleText(bundle.getString("title"));
        String style = bundle.getString("titlebarstyle");
        if (TextUtils.isEmpty(style)) {
            style = isTrue(bundle.getString("notitlebar")) ? TitleBarParams.STYLE_NO_TITLE : TitleBarParams.STYLE_NORMAL;
        }
        titleBarParams.setOriginTitleBarStyle(style);
    }

    /**
     * Back to the parameters the page was opened with, for a new page load.
     */
    public void recoverOriginWebViewModel() {
        titleBarParams.recover();
        pageParams.setMaskViewShow(false);
        pageParams.setLoaded(false);
    }

    private static boolean isTrue(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
