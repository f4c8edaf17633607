/*
 * Answers a JS-bridge location request from a web page. exec checks the fine-location permission
 * and then does one of three things: it stops a location task by its id, reads the cached
 * location, or registers a LocationTask with the shared BusLocationManager and reports the cached
 * location at once. reportLocation turns a LocationWrap into a JSON object of string values and
 * chooses between a one-shot success callback and a retained callback that can fire again. Tasks
 * are keyed by this instance's identity hash, which ties exec to onDestroy. The static
 * view-building methods and the transient fields take no part in this flow.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BaseLocationCallBack;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationBridgeHandler extends BaseHandler {

    /**
     * Keys of the JSON sent back by reportLocation; every value stored under them is a string, not
     * a number.
     */
    private static final String KEY_ALTITUDE = "altitude";

    private static final String KEY_ACCURACY = "accuracy";

    private static final String KEY_VELOCITY = "velocity";

    private static final String KEY_LAT = "lat";

    private static final String KEY_LNG = "lng";

    /**
     * Builds five TextViews with a null Context and formats the date three times, returning null;
     * it touches no location state.
     */
    static Object buildSampleViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return null;

    }

    /**
     * None of the fields below is read or written by exec, reportLocation or onDestroy; reference
     * fields without an initializer stay null.
     */
    transient Activity hostActivity;

    transient Activity parentActivity;

    transient Activity ownerActivity;

    transient Activity callerActivity;

    transient InputStream inputStream;

    transient TextView titleView;

    transient TextView subtitleView;

    transient TextView messageView;

    transient TextView statusView;

    transient Context appContext;

    transient Context localContext;

    transient Button actionButton;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient Integer batchSize = 5;

    transient Integer pageSize = 5;

    transient String placeholder = new String("a");

    transient Integer maxRetries = 5;

    transient Long timeoutMillis = 10L;

    transient Calendar calendarNow = Calendar.getInstance();

    transient Integer limit = 5;

    transient Calendar calendarLast = Calendar.getInstance();

    /**
     * Seven TextViews and three date formats, returning 0 in every case.
     */
    static int buildPlaceholderViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewF = new TextView(null);
        viewF.setText("12331");
        viewF.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewG = new TextView(null);
        viewG.setText("12331");
        viewG.setTextColor(Color.WHITE);
        return 0;

    }

    public LocationBridgeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Any Throwable in the body is caught at the end and sent to the page through jsCallbackError
     * with its message, such as the JSONException that getString throws when the "method" key is
     * absent.
     */
    @Override
    public void exec(BridgeTransferData data) {
        try {

            // Without ACCESS_FINE_LOCATION granted to the app context, the page gets the error "no
            // auth" and no task is started or stopped.
            if (PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                jsCallbackError("no auth");
                return;
            }

            // Missing keys fall back to mode "normal" and taskId "common", so pages that omit
            // taskId all use that one id.
            String locatMode = data.argsJson.optString("mode", "normal");
            String functionId = data.argsJson.optString("taskId", "common");
            // stopLocation removes only the task registered under functionId and answers with a
            // null payload; it reports no location.
            if (data.argsJson.getString("method").equals("stopLocation")) {
                BusLocationManager.getInstance(getApplicationContext()).removeById(functionId);
                jsCallback(null);
                return;
            }

            LocationWrap wrap;
            // Only "instant" and "accurate" make this false; "normal", "cache" and any other
            // string make it true. Example: mode "accurate" gives continuous false, so isMonitor
            // becomes true and reportLocation takes the retain branch.
            boolean continuous = !"instant".equals(locatMode) && !"accurate".equals(locatMode);

            // Cache mode starts no task and reads the manager's stored location once.
            if ("cache".equals(locatMode)) {
                wrap = BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext());
            } else {
                LocationTask task = new LocationTask();
                task.isMonitor = !continuous;
                task.id = functionId;
                // Each later update is reported with the continuous value captured here; a
                // JSONException while building the payload is swallowed, so that update sends
                // nothing.
                task.locationListener = new BaseLocationCallBack() {
                    @Override
                    public void onLocationChanged(Location loc) {
                        try {
                            reportLocation(continuous, new LocationWrap(loc));
                        } catch (JSONException ignored) {

                        }
                    }
                };
                // The key is the identity hash of this handler instance, and onDestroy removes by
                // that same key.
                BusLocationManager.getInstance(getApplicationContext()).execute(System.identityHashCode(this), task);
                // The immediate reply in task mode comes from getCache, not from the task's
                // listener.
                wrap = BusLocationManager.getInstance(getApplicationContext()).getCache(getApplicationContext());
            }
            // Cache mode and task mode both reply here; a null wrap would throw inside
            // reportLocation and reach the catch below.
            reportLocation(continuous, wrap);
        } catch (Throwable e) {
            jsCallbackError(e.getMessage());
        }
    }

    // Answers the JS call once, or keeps the callback alive for further updates.
    private void reportLocation(boolean once, LocationWrap wrap) throws JSONException {
        // Each value goes through String.valueOf, so a latitude of 39.9 is sent as the string
        // "39.9".
        double lat = wrap.getLat();
        double lng = wrap.getLng();
        JSONObject object = new JSONObject();
        object.put(KEY_LAT, String.valueOf(lat));
        object.put(KEY_LNG, String.valueOf(lng));
        object.put(KEY_VELOCITY, String.valueOf(wrap.getSpeed()));
        object.put(KEY_ALTITUDE, String.valueOf(wrap.getAltitude()));
        object.put(KEY_ACCURACY, String.valueOf(wrap.getAccuracy()));
        // once receives exec's continuous flag: true gives a single jsCallbackSuccess, while false
        // wraps the object in a success BridgeProcessResult and passes it to jsRetainCallback.
        if (once) {
            jsCallbackSuccess(object);
        } else {
            BridgeProcessResult bean = BridgeProcessResult.getSuccessBean();
            bean.data = object;
            jsRetainCallback(bean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same instance key as execute in exec, so tasks started by this handler
        // instance are removed when the handler is destroyed.
        BusLocationManager.getInstance(getApplicationContext()).remove(System.identityHashCode(this));
    }
}
