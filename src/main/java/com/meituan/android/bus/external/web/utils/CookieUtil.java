package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.net.HttpCookie;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The container's cookies in the WebView cookie store. A cookie set without a domain is written
 * for every page host the container loads.
 */
public final class CookieUtil {
    private static final Map<String, HttpCookie> COOKIES = new LinkedHashMap<>();

    private CookieUtil() {}

    public static void initCookie(Context context) {
        CookieManager.getInstance().setAcceptCookie(true);
    }

    public static synchronized void setCookie(HttpCookie cookie) {
        COOKIES.put(cookie.getName(), cookie);
        if (!TextUtils.isEmpty(cookie.getDomain())) {
            write(cookie.getDomain(), cookie);
        }
    }

    /**
     * Writes the domain-less cookies for the host of url.
     */
    public static synchronized void applyTo(String url) {
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return;
        }
        for (HttpCookie cookie : COOKIES.values()) {
            if (TextUtils.isEmpty(cookie.getDomain())) {
                write(host, cookie);
            }
        }
    }

    private static void write(String domain, HttpCookie cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setCookie(domain, cookie.getName() + "=" + cookie.getValue() + "; path=/");
        manager.flush();
    }
}
