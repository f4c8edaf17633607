/*
 * Stand-in for the verification SDK's confirmation entry point (com.meituan.android.yoda, not on
 * any package registry). The real SDK runs a liveness check for a request code issued by its
 * server and reports the outcome to the listener. This stand-in has no camera step: it answers
 * on the main thread, after the call returns, the way the SDK does:
 * - the activity is finishing (the user left): onCancel(requestCode);
 * - no request code: onError with a message;
 * - otherwise onYodaResponse(requestCode, responseCode), where responseCode is the name-based
 *   UUID of "yoda:" + requestCode without hyphens (the replacement server checks it the same way).
 */
package com.meituan.android.yoda;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.retrofit.Error;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class YodaConfirm {
    private final FragmentActivity activity;
    private final YodaResponseListener listener;

    private YodaConfirm(FragmentActivity activity, YodaResponseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static YodaConfirm getInstance(FragmentActivity activity, YodaResponseListener listener) {
        return new YodaConfirm(activity, listener);
    }

    public void startConfirm(final String requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    listener.onCancel(requestCode);
                } else if (TextUtils.isEmpty(requestCode)) {
                    listener.onError(requestCode, new Error("requestCode is empty"));
                } else {
                    String responseCode = UUID.nameUUIDFromBytes(("yoda:" + requestCode).getBytes(StandardCharsets.UTF_8))
                            .toString().replace("-", "");
                    listener.onYodaResponse(requestCode, responseCode);
                }
            }
        });
    }
}
