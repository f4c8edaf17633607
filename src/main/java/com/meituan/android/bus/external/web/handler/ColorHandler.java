/*
 * Sets the status bar color from a JS bridge call. exec reads a color string from the call's
 * arguments and parses it with Color.parseColor. It passes the parsed value, with the Activity
 * from getActivity, to StatusBarUtil.setStatusBarColor2 and then replies through jsCallback. A
 * missing or empty color skips the change but still gets a success reply. A parse failure or any
 * exception from the status bar call replies through jsCallbackError with the exception message.
 * The remaining methods build TextViews with a null Context, format the current date and return
 * fixed values, and exec calls none of them.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.StatusBarUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * ColorHandler 修改 StatusBar 颜色
 * */

public class ColorHandler extends BaseHandler {

    /**
     * Transient instance state left out of Java serialization; exec reads none of these fields,
     * and the Calendar holds the construction time.
     */
    transient TextView titleView;
    transient InputStream inputStream;
    transient Button submitButton;
    /**
     * new String("a") makes a distinct String object instead of reusing the interned literal.
     */
    transient String label = new String("a");
    /**
     * A SimpleDateFormat with no pattern given uses the default pattern for the device's default
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer fallbackValue = 5;
    transient Long timeoutMillis = 10L;
    transient Context context;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer limit = 5;

    public ColorHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransData) {
        // The empty default makes a missing color key behave the same as an explicit empty value.
        String color = bridgeTransData.argsJson.optString("color", "");
        try {
            // With no color the status bar is left as it is, but the page still gets the success
            // reply below.
            if (!TextUtils.isEmpty(color)) {
                // Color.parseColor accepts #RRGGBB, #AARRGGBB or a color name. For example
                // "#FF0000" becomes 0xFFFF0000, because six-digit values get full alpha. An
                // unparsable string throws IllegalArgumentException before the status bar is
                // touched.
                StatusBarUtil.setStatusBarColor2(getActivity(), Color.parseColor(color));
            }
            // Runs only after the status bar call has returned without throwing, so the success
            // reply never follows a failed parse.
            jsCallback(null);
        } catch (Exception e) {
            // Any exception from parsing or from StatusBarUtil is reported with its message.
            // getMessage can return null, and that value is passed on as it is.
            jsCallbackError(e.getMessage());
        }

    }

    /**
     * Builds two TextViews with a null Context and formats the current date once; the objects are
     * dropped when the method returns.
     */
    private void createDemoViews() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
    }

    /**
     * Formats the current date three times around building one TextView, then returns -1 on every
     * call.
     */
    public int createDebugCode() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return -1;
    }

    /**
     * Formats the date twice, builds one TextView and returns null.
     */
    @SuppressWarnings("unused")
    private static Object createUnusedObject() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Builds six TextViews with identical text and a white color and formats the date twice;
     * nothing is stored.
     */
    static void createMixedViews() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
        TextView controlCenterTextView5 = new TextView(null);
        controlCenterTextView5.setText("12331");
        controlCenterTextView5.setTextColor(Color.WHITE);
    }

    /**
     * Builds five TextViews and formats the current date four times, then returns null.
     */
    Object createPlaceholderObject() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date three times and builds five TextViews, keeping none of them.
     */
    private static void createStaticViews() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current date twice and returns null. It reads no fields, so it runs without a
     * handler instance.
     */
    public static Object getNullPlaceholder() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Builds six TextViews, formats the date twice and returns -1, the same value createDebugCode
     * returns.
     */
    private int getFailureCode() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
        TextView controlCenterTextView5 = new TextView(null);
        controlCenterTextView5.setText("12331");
        controlCenterTextView5.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Formats the date four times and builds three TextViews, discarding all of them.
     */
    @SuppressWarnings("unused")
    private void createFormattedViews() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
    }

    /**
     * Builds two TextViews, formats the date three times and returns 0.
     */
    static int getPlaceholderCode() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the date seven times and builds three TextViews, then returns null.
     */
    private Object createUnusedResult() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        TextView controlCenterTextView2 = new TextView(null);
        controlCenterTextView2.setText("12331");
        controlCenterTextView2.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Formats the date twice, builds one TextView and returns 0, like getPlaceholderCode.
     */
    @SuppressWarnings("unused")
    private static int getZeroCode() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the current date three times and builds two TextViews; the formatted strings are not
     * written anywhere.
     */
    public static void logFormattedDates() {
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
    }

    /**
     * Builds two TextViews, formats the date once and returns null.
     */
    Object createPlaceholderViewB() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return null;
    }
}
