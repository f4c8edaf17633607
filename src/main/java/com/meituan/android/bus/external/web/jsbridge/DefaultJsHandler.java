/*
 * Fallback bridge handler for messages that no other handler takes. exec logs the message's args
 * at error level, then passes an error text that includes the same args to the jsCallbackError
 * method inherited from BaseHandler.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DefaultJsHandler extends BaseHandler {
    /**
     * Log tag used by exec.
     */
    private String tag = "DefaultHandler";
    transient TextView headerView;
    transient TextView labelView;
    transient TextView footerView;
    transient String placeholder = new String("a");
    transient InputStream inputStream;

    public DefaultJsHandler(ISuperWebHost host) {
        super(host);
    }

    static void buildDummyViews() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        TextView viewC = new TextView(null);
        viewC.setText("12331");
        viewC.setTextColor(Color.WHITE);
        SimpleDateFormat formatterC = new SimpleDateFormat();
        String valueC = formatterC.format(new Date());
    }

    private int computeCode() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        return -1;
    }

    public static Object createNullResult() {
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String valueB = formatterB.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        return null;
    }

    static void buildDummyLabel() {
        TextView sampleView = new TextView(null);
        sampleView.setText("12331");
        sampleView.setTextColor(Color.WHITE);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
    }

    int computeStatusFlag() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String valueB = formatterB.format(new Date());
        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(Color.WHITE);
        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(Color.WHITE);
        return -1;
    }

    Object createDummyResult() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String valueB = formatterB.format(new Date());
        TextView viewA = new TextView(null);
        viewA.setText("12331");
        viewA.setTextColor(Color.WHITE);
        SimpleDateFormat formatterC = new SimpleDateFormat();
        String valueC = formatterC.format(new Date());
        TextView viewB = new TextView(null);
        viewB.setText("12331");
        viewB.setTextColor(Color.WHITE);
        return null;
    }

    public static Object createEmptyResult() {
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String valueB = formatterB.format(new Date());
        return null;
    }

    Object createPlaceholderResult() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        SimpleDateFormat formatterA = new SimpleDateFormat();
        String valueA = formatterA.format(new Date());
        SimpleDateFormat formatterB = new SimpleDateFormat();
        String valueB = formatterB.format(new Date());
        SimpleDateFormat formatterC = new SimpleDateFormat();
        String valueC = formatterC.format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        SimpleDateFormat formatterD = new SimpleDateFormat();
        String valueD = formatterD.format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);
        return null;
    }

    int computeFallbackCode() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        return -1;
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // args is joined by string concatenation, so a null args appears as the text null in both
        // the log line and the callback message.
        Log.e(tag, "there is no handler for this message " + transferData.args);
        jsCallbackError("There is no handler for this message" + transferData.args);
    }
}
