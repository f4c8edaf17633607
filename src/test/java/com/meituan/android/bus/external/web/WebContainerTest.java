package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {

    static ActivityController<WebActivity> open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static BridgeWebView webView(WebActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    @Test
    public void activityLoadsUrlWithTitleBarAndBackButton() {
        WebActivity activity = open("https://bus.example/page").get();
        BridgeWebView webView = webView(activity);
        assertEquals("https://bus.example/page", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_body).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn).getVisibility());
    }
}
