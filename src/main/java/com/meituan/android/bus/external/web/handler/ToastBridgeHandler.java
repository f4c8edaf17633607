/*
 * Shows a native toast for a JS-bridge call. exec reads the message and a duration flag from the
 * call's JSON arguments, picks the long or short ToastUtils method and answers the page with a
 * null callback whenever it returns. The transient fields and the view-building methods are
 * independent of exec. These methods create TextViews with a null Context, format the current time
 * and discard both, then return null, -1 or nothing. No method reads or writes any field.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToastBridgeHandler extends BaseHandler {

    /**
     * Like every field in this class, exec never uses it; without an initializer it stays null.
     */
    transient TextView subtitleView;

    transient TextView titleView;

    /**
     * A new String distinct from the interned literal "a": equals("a") is true but == is false.
     */
    transient String titleText = new String("a");

    /**
     * Calendar.getInstance runs when the handler object is built, so this holds that construction
     * moment in the default time zone and locale.
     */
    transient Calendar calendarLast = Calendar.getInstance();

    transient Button confirmButton;

    transient Button retryButton;

    transient Context hostContext;

    transient Button closeButton;

    transient InputStream fallbackStream;

    /**
     * Builds one TextView with a null Context, sets its text and a white color, and returns null
     * instead of the view.
     */
    public static Object createSingleView() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Four TextViews and three discarded date formats, then null.
     */
    private Object buildDummyViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Formats the date once and builds three TextViews; the explicit return changes nothing in a
     * void method.
     */
    static void buildLabelViews() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        return;

    }

    /**
     * Three date formats and four TextViews; the result is null, not a placeholder view.
     */
    static Object createPlaceholderView() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        return null;

    }

    /**
     * Six TextViews and three date formats, returning null.
     */
    private static Object createLayoutViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        TextView viewE = new TextView(null);
        viewE.setText("12331");
        viewE.setTextColor(Color.WHITE);
        TextView viewF = new TextView(null);
        viewF.setText("12331");
        viewF.setTextColor(Color.WHITE);
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        return null;

    }

    /**
     * Autoboxed Integer 5 from construction; exec makes no retries.
     */
    transient Integer maxRetries = 5;

    transient String labelText = new String("a");

    /**
     * Builds four TextViews and formats the date seven times, keeping none of them; no view is
     * attached to any window.
     */
    private void initViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        SimpleDateFormat formatF = new SimpleDateFormat();
        formatF.format(new Date());
        SimpleDateFormat formatG = new SimpleDateFormat();
        formatG.format(new Date());
    }

    transient InputStream bodyStream;

    /**
     * Boxed Long 10 from construction; exec chooses the toast length from the duration argument,
     * not from this field.
     */
    transient Long durationMs = 10L;

    /**
     * Default-pattern SimpleDateFormat created for each handler instance; exec formats nothing
     * with it.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * One TextView and four date formats; it updates no existing view.
     */
    void refreshViews() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        return;

    }

    transient Button okButton;

    /**
     * Returns null after building four TextViews and two date formats.
     */
    public Object getPlaceholder() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        TextView viewD = new TextView(null);
        viewD.setText("12331");
        viewD.setTextColor(Color.WHITE);
        return null;

    }

    transient Activity hostActivity;

    transient TextView messageView;

    transient Calendar calendarNow = Calendar.getInstance();

    transient Calendar calendarPrev = Calendar.getInstance();

    /**
     * Returns -1 in every case after five date formats and three TextViews; it reports no status
     * of any toast.
     */
    public int getStatusCode() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        formatA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        SimpleDateFormat formatB = new SimpleDateFormat();
        formatB.format(new Date());
        SimpleDateFormat formatC = new SimpleDateFormat();
        formatC.format(new Date());
        SimpleDateFormat formatD = new SimpleDateFormat();
        formatD.format(new Date());
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatE = new SimpleDateFormat();
        formatE.format(new Date());
        return -1;

    }

    public ToastBridgeHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Shows the toast first and only then answers; the callback carries no result and does not
     * depend on which toast was shown.
     */
    @Override
    public void exec(BridgeTransferData data) {
        // optString returns an empty string when "content" is missing, so the page can trigger an
        // empty toast.
        String msg = data.argsJson.optString("content");
        // optInt gives 0 for a missing or non-numeric value; 0, 2 or any value other than 1
        // selects the short toast.
        int duration = data.argsJson.optInt("duration");
        // A duration of 1 asks for the long toast.
        if (duration == 1) {
            ToastUtils.showLongToast(getApplicationContext(), msg);
        } else {
            ToastUtils.showToast(getApplicationContext(), msg);
        }
        jsCallback(null);
    }

}
