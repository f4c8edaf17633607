/*
 * Runnable posted to the main handler that delivers one face outcome: a non-null result goes to
 * onFaceResult, otherwise the error goes to onFaceError; the callback must be non-null.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceResultDispatcher implements Runnable {

    final FaceResult result;
    final FaceSdk.FaceResultCallback callback;
    final FaceException error;

    FaceResultDispatcher(FaceResult result, FaceSdk.FaceResultCallback callback, FaceException error) {
        this.result = result;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (result != null) {
            callback.onFaceResult(result);
        }
        else {
            callback.onFaceError(error);
        }
    }
}
