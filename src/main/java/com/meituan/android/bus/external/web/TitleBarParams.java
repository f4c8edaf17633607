/*
 * Keeps a web page's title bar state in two layers: the style and text the page was opened with,
 * and the current values that bridge calls change. setOriginTitleBarStyle and setOriginTitleText
 * write both layers at once. recover() later copies the origin values back, turns the progress bar
 * on at 0 and rebuilds the four button configs. The is*Title checks compare the current style with
 * the four constants by exact string equality, so an unrecognised style makes all four false. The
 * host is kept only for the back button, whose click calls its goBack.
 */
package com.meituan.android.bus.external.web;

import android.view.View;

import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * The title bar part of a web page's parameters: style, text, the four buttons and the progress
 * bar. Styles: "titlenormal" (page below the bar), "notitleprogress" (no bar, no progress),
 * "onlynotitle" (no bar, progress kept), "translucent" (bar over the page).
 */
public class TitleBarParams {
    /**
     * Package-private so WebViewModel can pick a style when the opening arguments give none;
     * matching uses equals, so case and spelling must be exact.
     */
    static final String STYLE_NORMAL = "titlenormal";
    static final String STYLE_NO_TITLE = "notitleprogress";
    static final String STYLE_ONLY_NO_TITLE = "onlynotitle";
    static final String STYLE_TRANSLUCENT = "translucent";

    private final ISuperWebHost host;
    /**
     * Both style fields start as normal and stay so until setOriginTitleBarStyle runs.
     */
    private String titleBarStyle = STYLE_NORMAL;
    private String originTitleBarStyle = STYLE_NORMAL;
    private boolean onErrorNoTitleBar;
    /**
     * Starts on; setProgress turns it off at 100 and recover turns it back on.
     */
    private boolean showProgressBar = true;
    private int progress;
    private String titleText;
    private String originTitleText;
    private int titleBarHeight;
    private int titleBackgroundColor;
    private WebPageView.TitleBarClickListener onTitleBarClickListener;
    private TitleButton.ButtonConfig llBtnParam;
    private TitleButton.ButtonConfig lrBtnParam;
    private TitleButton.ButtonConfig rlBtnParam;
    private TitleButton.ButtonConfig rrBtnParam;

    TitleBarParams(ISuperWebHost host) {
        this.host = host;
        // Building the buttons here means the four button getters never return null, even before
        // any page sets a button.
        resetButtons();
    }

    /**
     * The left button starts as the back button; the other three start hidden until a page sets
     * them.
     */
    void resetButtons() {
        // Fresh config objects replace the old ones, so any changes a page made to the previous
        // configs are dropped.
        llBtnParam = new TitleButton.ButtonConfig();
        llBtnParam.textResId = R.drawable.bus_web_ic_home_indicator;
        llBtnParam.listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click is the only use of the host kept by this class.
                host.goBack();
            }
        };
        lrBtnParam = hiddenButton();
        rlBtnParam = hiddenButton();
        rrBtnParam = hiddenButton();
    }

    private static TitleButton.ButtonConfig hiddenButton() {
        TitleButton.ButtonConfig config = new TitleButton.ButtonConfig();
        config.visible = false;
        return config;
    }

    /**
     * Puts the style and text the page was opened with back, and the progress bar on.
     */
    void recover() {
        // The current style and text return to the opening ones; changes made by setTitleBarStyle
        // or setTitleText are lost.
        titleBarStyle = originTitleBarStyle;
        titleText = originTitleText;
        showProgressBar = true;
        // Starting at 0 lets a new load show the bar filling from empty.
        progress = 0;
        // Buttons a previous page set do not carry over to the next load.
        resetButtons();
    }

    public void setTitleBarStyle(String titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    public String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    void setOriginTitleBarStyle(String style) {
        // Writing the current style too makes the opening style take effect at once, not only
        // after recover.
        originTitleBarStyle = style;
        titleBarStyle = style;
    }

    public boolean isNormalTitle() {
        return STYLE_NORMAL.equals(titleBarStyle);
    }

    public boolean isNoTitle() {
        return STYLE_NO_TITLE.equals(titleBarStyle);
    }

    public boolean isOnlyNoTitle() {
        return STYLE_ONLY_NO_TITLE.equals(titleBarStyle);
    }

    public boolean isTranslucentTitle() {
        return STYLE_TRANSLUCENT.equals(titleBarStyle);
    }

    public boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * The bar hides once the page reaches 100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        // Example: setProgress(100) hides the bar. A later setProgress(50) stores 50 but leaves it
        // hidden until setShowProgressBar(true) or recover.
        if (progress >= 100) {
            showProgressBar = false;
        }
    }

    public int getProgressDrawableResId() {
        return R.drawable.bus_web_progress;
    }

    public int getTitleBarHeight() {
        return titleBarHeight;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    void setOriginTitleText(String titleText) {
        originTitleText = titleText;
        // As with the style, the text is shown at once and is also what recover restores.
        this.titleText = titleText;
    }

    public int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public WebPageView.TitleBarClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    public TitleButton.ButtonConfig getLLBtnParam() {
        return llBtnParam;
    }

    public TitleButton.ButtonConfig getLRBtnParam() {
        return lrBtnParam;
    }

    public TitleButton.ButtonConfig getRLBtnParam() {
        return rlBtnParam;
    }

    public TitleButton.ButtonConfig getRRBtnParam() {
        return rrBtnParam;
    }
}
