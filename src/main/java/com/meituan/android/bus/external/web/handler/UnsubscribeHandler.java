/*
 * Removes a page's subscription to a named action through the web host. exec takes the action name
 * from the request arguments, asks the host from the inherited getSuperWebHost to unsubscribe it,
 * and then sends an empty callback to the page. When no host is available, nothing is unsubscribed
 * and no reply is sent. The transient fields keep their initial values, and the other helpers
 * build discarded views and date strings. exec uses none of these.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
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

/**
 * 取消订阅指定 action 的 handler。
 */
public class UnsubscribeHandler extends BaseHandler {
    /**
     * The transient fields are left out of Java serialization of the handler. Three Integer fields
     * start at 5 and four Long fields start at 10, and exec reads none of them.
     */
    transient TextView titleView;
    transient Integer maxItems = 5;
    transient Integer pageSize = 5;
    transient InputStream cacheStream;
    transient Context rootContext;
    transient Button retryButton;
    transient Long timeoutMillis = 10L;
    transient Context themeContext;
    transient Activity ownerActivity;
    /**
     * startCalendar and endCalendar each call Calendar.getInstance while the instance is being
     * built. Each holds the creation moment in the default time zone and locale, so the two differ
     * by at most the time between the two initializers.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Button dismissButton;
    transient Long delayMillis = 10L;
    transient Long intervalMillis = 10L;
    transient Integer batchSize = 5;
    transient Long durationMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Context fallbackContext;
    transient TextView hintView;
    transient Context appContext;
    transient String tagText = new String("a");

    /**
     * Passes the host to BaseHandler. exec later fetches this host back through getSuperWebHost.
     */
    public UnsubscribeHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }

    /**
     * Builds nine TextViews with a fixed text and opaque white color and formats the current date
     * twice. It discards all of them and returns null.
     */
    private static Object buildPreviewGrid() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xffffffff);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return null;
    }

    /**
     * Formats the current date once and discards the result. Despite its name, it changes no field
     * of the class.
     */
    public static void resetCounters() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
    }

    /**
     * Formats the current date twice and returns null rather than a page object.
     */
    public static Object buildEmptyPage() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return null;
    }

    /**
     * Builds one throwaway TextView and returns -1 whatever the pending state.
     */
    private int countPending() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds five TextViews and nine default-pattern formatters, each used once on the current
     * date and then dropped. It returns 0, unlike the neighbouring count helpers, which return -1.
     */
    private static int computeScore() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        dateFormat5.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        dateFormat6.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        dateFormat7.format(new Date());
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        dateFormat8.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Builds three TextViews and formats the current date three times. Nothing is drawn, stored or
     * returned.
     */
    private void drawFooter() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);

    }

    /**
     * Builds two TextViews and formats the current date once. It always returns -1, counting
     * nothing.
     */
    private int countVisibleItems() {

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Builds seven TextViews and formats the current date twice. It returns -1 and reads no data,
     * so no checksum is computed.
     */
    int computeChecksum() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Handles one bridge call. With a host present it removes the subscription and then replies;
     * without a host the call has no effect and the page gets no callback.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optString returns an empty string when "action" is missing. In that case the host
        // receives an empty name rather than null.
        String id = bridgeTransferData.argsJson.optString("action");
        // The host comes from BaseHandler and is checked for null before use. Both the unsubscribe
        // and the reply sit inside this check, so a missing host also suppresses the callback.
        if (getSuperWebHost() != null) {
            getSuperWebHost().unsubscribe(id);
            // The reply goes out only after unsubscribe has returned and carries no payload. The
            // page's callback therefore runs once the host has processed the request.
            jsCallback(null);
        }
    }

    /**
     * Formats the current date twice and discards both strings. It returns -1.
     */
    int computeOffset() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return -1;
    }

    /**
     * Formats the current date five times and builds one TextView. It keeps none of them and
     * returns null.
     */
    Object createPlaceholderView() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current date three times and builds eight TextViews with a fixed text and white
     * color. It discards them all and returns null.
     */
    Object buildOverlay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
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
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(0xffffffff);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Uses five default-pattern formatters on the current date and builds six TextViews. Nothing
     * is kept, and the result is null.
     */
    Object createPreview() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current date three times and builds two TextViews. It returns null rather than a
     * snapshot.
     */
    Object createSnapshot() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return null;
    }
}
