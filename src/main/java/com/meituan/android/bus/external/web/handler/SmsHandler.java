/*
 * Hands an SMS draft to whichever app handles smsto links.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * sendSMS: opens the SMS app with {"phone"} as recipient and {"content"} as the text.
 */
public class SmsHandler extends BaseHandler {
    public SmsHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // With no phone given, the URI is just "smsto:", so the SMS app opens with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + data.argsJson.optString("phone")));
        // sms_body is the extra that SMS apps read as the draft text.
        intent.putExtra("sms_body", data.argsJson.optString("content"));
        // Any exception from starting the activity, such as when no app handles the intent, is
        // answered as an error.
        try {
            getSuperWebHost().startActivity(intent);
            jsCallback(null);
        } catch (Exception e) {
            jsCallbackError("no sms app");
        }
    }
}
