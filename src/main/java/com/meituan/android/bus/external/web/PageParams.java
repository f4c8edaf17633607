/*
 * Stores the display and load state of one web page: its URL, status bar look, background, error
 * mask contents and whether it has loaded. Nearly all members are plain getters and setters.
 * wrapUrl is the one method with side effects, because it maps the URL and writes cookies before
 * returning it. The setters for status bar translucency, color and mode are package-private, so
 * only classes in this package can change them.
 */
package com.meituan.android.bus.external.web;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.utils.CookieUtil;

/**
 * The page part of a web page's parameters: its URL, window and status bar settings, background,
 * error mask and load state.
 */
public class PageParams {
    private String url;
    private boolean translucentStatusBar;
    private boolean compatTranslucent;
    private boolean transparentWeb;
    /**
     * The status bar color and mode are kept as raw strings and are not parsed or checked here.
     */
    private String statusBarColor;
    private String statusBarMode;
    private int backgroundColor;
    private Drawable backgroundDrawable;
    /**
     * This flag, the error text and the click listener hold the mask's state; this class only
     * stores them, and showing the mask is done elsewhere.
     */
    private boolean maskViewShow;
    private String errorText;
    private View.OnClickListener maskViewClickListener;
    private boolean loaded;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The URL to load, rewritten by the selected debug URL mappings, with the container's cookies
     * written for its host first.
     */
    public String wrapUrl(Context context) {
        // Mapping comes first so the cookies go to the host that will really be loaded. The url
        // field is never overwritten, so every call maps the stored URL again.
        String mapped = UrlMappingActivity.mapUrl(context, url);
        CookieUtil.applyTo(mapped);
        return mapped;
    }

    public boolean isTranslucentStatusBar() {
        return translucentStatusBar;
    }

    void setTranslucentStatusBar(boolean translucentStatusBar) {
        this.translucentStatusBar = translucentStatusBar;
    }

    /**
     * True only when both translucency flags are false; for example, translucentStatusBar false
     * and compatTranslucent true gives false.
     */
    public boolean notTranslucent() {
        return !translucentStatusBar && !compatTranslucent;
    }

    public boolean isCompatTranslucent() {
        return compatTranslucent;
    }

    public boolean isTransparentWeb() {
        return transparentWeb;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public String getStatusBarMode() {
        return statusBarMode;
    }

    void setStatusBarMode(String statusBarMode) {
        this.statusBarMode = statusBarMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public boolean isMaskViewShow() {
        return maskViewShow;
    }

    public void setMaskViewShow(boolean maskViewShow) {
        this.maskViewShow = maskViewShow;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The value is only stored; this class never sets loaded by itself.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
