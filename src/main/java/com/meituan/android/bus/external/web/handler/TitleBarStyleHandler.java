/*
 * Handles a JavaScript bridge call that switches the web host's title bar between two styles. exec
 * reads an integer flag from the call's arguments, writes the matching style name into the title
 * bar parameters held by the host's view model, asks the host to update its view, and then answers
 * the call with a null result. The host arrives through the constructor and exec reaches it again
 * through getSuperWebHost(). The other methods and fields take no part in exec: they build local
 * TextViews, format the current time and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TitleBarStyleHandler extends BaseHandler {
    /**
     * Hands the host to BaseHandler, and exec later gets it back through getSuperWebHost(); the
     * parameter is marked NonNull, so callers must supply a host.
     */
    public TitleBarStyleHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Boxed values set at construction, 5 and 10; exec does not read them.
     */
    transient Integer pageCount = 5;
    transient Long timeoutMillis = 10L;

    /**
     * Formatter with the default pattern and locale, built at construction.
     */
    transient SimpleDateFormat startFormat = new SimpleDateFormat();

    transient TextView titleView;
    transient Button backButton;
    transient Button menuButton;
    transient TextView subtitleView;

    /**
     * Static; builds four labels and formats the date three times without using startFormat,
     * endFormat or any view field.
     */
    private static void formatHeader() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds one label and formats the date once; nothing is kept.
     */
    static void setupToolbar() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Start null and no method here assigns them, so code that reads them must handle null.
     */
    transient Activity hostActivity;
    transient Button closeButton;

    /**
     * Builds three labels, formats the date four times and returns null.
     */
    private Object buildFooter() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    transient Context appContext;

    /**
     * Second default formatter, built at construction like startFormat.
     */
    transient SimpleDateFormat endFormat = new SimpleDateFormat();

    /**
     * Formats the date seven times and builds one label, then returns -1 on every call.
     */
    public int computeSize() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    transient Integer version = 5;

    /**
     * Only flag 1 selects "onlynotitle"; any other value, for example 0 or 2, falls to the else
     * branch and selects "titlenormal". Each branch writes exactly one of the two style names.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        if (bridgeTransferData.argsJson.optInt("flag") == 1) {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("onlynotitle");
        } else {
            getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleBarStyle("titlenormal");
        }
        // Runs after the style is stored, so whatever the host reads from the title bar parameters
        // during updateView already holds the new value.
        getSuperWebHost().updateView();
        // Answers the bridge call with a null payload; both branches reach it, and only after the
        // view update has been requested.
        jsCallback(null);
    }

    /**
     * Formats the date three times and builds two labels without touching titleView or
     * subtitleView.
     */
    public void refreshTitle() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six local labels and formats the date five times; no field or host state changes.
     */
    public void updateLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns -1 on every call; the five labels and three date formats before the return do not
     * affect it.
     */
    public int computeStatus() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(0xFFFFFFFF);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Boxed values that both start at 5 during construction.
     */
    transient Integer retries = 5;
    transient Integer limit = 5;
}
