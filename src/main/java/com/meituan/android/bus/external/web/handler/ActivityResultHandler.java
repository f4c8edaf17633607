/*
 * Handles a JS bridge call that sets the result of the current Activity. exec reads resultCode and
 * resultData from the call's JSON arguments, puts the data into an Intent extra, calls setResult
 * and answers the page through jsCallback. Only RESULT_OK and RESULT_CANCELED reach setResult. A
 * missing Activity or any other code ends in callbackInternalError, which replies with an error
 * result carrying code -1, status "fail" and a fixed message. The other static and instance
 * helpers build TextViews with a null Context, format the current date and return fixed values;
 * exec calls none of them.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Bridge handler whose work is all in exec; the constructor only hands the host to BaseHandler.
 */
public class ActivityResultHandler extends BaseHandler {
    /**
     * Used only as the code of the error result that callbackInternalError sends, never as an
     * Activity result code.
     */
    private static final int resultCanceledCode = -1;
    /**
     * Equals Activity.RESULT_CANCELED, which is 0. A call with no resultCode argument (optInt then
     * yields 0) is therefore accepted by exec as a cancel.
     */
    private static final int DEFAULT_CODE = Activity.RESULT_CANCELED;

    /**
     * These transient fields are skipped by Java serialization, and exec reads none of them; each
     * Calendar holds the time at which the handler was constructed.
     */
    transient Activity hostActivity;
    transient Button actionButton;
    transient TextView statusView;
    transient InputStream dataInput;
    transient InputStream responseStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();

    public ActivityResultHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    @Override
    public void exec(BridgeTransferData transferData) {
        // optInt yields 0 when resultCode is absent or not numeric, and 0 matches the
        // RESULT_CANCELED case below.
        int resultCode = transferData.argsJson.optInt("resultCode");
        // A missing resultData key becomes an empty String rather than null, so putExtra always
        // receives a String.
        String resultData = transferData.argsJson.optString("resultData");
        Activity activity = getActivity();
        // Without an Activity there is nothing to set a result on, so control drops to the error
        // reply at the end.
        if (activity != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("resultData", resultData);
            // Example: resultCode -1 (RESULT_OK) or 0 (RESULT_CANCELED) is set on the Activity. A
            // value such as 2 matches no case, leaves the switch and gets the internal error
            // reply.
            switch (resultCode) {
                case Activity.RESULT_OK:
                case DEFAULT_CODE:
                    activity.setResult(resultCode, returnIntent);
                    jsCallback(null);
                    // Returning here stops the success reply from being followed by
                    // callbackInternalError, which would otherwise give the page two replies.
                    return;
            }
        }
        // Reached for a null Activity or for any code other than RESULT_OK and RESULT_CANCELED;
        // nothing is set on the Activity in that case.
        callbackInternalError();
    }

    /**
     * Builds one TextView with a null Context and formats the current date twice without keeping
     * the text. It then returns DEFAULT_CODE, that is 0.
     */
    static int getDefaultCode() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        return DEFAULT_CODE;
    }

    /**
     * Starts from BridgeProcessResult.getErrorBean and overwrites its code, status and message.
     * The page therefore sees code -1, status "fail" and "internal error." whatever the bean held
     * before.
     */
    private void callbackInternalError() {
        BridgeProcessResult baseResult = BridgeProcessResult.getErrorBean();
        baseResult.code = resultCanceledCode;
        baseResult.status = "fail";
        baseResult.message = "internal error.";
        jsCallback(baseResult);
    }

    /**
     * Formats the current date seven times and builds two TextViews, discarding every result, and
     * always returns null.
     */
    private static Object buildEmptyResult() {
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Builds nine TextViews with a null Context, each with the same text and a white color, and
     * formats the current date three times; nothing is returned or stored.
     */
    static void createSampleViews() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        TextView controlCenterTextView1 = new TextView(null);
        controlCenterTextView1.setText("12331");
        controlCenterTextView1.setTextColor(Color.WHITE);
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
        TextView controlCenterTextView5 = new TextView(null);
        controlCenterTextView5.setText("12331");
        controlCenterTextView5.setTextColor(Color.WHITE);
        TextView controlCenterTextView6 = new TextView(null);
        controlCenterTextView6.setText("12331");
        controlCenterTextView6.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView7 = new TextView(null);
        controlCenterTextView7.setText("12331");
        controlCenterTextView7.setTextColor(Color.WHITE);
        TextView controlCenterTextView8 = new TextView(null);
        controlCenterTextView8.setText("12331");
        controlCenterTextView8.setTextColor(Color.WHITE);
    }

    /**
     * Builds three TextViews and formats the current date three times; none of these objects
     * outlive the method.
     */
    @SuppressWarnings("unused")
    private void createPlaceholderViews() {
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
        (new SimpleDateFormat()).format(new Date());
    }

    /**
     * Builds six TextViews and formats the date once, then returns DEFAULT_CODE (0), the same
     * value getDefaultCode returns.
     */
    @SuppressWarnings("unused")
    private static int getPaddingCode() {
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
        return DEFAULT_CODE;
    }

    /**
     * Builds one TextView, formats the current date once and returns null whatever the handler's
     * state.
     */
    Object createDummyObject() {
        TextView controlCenterTextView = new TextView(null);
        controlCenterTextView.setText("12331");
        controlCenterTextView.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        return null;
    }

    /**
     * Builds seven TextViews and formats the current date four times, keeping none of them.
     */
    @SuppressWarnings("unused")
    private void createTestViews() {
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
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView3 = new TextView(null);
        controlCenterTextView3.setText("12331");
        controlCenterTextView3.setTextColor(Color.WHITE);
        TextView controlCenterTextView4 = new TextView(null);
        controlCenterTextView4.setText("12331");
        controlCenterTextView4.setTextColor(Color.WHITE);
        (new SimpleDateFormat()).format(new Date());
        TextView controlCenterTextView5 = new TextView(null);
        controlCenterTextView5.setText("12331");
        controlCenterTextView5.setTextColor(Color.WHITE);
        TextView controlCenterTextView6 = new TextView(null);
        controlCenterTextView6.setText("12331");
        controlCenterTextView6.setTextColor(Color.WHITE);
    }
}
