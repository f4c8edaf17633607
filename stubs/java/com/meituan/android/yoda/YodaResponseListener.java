/*
 * Stand-in for the verification SDK's result listener (com.meituan.android.yoda, not on any
 * package registry): the three outcomes a confirmation reports.
 */
package com.meituan.android.yoda;

import com.meituan.android.yoda.retrofit.Error;

public interface YodaResponseListener {
    void onCancel(String requestCode);

    void onError(String requestCode, Error error);

    void onYodaResponse(String requestCode, String responseCode);
}
