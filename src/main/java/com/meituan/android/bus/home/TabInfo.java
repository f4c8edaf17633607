package com.meituan.android.bus.home;

import android.support.annotation.Keep;

/**
 * One tab of the home screen's bottom bar, as the server and homepage.json give it.
 */
@Keep
public class TabInfo {
    public String id;
    public String text;
    /**
     * A web tab's page and options are in this url's query (url, notitlebar, ...).
     */
    public String url;
    public boolean selected;
    public String normalIcon;
    public String activeIcon;
    public String normalColor;
    public String activeColor;
    public boolean needLogin;

    /**
     * A tab that needs login opens only after the user agreement has been accepted.
     */
    public boolean needLogin() {
        return needLogin;
    }
}
