/*
 * Answers a web-page bridge request that asks whether an app with a given package name is on the
 * device. exec reads the package name from the request arguments and scans the installed-package
 * list from the application context's package manager for an exact match. It writes the outcome
 * into a JSON object and returns it through the success callback inherited from BaseHandler. exec
 * reads no field, so separate calls do not affect each other. The other helpers build throwaway
 * views and date strings, return fixed values and are not on exec's path.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查指定包名的app是否已安装，回调 installed 为 1 或 0
 */

public class AppInstalledHandler extends BaseHandler {
    /**
     * The transient fields are left out of Java serialization of the handler and get only the
     * values their initializers give them here. The handler logic in exec reads none of them.
     */
    transient TextView captionView;
    transient InputStream cachedStream;
    transient Button cancelButton;
    transient Button actionButton;
    transient Button okButton;
    transient Context hostContext;
    transient String tagText = new String("a");
    transient Button submitButton;
    transient String placeholderText = new String("a");
    transient TextView statusView;
    transient Activity hostActivity;
    transient InputStream dataStream;
    transient Integer thresholdValue = 5;
    transient InputStream inputStream;
    transient TextView labelView;
    /**
     * Passes the host to BaseHandler, which provides the application context and the callback
     * methods that exec uses. The annotation tells callers that the host must not be null.
     */
    public AppInstalledHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }
    /**
     * Creates two TextViews with a fixed text and opaque white color, and formats the current date
     * twice with default-pattern formatters. It keeps none of these objects and always returns
     * null.
     */
    static Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return null;
    }
    /**
     * Builds one throwaway TextView and formats the current date three times, discarding every
     * result. It returns -1 whatever the handler's state.
     */
    private int computeSlotCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return -1;
    }
    /**
     * Formats the current date three times and builds three TextViews, keeping none of them. It
     * always returns -1.
     */
    public int computeCount() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return -1;
    }
    /**
     * Handles one bridge call. installed is 1 when some installed package name equals the
     * requested one exactly (String.equals, so case matters) and 0 otherwise, and the success
     * callback is sent on every path.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optString returns an empty string rather than null when "package" is absent, so the
        // equals call in the loop below cannot throw a NullPointerException.
        String pkg = bridgeTransferData.argsJson.optString("package");
        JSONObject resultJson = new JSONObject();
        PackageManager pm = getApplicationContext().getPackageManager();
        // Flag 0 asks for basic PackageInfo only, which already carries packageName, the single
        // field the loop compares.
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        boolean bexists = false;
        // A null list is handled like an empty one: the loop is skipped and the reply carries
        // installed 0.
        if (packages != null) {
            // A linear scan that stops at the first match. For example, if the requested name sits
            // at index 3 of a 200-entry list, only 4 entries are compared before the loop breaks.
            for (int i = 0; i < packages.size(); i++) {
                PackageInfo packageInfo = packages.get(i);
                if (pkg.equals(packageInfo.packageName)) {
                    bexists = true;
                    break;
                }
            }
        }

        // JSONObject.put declares JSONException, so the call must be wrapped. The exception is
        // swallowed, and in that case the callback would send an object without the "installed"
        // key.
        try {
            resultJson.put("installed", bexists ? 1 : 0);
        } catch (JSONException e) {

        }

        // Reached on every path, so the page always receives a success reply, including when the
        // package list was null.
        jsCallbackSuccess(resultJson);
    }
    /**
     * Builds five TextViews and formats the current date three times, discarding each one. It
     * always returns -1.
     */
    public int computeTotal() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return -1;
    }
    /**
     * Formats the current date twice and discards both strings. No view or field changes.
     */
    public void refreshLayout() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());

    }
    /**
     * Builds four TextViews and formats the current date four times. It keeps nothing and returns
     * nothing.
     */
    public void renderHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
    }
    /**
     * Formats the current date once and builds two TextViews, then returns null instead of a
     * holder object.
     */
    public Object createHolder() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return null;
    }
}
