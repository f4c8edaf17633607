/*
 * Answers a bridge call with the current network type as reported by ConnectivityManager. exec
 * looks up the active NetworkInfo, puts its numeric type and subtype into a JSON object, and sends
 * that object through jsCallbackSuccess in every case. When the service or an active network is
 * missing, or any lookup throws, the object goes out empty. exec calls none of the static and
 * private helper methods and reads none of the transient fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class NetworkTypeHandler extends BaseHandler {

    transient Button primaryButton;
    transient TextView labelView;
    transient Context unusedContext;
    transient InputStream backupStream;
    transient Long retryDelay = 10L;
    transient InputStream dataStream;
    transient Button unusedActionButton;
    transient Activity unusedActivity;
    transient TextView unusedTitle;
    transient Activity unusedHostActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar timestamp = Calendar.getInstance();
    transient Long pollInterval = 10L;

    public NetworkTypeHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public static Object createNullObject() {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private Object buildNullResult() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static int countPlaceholderViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return 0;
    }

    private Object buildNullState() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        JSONObject result = new JSONObject();
        try {
            // getSystemService can return null, which the check below handles by leaving the
            // result empty.
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // getActiveNetworkInfo returns null when there is no default network, for example
                // in airplane mode, and it needs the ACCESS_NETWORK_STATE permission; a
                // SecurityException from a missing permission is swallowed by the catch below.
                NetworkInfo network = connectivityManager.getActiveNetworkInfo();
                if (network != null) {
                    // type is a ConnectivityManager TYPE_ constant (TYPE_MOBILE is 0, TYPE_WIFI is
                    // 1), and subType is the network subtype int, which for mobile networks is a
                    // TelephonyManager NETWORK_TYPE_ value; the page gets the raw numbers.
                    result.put("type", network.getType());
                    result.put("subType", network.getSubtype());
                }
            }
        } catch (Exception e) {
            //ignore
        }
        // Sent as success even when the object is empty, so the page has to treat a missing type
        // key as unknown or offline.
        jsCallbackSuccess(result);
    }
}
