/*
 * Vibrates the device for a duration requested by a web page and reports the outcome over the
 * bridge. exec reads the duration, requires a context and a granted VIBRATE permission, fetches
 * the system Vibrator and runs it, then answers with an empty callback. A missing context, a
 * denied permission or a missing vibrator service goes instead to reportFailure. reportFailure
 * fills the shared error result with status "failed" and a reason. The other helpers build
 * discarded views and date strings and are not on that path.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VibrateHandler extends BaseHandler {
    /**
     * Transient fields are left out of Java serialization. lastCalendar is set to the instance's
     * creation moment in the default time zone and locale, and exec reads neither field.
     */
    transient InputStream backupStream;
    transient Calendar lastCalendar = Calendar.getInstance();

    /**
     * Passes the host to BaseHandler, which supplies the context field and the callback that exec
     * and reportFailure use.
     */
    public VibrateHandler(@NonNull ISuperWebHost iSuperWebHost) {
        super(iSuperWebHost);
    }

    /**
     * Builds six TextViews with a fixed text and opaque white color and formats the current date
     * four times. It keeps and returns nothing.
     */
    private static void fillDummyViews() {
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
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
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
    }

    /**
     * Formats the current date twice and builds two TextViews. No buffer or field is touched.
     */
    static void flushBuffers() {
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
    }

    /**
     * Formats the current date once and builds four TextViews, discarding all of them.
     */
    private static void fillDemoRows() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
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
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    static void resetState() {

    }

    /**
     * Turns a reason string into an error reply. It takes the result object from
     * BridgeProcessResult.getErrorBean, overwrites its status and message, and sends it through
     * jsCallback. For example, reportFailure("vibrator is null") sends status "failed" with
     * message "vibrator is null".
     */
    private void reportFailure(String reason) {
        BridgeProcessResult errorBean = BridgeProcessResult.getErrorBean();
        errorBean.status = "failed";
        errorBean.message = reason;
        jsCallback(errorBean);
    }

    /**
     * Builds six TextViews and formats the current date five times. It discards everything and
     * returns null.
     */
    private Object buildSummary() {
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Formats the current date twice and builds one TextView, then returns null.
     */
    private Object buildStatus() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return null;
    }

    /**
     * Builds three TextViews and formats the current date three times. Nothing is drawn or kept.
     */
    private void drawPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);

    }

    /**
     * Builds five TextViews and formats the current date three times. It returns null instead of a
     * model.
     */
    private static Object createDefaultModel() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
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
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        return null;
    }

    /**
     * Formats the current date twice and builds three TextViews. It always returns -1.
     */
    private int countPending() {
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
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        return -1;
    }

    /**
     * Formats the current date five times and builds four TextViews. No display state changes.
     */
    void refreshDisplay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        dateFormat2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(0xffffffff);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(0xffffffff);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        dateFormat4.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(0xffffffff);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(0xffffffff);
    }

    /**
     * Handles one bridge call and sends exactly one reply: an empty callback after vibrating, or
     * an error result through reportFailure on every other path.
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optInt returns 0 when "duration" is absent or cannot be read as a number. A numeric
        // string such as "300" is converted to 300.
        int duration = bridgeTransferData.argsJson.optInt("duration");

        String backMsg;
        // The context null test comes first, so the permission checker is never given a null
        // context. A null context and a denied permission fall to the same else branch.
        if (context != null && PermissionChecker.checkSelfPermission(context, Manifest.permission.VIBRATE)== PackageManager.PERMISSION_GRANTED) {
            //震动
            Vibrator  vibrator =  (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
            // getSystemService can return null when the service is unavailable. That case is
            // reported with its own message instead of dereferencing null.
            if (vibrator != null) {
                // The int duration widens to the long millisecond argument of vibrate. For
                // example, {"duration":500} vibrates for 500 ms.
                vibrator.vibrate(duration);
                jsCallback(null);
                // Returning here keeps the failure report below from running after the success
                // callback has been sent.
                return;
            } else {
                backMsg = "vibrator is null";
            }
        } else {
            // Also reached when context is null, so that case is reported with this permission
            // message.
            backMsg = "hasn't vibrator permission.";
        }

        // The only failure exit. backMsg is set on both failing branches before control gets here,
        // so the reason is never unassigned.
        reportFailure(backMsg);
    }
}
