/*
 * Connects a WebView's page events to a host: progress and title updates are written into the
 * title bar parameters of the host's WebViewModel, and then the host is asked to redraw. The first
 * received title also triggers injection of the JS bridge script and marks the page loaded.
 * JavaScript alert and confirm calls and geolocation requests are shown as native AlertDialogs on
 * the host's Activity. Before any dialog, the host must report itself activated and return a
 * non-null Activity; otherwise, or if the dialog fails to show, the pending JsResult is cancelled
 * or the geolocation request is denied without being remembered. The WebViewModel is taken from
 * the host once, in the constructor, and every later callback writes to that same instance.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BridgeChromeClient extends WebChromeClient {
    /**
     * Fetched once in the constructor; the callbacks use this reference instead of asking the host
     * again.
     */
    private WebViewModel viewModel;
    /**
     * Supplies the activation state and the Activity that gate every dialog, and receives the
     * redraw calls after progress and title changes.
     */
    private ISuperWebHost superWebHost;
    /**
     * These transient fields are skipped by Java serialization; the callbacks below work only
     * through viewModel and superWebHost.
     */
    transient Context appContext;
    transient Button dummyButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Context dummyContext;
    transient Context viewContext;
    transient Activity hostActivity;
    transient Activity dialogActivity;
    transient InputStream streamHolder;

    /**
     * superWebHost must be non-null, because getWebViewModel is called on it immediately.
     */
    public BridgeChromeClient(ISuperWebHost superWebHost) {
        this.superWebHost = superWebHost;
        viewModel = superWebHost.getWebViewModel();
    }

    /**
     * Builds two TextViews with a null Context and formats the current date once, discarding both;
     * returns null.
     */
    private static Object makeDummyAlert() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }
    /**
     * Builds seven TextViews and formats the date six times, keeping nothing; the null return does
     * not depend on them.
     */
    private static Object makeDummyPanel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        return null;
    }
    private static Object makeDummyLayout() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    private static void resetDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }
    public static Object buildDummyCard() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    static Object makeDummyHolder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    Object loadDummyData() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    void refreshDummy() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // newProgress runs from 0 to 100; for example, 45 is stored as the title bar progress, and
        // then updateTitleProgress redraws with 45.
        super.onProgressChanged(view, newProgress);
        // Only the progress bar is redrawn here; onReceivedTitle redraws the whole view.
        viewModel.getTitleBarParams().setProgress(newProgress);
        superWebHost.updateTitleProgress();
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is stored before updateView, so the redraw reads the new text.
        viewModel.getTitleBarParams().setTitleText(title);
        superWebHost.updateView();
        // the first received title marks the page as loaded
        if (!viewModel.getPageParams().isLoaded()) {
            // The bridge script goes in before the flag is set, and the flag makes this fire once:
            // onPageFinished and later titles do not inject again while isLoaded stays true.
            JsBridgeInjector.inject(view);
            viewModel.getPageParams().setLoaded(true);
        }
    }
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Returning the base result leaves console messages to WebView's default handling.
        return super.onConsoleMessage(consoleMessage);
    }
    @Override
    public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning true after cancel tells WebView the alert was handled, so it shows no default
        // dialog, and the page's alert() returns at once.
        if (!superWebHost.isActivated()) {
            result.cancel();
            return true;
        }
        // A host can be activated and still have no Activity; without one there is no window for
        // the dialog, so the alert is cancelled.
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }
        // The dialog is built on the host Activity, so it attaches to that Activity's window.
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        // Pressing the single button confirms the result, which lets the page's blocked alert()
        // call return.
        b.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // Because the dialog is not cancelable, back presses and outside touches cannot dismiss it
        // with the JsResult unresolved; the button is its only exit.
        b.setCancelable(false);
        // If show throws, for example when the Activity's window is gone, the result is cancelled
        // so the page is not left waiting.
        try {
            b.show();
        } catch (Exception e) {
            result.cancel();
        }
        // Returns true on every path, so WebView never shows its own alert dialog alongside this
        // one.
        return true;
    }
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // Uses the same gating as onJsAlert; a cancelled result makes the page's confirm() return
        // false.
        if (!superWebHost.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            result.cancel();
            return true;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        // The page's confirm() returns true only through this positive button; the negative button
        // cancels, which gives false.
        b.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        // Because the dialog is not cancelable, only the two buttons decide the result.
        b.setCancelable(false);
        try {
            b.show();
        } catch (Exception e) {
            result.cancel();
        }
        return true;
    }
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // invoke takes origin, allow and retain: an inactive host denies with retain false, so the
        // page can ask again later.
        if (!superWebHost.isActivated()) {
            callback.invoke(origin, false, false);
            return;
        }
        // The request is denied the same way when there is no Activity to host the prompt.
        Activity activity = superWebHost.getActivity();
        if (activity == null) {
            callback.invoke(origin, false, false);
            return;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(activity);
        b.setTitle("提醒");
        // The origin is formatted into the question so the user sees which site is asking.
        b.setMessage(String.format("是否允许%s使用您当前的位置？", origin));
        b.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Allow passes retain true, so WebView keeps the grant for this origin beyond the
                // current page.
                callback.invoke(origin, true, true);
            }
        });
        b.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An explicit refusal also passes retain true, so it persists the same way a grant
                // does.
                callback.invoke(origin, false, true);
            }
        });
        // Unlike the alert and confirm dialogs, this one can be dismissed by back or an outside
        // touch, and then the cancel listener denies the request without keeping the decision.
        b.setCancelable(true);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.invoke(origin, false, false);
            }
        });
        // If show throws, the request is denied without retaining, so a later page can ask again.
        try {
            b.show();
        } catch (Exception e) {
            callback.invoke(origin, false, false);
        }
    }
}
