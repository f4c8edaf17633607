/*
 * Checks the WebActivity and WebFragment containers themselves, driving WebView client callbacks
 * and views directly instead of going through the bridge. Each test opens a container with a url
 * argument, fires the callback that a real page load or user action would fire, and reads back
 * view visibility, shadow counters or dialogs. BridgePage also uses open to start its activity, so
 * open's setup and idle steps apply to every bridge test as well.
 */
package com.meituan.android.bus.external.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {

    /**
     * Puts the url under the "url" extra and runs the activity through create, start and resume
     * with setup. It then idles the main looper so anything the activity posted during start-up
     * has run before the caller looks at it.
     */
    static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void activityLoadsUrlAndBackGoesBackThenCloses() {
        WebActivity activity = open("https://bus.example/a");
        BridgeWebView webView = activity.findViewById(R.id.webview);
        // The container loads the extra's url unchanged.
        assertEquals("https://bus.example/a", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.title_body).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_btn).getVisibility());

        // While the WebView can go back, back steps through page history: one goBack call, and the
        // activity stays open.
        shadowOf(webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // With no history left, back finishes the activity.
        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fragmentWithHomeTabArgumentsUsesItsTitleStyle() {
        // A bare host activity, so the fragment's own arguments alone decide how the title bar
        // looks.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("url", "https://bus.example/tab");
        // notitlebar set to 1 hides the title bar, while the progress bar still shows.
        args.putString("notitlebar", "1");
        args.putString("titlebarstyle", "onlynotitle");
        args.putString("translucent", "1");
        Fragment fragment = Fragment.instantiate(host, WebFragment.class.getName(), args);
        // commitNow attaches the fragment at once, so its view exists for the checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View root = fragment.getView();
        BridgeWebView webView = root.findViewById(R.id.webview);
        assertEquals("https://bus.example/tab", shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.GONE, root.findViewById(R.id.title_body).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.pb_web_progress).getVisibility());
    }

    @Test
    public void failedLoadShowsMaskAndTapReloads() {
        WebActivity activity = open("https://bus.example/down");
        BridgeWebView webView = activity.findViewById(R.id.webview);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the error is handled as a lost connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        // Error code -2 with a name-resolution failure, the form a real WebView reports for a host
        // it cannot reach.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "https://bus.example/down");
        View mask = activity.findViewById(R.id.mask);
        assertEquals(View.VISIBLE, mask.getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals("网络连接失败 点击重新加载", ((TextView) activity.findViewById(R.id.text1)).getText().toString());

        // Tapping the mask calls reload once and swaps the WebView back in.
        mask.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void locationPromptClosedWithoutAChoiceDeniesThisRequestOnly() {
        WebActivity activity = open("https://bus.example/g");
        BridgeWebView webView = activity.findViewById(R.id.webview);
        List<String> answers = new ArrayList<>();
        // The callback records each answer as one string of origin, allow and retain, so a single
        // assertion checks all three.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://bus.example",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        // Cancelling closes the prompt with neither button pressed; the single recorded answer
        // denies the origin without retaining the choice.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("https://bus.example false false"), answers);
    }

    @Test
    public void progressBarFollowsPageProgress() {
        WebActivity activity = open("https://bus.example/p");
        BridgeWebView webView = activity.findViewById(R.id.webview);
        android.widget.ProgressBar bar = activity.findViewById(R.id.pb_web_progress);
        // Progress below 100 goes straight to the bar.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(40, bar.getProgress());
        // At 100 the bar is hidden.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void debugSwitchShowsPageUrl() {
        // The debug flag is written before the activity opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE)
                .edit().putBoolean("i_test", true).commit();
        WebActivity activity = open("https://bus.example/dev");
        BridgeWebView webView = activity.findViewById(R.id.webview);
        // The started url differs from the loaded one by its query, which shows that the overlay
        // follows the latest started page.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://bus.example/dev?x=1", null);
        android.widget.FrameLayout dev = activity.findViewById(R.id.fl_dev);
        assertEquals("https://bus.example/dev?x=1", ((TextView) dev.getChildAt(0)).getText().toString());
    }

    @Test
    public void activityWithoutUsableExtrasFinishes() {
        // The intent carries a title but no url extra.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "x")).setup().get();
        assertTrue(activity.isFinishing());
    }
}
