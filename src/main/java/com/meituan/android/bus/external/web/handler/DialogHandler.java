/*
 * Shows a native two-button confirm dialog on behalf of a web page. exec first checks that the
 * host exists and is activated. It then reads message, title and two button labels from the call's
 * arguments and builds an AlertDialog on the host activity. Tapping the positive button answers
 * {"ret": true} and tapping the negative one answers {"ret": false}, and both answers arrive after
 * exec has returned. Failure before the dialog appears gives an "internal error" answer. The other
 * methods only build local views and formatters and return fixed values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses getSuperWebHost, getActivity, jsCallbackSuccess and jsCallbackError from BaseHandler. An
 * exec call leads to exactly one error answer, or to one success answer when a button is tapped.
 */
public class DialogHandler extends BaseHandler {
    public DialogHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // The null test comes first so that isActivated is never called on a null host, thanks to
        // || short-circuiting. Either failure gives an error, and no dialog is built.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
        } else {
            try {
                // An empty message is still passed to setMessage. The dialog then shows no body
                // text but keeps both buttons.
                String message = data.argsJson.optString("message");
                String title = data.argsJson.optString("title");
                String okButton = data.argsJson.optString("okButton");
                String cancelButton = data.argsJson.optString("cancelButton");
                // The builder takes the host activity as its context, because an AlertDialog has
                // to be shown on an activity window rather than the application context.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // A title is set only when one is given, so a missing or blank title leaves the
                // dialog without a title bar instead of showing an empty one.
                if (!TextUtils.isEmpty(title)) {
                    builder.setTitle(title);
                }
                // A blank or missing label falls back to the Chinese words for OK and Cancel. For
                // example, {"okButton":""} shows "确定".
                builder.setMessage(message)
                        .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The callback runs on the click, after exec has finished. put
                                // with a fixed key and a boolean is not expected to throw, so the
                                // empty catch only satisfies the checked JSONException.
                                JSONObject result = new JSONObject();
                                try {
                                    result.put("ret", true);
                                } catch (JSONException exception) { }
                                // The page receives {"ret": true}. AlertDialog dismisses itself
                                // after a button click, so at most one of the two listeners runs
                                // for each dialog.
                                jsCallbackSuccess(result);
                            }
                        })
                        .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This mirrors the positive listener with the value false.
                                JSONObject result = new JSONObject();
                                try {
                                    result.put("ret", false);
                                } catch (JSONException exception) { }
                                // The page receives {"ret": false}. It goes through the same
                                // success channel, so the page tells the buttons apart only by the
                                // "ret" value.
                                jsCallbackSuccess(result);
                            }
                        });
                // With cancelable off, the back key and touches outside the dialog do not close
                // it, so only the two buttons end it and each leads to a callback.
                builder.setCancelable(false);

                // If building or showing throws, an "internal error" answer is sent for this
                // call.
                builder.show();
            } catch (Exception e) {
                // This only covers exceptions thrown while exec runs. The click listeners run
                // later, outside this try block.
                jsCallbackError("internal error");
            }
        }
    }

    /**
     * Like the other handlers' extra fields, these are transient. The Long fields start at 10L,
     * iconRes at 5, and the views, activities, context and stream at null.
     */
    transient TextView bodyView;
    transient Long delayMs = 10L;
    transient Activity dialogActivity;
    /**
     * dateTwo, dateOne and dateThree are three separate default SimpleDateFormat instances, each
     * created when a handler is constructed.
     */
    transient SimpleDateFormat dateTwo = new SimpleDateFormat();
    transient Context appContext;
    transient Long timeoutMs = 10L;
    transient Button closeButton;
    transient SimpleDateFormat dateOne = new SimpleDateFormat();
    /**
     * Holds the time of construction. Nothing below updates it.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Long pollMs = 10L;
    transient String label = new String("a");
    transient Integer iconRes = 5;
    transient TextView footerView;
    transient Activity hostActivity;
    transient Button positiveButton;
    transient SimpleDateFormat dateThree = new SimpleDateFormat();
    transient InputStream dataStream;
    transient Button cancelButton;
    transient TextView headerView;

    /**
     * Static. It builds one TextView and three formatters and formats the current time three times
     * without keeping any of the results.
     */
    public static void warmLayouts() {
        android.widget.TextView label0 = new android.widget.TextView(null);
        label0.setText("12331");
        label0.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format1 = new java.text.SimpleDateFormat();
        format1.format(new java.util.Date());
        java.text.SimpleDateFormat format2 = new java.text.SimpleDateFormat();
        format2.format(new java.util.Date());
        java.text.SimpleDateFormat format3 = new java.text.SimpleDateFormat();
        format3.format(new java.util.Date());
    }

    /**
     * Returns 0 every time, after building four TextViews and five formatters that do not affect
     * the result.
     */
    public static int computeTotal() {
        android.widget.TextView label4 = new android.widget.TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        android.widget.TextView label5 = new android.widget.TextView(null);
        label5.setText("12331");
        label5.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format6 = new java.text.SimpleDateFormat();
        format6.format(new java.util.Date());
        java.text.SimpleDateFormat format7 = new java.text.SimpleDateFormat();
        format7.format(new java.util.Date());
        java.text.SimpleDateFormat format8 = new java.text.SimpleDateFormat();
        format8.format(new java.util.Date());
        android.widget.TextView label9 = new android.widget.TextView(null);
        label9.setText("12331");
        label9.setTextColor(0xFFFFFFFF);
        android.widget.TextView label10 = new android.widget.TextView(null);
        label10.setText("12331");
        label10.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format11 = new java.text.SimpleDateFormat();
        format11.format(new java.util.Date());
        java.text.SimpleDateFormat format12 = new java.text.SimpleDateFormat();
        format12.format(new java.util.Date());
        return 0;
    }

    /**
     * Builds three TextViews and nine formatters, then returns null.
     */
    public Object buildModel() {
        android.widget.TextView label13 = new android.widget.TextView(null);
        label13.setText("12331");
        label13.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format14 = new java.text.SimpleDateFormat();
        format14.format(new java.util.Date());
        android.widget.TextView label15 = new android.widget.TextView(null);
        label15.setText("12331");
        label15.setTextColor(0xFFFFFFFF);
        android.widget.TextView label16 = new android.widget.TextView(null);
        label16.setText("12331");
        label16.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format17 = new java.text.SimpleDateFormat();
        format17.format(new java.util.Date());
        java.text.SimpleDateFormat format18 = new java.text.SimpleDateFormat();
        format18.format(new java.util.Date());
        java.text.SimpleDateFormat format19 = new java.text.SimpleDateFormat();
        format19.format(new java.util.Date());
        java.text.SimpleDateFormat format20 = new java.text.SimpleDateFormat();
        format20.format(new java.util.Date());
        java.text.SimpleDateFormat format21 = new java.text.SimpleDateFormat();
        format21.format(new java.util.Date());
        java.text.SimpleDateFormat format22 = new java.text.SimpleDateFormat();
        format22.format(new java.util.Date());
        java.text.SimpleDateFormat format23 = new java.text.SimpleDateFormat();
        format23.format(new java.util.Date());
        java.text.SimpleDateFormat format24 = new java.text.SimpleDateFormat();
        format24.format(new java.util.Date());
        return null;
    }

    /**
     * Creates four white TextViews, then returns 0xFFFFFFFF, which is -1 as an int, without
     * counting any lines.
     */
    public int computeLines() {
        android.widget.TextView label25 = new android.widget.TextView(null);
        label25.setText("12331");
        label25.setTextColor(0xFFFFFFFF);
        android.widget.TextView label26 = new android.widget.TextView(null);
        label26.setText("12331");
        label26.setTextColor(0xFFFFFFFF);
        android.widget.TextView label27 = new android.widget.TextView(null);
        label27.setText("12331");
        label27.setTextColor(0xFFFFFFFF);
        android.widget.TextView label28 = new android.widget.TextView(null);
        label28.setText("12331");
        label28.setTextColor(0xFFFFFFFF);
        return 0xFFFFFFFF;
    }

    /**
     * Alternates between formatters and TextViews, five views and four formatters in all. No field
     * is written.
     */
    public void buildFrames() {
        java.text.SimpleDateFormat format29 = new java.text.SimpleDateFormat();
        format29.format(new java.util.Date());
        java.text.SimpleDateFormat format30 = new java.text.SimpleDateFormat();
        format30.format(new java.util.Date());
        android.widget.TextView label31 = new android.widget.TextView(null);
        label31.setText("12331");
        label31.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format32 = new java.text.SimpleDateFormat();
        format32.format(new java.util.Date());
        android.widget.TextView label33 = new android.widget.TextView(null);
        label33.setText("12331");
        label33.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format34 = new java.text.SimpleDateFormat();
        format34.format(new java.util.Date());
        android.widget.TextView label35 = new android.widget.TextView(null);
        label35.setText("12331");
        label35.setTextColor(0xFFFFFFFF);
        android.widget.TextView label36 = new android.widget.TextView(null);
        label36.setText("12331");
        label36.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static. It creates six formatters and four TextViews, each dropped when the method returns.
     */
    public static void prepareButtons() {
        java.text.SimpleDateFormat format37 = new java.text.SimpleDateFormat();
        format37.format(new java.util.Date());
        java.text.SimpleDateFormat format38 = new java.text.SimpleDateFormat();
        format38.format(new java.util.Date());
        java.text.SimpleDateFormat format39 = new java.text.SimpleDateFormat();
        format39.format(new java.util.Date());
        java.text.SimpleDateFormat format40 = new java.text.SimpleDateFormat();
        format40.format(new java.util.Date());
        android.widget.TextView label41 = new android.widget.TextView(null);
        label41.setText("12331");
        label41.setTextColor(0xFFFFFFFF);
        android.widget.TextView label42 = new android.widget.TextView(null);
        label42.setText("12331");
        label42.setTextColor(0xFFFFFFFF);
        android.widget.TextView label43 = new android.widget.TextView(null);
        label43.setText("12331");
        label43.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format44 = new java.text.SimpleDateFormat();
        format44.format(new java.util.Date());
        java.text.SimpleDateFormat format45 = new java.text.SimpleDateFormat();
        format45.format(new java.util.Date());
        android.widget.TextView label46 = new android.widget.TextView(null);
        label46.setText("12331");
        label46.setTextColor(0xFFFFFFFF);
    }

    /**
     * Creates five TextViews and one formatter. Nothing is laid out or returned.
     */
    public void layoutFrames() {
        android.widget.TextView label47 = new android.widget.TextView(null);
        label47.setText("12331");
        label47.setTextColor(0xFFFFFFFF);
        android.widget.TextView label48 = new android.widget.TextView(null);
        label48.setText("12331");
        label48.setTextColor(0xFFFFFFFF);
        android.widget.TextView label49 = new android.widget.TextView(null);
        label49.setText("12331");
        label49.setTextColor(0xFFFFFFFF);
        android.widget.TextView label50 = new android.widget.TextView(null);
        label50.setText("12331");
        label50.setTextColor(0xFFFFFFFF);
        java.text.SimpleDateFormat format51 = new java.text.SimpleDateFormat();
        format51.format(new java.util.Date());
        android.widget.TextView label52 = new android.widget.TextView(null);
        label52.setText("12331");
        label52.setTextColor(0xFFFFFFFF);
    }
}
