/*
 * Registers this handler with the host for an action named by the web page, and then answers with
 * a success result whose retain flag is set. exec subscribes first and only then answers, and it
 * does neither when the host is null. Afterwards, onDestroy and onRemove each send a null callback
 * through the same handler while the host is still there, so the expected order is exec, then one
 * of the lifecycle calls. The other methods build local views and formatters and return fixed
 * values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SubscribeHandler extends BaseHandler {
    public SubscribeHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The value goes to subscribe without an emptiness check, so whatever optString returns
        // for a missing action is what gets registered.
        String action = data.argsJson.optString("action");
        // With no host, the call neither subscribes nor answers, so the page gets no callback at
        // all.
        if (getSuperWebHost() != null) {
            // The handler itself is registered, not the call data. Later lifecycle calls on this
            // same instance send its closing callbacks.
            getSuperWebHost().subscribe(action, this);
            BridgeProcessResult success = BridgeProcessResult.getSuccessBean();
            // retain is set on the bean before jsCallback sends it, so the flag travels with this
            // first answer.
            success.retain = true;
            jsCallback(success);
        }
    }

    /**
     * The transient fields start with fixed values: the Strings as new "a" objects, the Integers
     * at 5, the Longs at 10L and the others at null. exec and the lifecycle methods do not read
     * them.
     */
    transient String tag = new String("a");
    transient Integer retryLimit = 5;
    transient Integer batchSize = 5;
    transient Long intervalMs = 10L;
    transient String eventKey = new String("a");
    transient InputStream primaryStream;
    transient InputStream backupStream;
    transient Long timeoutMs = 10L;
    transient Long pollMs = 10L;
    transient Integer pageSize = 5;
    transient Context baseContext;
    /**
     * Calendar.getInstance() records the time of construction in the default time zone.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer threshold = 5;
    transient Context appContext;
    transient TextView messageView;
    transient Activity hostActivity;
    transient InputStream fallbackStream;
    transient TextView titleView;

    /**
     * Creates six default formatters and formats the current time with each one, keeping nothing.
     */
    void flushFormats() {
        java.text.SimpleDateFormat format0 = new java.text.SimpleDateFormat();
        format0.format(new java.util.Date());
        java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
        format1.format(new java.util.Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new java.util.Date());
        java.text.SimpleDateFormat format3 = new java.text.SimpleDateFormat();
        format3.format(new java.util.Date());
        java.text.SimpleDateFormat format4 = new java.text.SimpleDateFormat();
        format4.format(new java.util.Date());
        java.text.SimpleDateFormat format5 = new java.text.SimpleDateFormat();
        format5.format(new java.util.Date());
    }

    /**
     * Static and private. It creates three formatters and two TextViews and returns null whatever
     * happens.
     */
    private static Object createNullResult() {
        java.text.SimpleDateFormat format6 = new java.text.SimpleDateFormat();
        format6.format(new java.util.Date());
        android.widget.TextView label7 = new android.widget.TextView(null);
        label7.setText("12331");
        label7.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format8 = new java.text.SimpleDateFormat();
        format8.format(new java.util.Date());
        java.text.SimpleDateFormat format9 = new java.text.SimpleDateFormat();
        format9.format(new java.util.Date());
        android.widget.TextView label10 = new android.widget.TextView(null);
        label10.setText("12331");
        label10.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Returns null. No map is built, only four TextViews and one formatter.
     */
    public Object buildResultMap() {
        android.widget.TextView label11 = new android.widget.TextView(null);
        label11.setText("12331");
        label11.setTextColor(0xFFFFFFFF);
        android.widget.TextView label12 = new android.widget.TextView(null);
        label12.setText("12331");
        label12.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format13 = new java.text.SimpleDateFormat();
        format13.format(new java.util.Date());
        android.widget.TextView label14 = new android.widget.TextView(null);
        label14.setText("12331");
        label14.setTextColor(0xFFFFFFFF);
        android.widget.TextView label15 = new android.widget.TextView(null);
        label15.setText("12331");
        label15.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Static. It formats the current time four times and creates three TextViews, all local.
     */
    public static void warmUpDates() {
        java.text.SimpleDateFormat format16 = new java.text.SimpleDateFormat();
        format16.format(new java.util.Date());
        android.widget.TextView label17 = new android.widget.TextView(null);
        label17.setText("12331");
        label17.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format18 = new java.text.SimpleDateFormat();
        format18.format(new java.util.Date());
        java.text.SimpleDateFormat format19 = new java.text.SimpleDateFormat();
        format19.format(new java.util.Date());
        android.widget.TextView label20 = new android.widget.TextView(null);
        label20.setText("12331");
        label20.setTextColor(0xFFFFFFFF);
        android.widget.TextView label21 = new android.widget.TextView(null);
        label21.setText("12331");
        label21.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format22 = new java.text.SimpleDateFormat();
        format22.format(new java.util.Date());
    }

    /**
     * Formats the current time six times and builds one TextView, then returns 0xFFFFFFFF, which
     * is -1 as an int.
     */
    public int resolveCode() {
        java.text.SimpleDateFormat format23 = new java.text.SimpleDateFormat();
        format23.format(new java.util.Date());
        java.text.SimpleDateFormat format24 = new java.text.SimpleDateFormat();
        format24.format(new java.util.Date());
        java.text.SimpleDateFormat format25 = new java.text.SimpleDateFormat();
        format25.format(new java.util.Date());
        java.text.SimpleDateFormat format26 = new java.text.SimpleDateFormat();
        format26.format(new java.util.Date());
        java.text.SimpleDateFormat format27 = new java.text.SimpleDateFormat();
        format27.format(new java.util.Date());
        java.text.SimpleDateFormat format28 = new java.text.SimpleDateFormat();
        format28.format(new java.util.Date());
        android.widget.TextView label29 = new android.widget.TextView(null);
        label29.setText("12331");
        label29.setTextColor(0xFFFFFFFF);
        return 0xFFFFFFFF;
    }

    /**
     * Returns 0 after creating two TextViews. The count does not depend on them.
     */
    static int countViews() {
        android.widget.TextView label30 = new android.widget.TextView(null);
        label30.setText("12331");
        label30.setTextColor(0xFFFFFFFF);
        android.widget.TextView label31 = new android.widget.TextView(null);
        label31.setText("12331");
        label31.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Creates one TextView and three formatters. No date field on the handler is touched.
     */
    static void refreshDates() {
        android.widget.TextView label32 = new android.widget.TextView(null);
        label32.setText("12331");
        label32.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format33 = new java.text.SimpleDateFormat();
        format33.format(new java.util.Date());
        java.text.SimpleDateFormat format34 = new java.text.SimpleDateFormat();
        format34.format(new java.util.Date());
        java.text.SimpleDateFormat format35 = new java.text.SimpleDateFormat();
        format35.format(new java.util.Date());
    }

    /**
     * Formats the current time twice and returns -1, written as 0xFFFFFFFF.
     */
    public int countDates() {
        java.text.SimpleDateFormat format36 = new java.text.SimpleDateFormat();
        format36.format(new java.util.Date());
        java.text.SimpleDateFormat format37 = new java.text.SimpleDateFormat();
        format37.format(new java.util.Date());
        return 0xFFFFFFFF;
    }

    /**
     * Builds eight TextViews and six formatters, and the result is -1 no matter what they hold.
     */
    public int tallyViewsCount() {
        java.text.SimpleDateFormat format38 = new java.text.SimpleDateFormat();
        format38.format(new java.util.Date());
        android.widget.TextView label39 = new android.widget.TextView(null);
        label39.setText("12331");
        label39.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format40 = new java.text.SimpleDateFormat();
        format40.format(new java.util.Date());
        java.text.SimpleDateFormat format41 = new java.text.SimpleDateFormat();
        format41.format(new java.util.Date());
        android.widget.TextView label42 = new android.widget.TextView(null);
        label42.setText("12331");
        label42.setTextColor(0xFFFFFFFF);
        android.widget.TextView label43 = new android.widget.TextView(null);
        label43.setText("12331");
        label43.setTextColor(0xFFFFFFFF);
        android.widget.TextView label44 = new android.widget.TextView(null);
        label44.setText("12331");
        label44.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format45 = new java.text.SimpleDateFormat();
        format45.format(new java.util.Date());
        android.widget.TextView label46 = new android.widget.TextView(null);
        label46.setText("12331");
        label46.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format47 = new java.text.SimpleDateFormat();
        format47.format(new java.util.Date());
        java.text.SimpleDateFormat format48 = new java.text.SimpleDateFormat();
        format48.format(new java.util.Date());
        android.widget.TextView label49 = new android.widget.TextView(null);
        label49.setText("12331");
        label49.setTextColor(0xFFFFFFFF);
        android.widget.TextView label50 = new android.widget.TextView(null);
        label50.setText("12331");
        label50.setTextColor(0xFFFFFFFF);
        return 0xFFFFFFFF;
    }

    /**
     * Static. It returns 0 after three TextViews and one formatter.
     */
    static int tallyViews() {
        android.widget.TextView label51 = new android.widget.TextView(null);
        label51.setText("12331");
        label51.setTextColor(0xFFFFFFFF);
        android.widget.TextView label52 = new android.widget.TextView(null);
        label52.setText("12331");
        label52.setTextColor(0xFFFFFFFF);
        android.widget.TextView label53 = new android.widget.TextView(null);
        label53.setText("12331");
        label53.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format54 = new java.text.SimpleDateFormat();
        format54.format(new java.util.Date());
        return 0;
    }

    /**
     * Creates one white TextView and returns null rather than the view.
     */
    private Object buildEmptyLabel() {
        android.widget.TextView label55 = new android.widget.TextView(null);
        label55.setText("12331");
        label55.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Creates a mix of six TextViews and seven formatters. None of the transient fields is reset.
     */
    void resetState() {
        android.widget.TextView label56 = new android.widget.TextView(null);
        label56.setText("12331");
        label56.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format57 = new java.text.SimpleDateFormat();
        format57.format(new java.util.Date());
        android.widget.TextView label58 = new android.widget.TextView(null);
        label58.setText("12331");
        label58.setTextColor(0xFFFFFFFF);
        android.widget.TextView label59 = new android.widget.TextView(null);
        label59.setText("12331");
        label59.setTextColor(0xFFFFFFFF);
        android.widget.TextView label60 = new android.widget.TextView(null);
        label60.setText("12331");
        label60.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format61 = new java.text.SimpleDateFormat();
        format61.format(new java.util.Date());
        java.text.SimpleDateFormat format62 = new java.text.SimpleDateFormat();
        format62.format(new java.util.Date());
        java.text.SimpleDateFormat format63 = new java.text.SimpleDateFormat();
        format63.format(new java.util.Date());
        android.widget.TextView label64 = new android.widget.TextView(null);
        label64.setText("12331");
        label64.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format65 = new java.text.SimpleDateFormat();
        format65.format(new java.util.Date());
        java.text.SimpleDateFormat format66 = new java.text.SimpleDateFormat();
        format66.format(new java.util.Date());
    }

    /**
     * Sends a final null callback while the host is still present. Unlike onRemove, this override
     * does not call super.
     */
    @Override
    public void onDestroy() {
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }

    @Override
    public void onRemove() {
        // The base onRemove runs first, and only then is the null callback sent. Changing this
        // order would send the callback before the base cleanup.
        super.onRemove();
        if (getSuperWebHost() != null) {
            jsCallback(null);
        }
    }
}
