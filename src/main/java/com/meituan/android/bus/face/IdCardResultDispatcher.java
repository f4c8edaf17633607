/*
 * Runnable posted to the main handler that delivers one ID-card outcome: a non-null result goes to
 * onIdCardResult, otherwise the error goes to onIdCardError; the callback must be non-null.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardResultDispatcher implements Runnable {

    final IdCardResult result;
    final FaceSdk.IdCardResultCallback callback;
    final FaceException error;

    IdCardResultDispatcher(IdCardResult result, FaceSdk.IdCardResultCallback callback, FaceException error) {
        this.result = result;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (result != null) {
            callback.onIdCardResult(result);
        }
        else {
            callback.onIdCardError(error);
        }
    }
}
