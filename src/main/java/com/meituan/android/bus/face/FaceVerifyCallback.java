/*
 * Turns the server's reply to the posted request and response codes into exactly one face
 * callback. A transport failure, a null response, a non-2xx status and a missing body each give an
 * error. A body whose status is 'success' gives a FaceResult with both codes and, when present,
 * the face image URL; any other status gives the server's message or a verify-error default. Every
 * outcome is posted to FaceSdk.mainHandler, and FaceSdk.appContext must already be set for the
 * string lookups.
 */
package com.meituan.android.bus.face;

import android.text.TextUtils;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FaceVerifyCallback implements Callback<Envelope<Object>> {

    /**
     * May be null; every branch then skips dispatching.
     */
    final FaceSdk.FaceResultCallback callback;
    /**
     * Codes from the confirm flow, copied into the FaceResult on success.
     */
    final String requestCode;
    final String responseCode;

    FaceVerifyCallback(
            FaceSdk.FaceResultCallback callback,
            String requestCode,
            String responseCode
    ) {
        this.callback = callback;
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    @Override
    public void onFailure(Call<Envelope<Object>> call, Throwable t) {
        // The Throwable is kept as the cause under the generic network-error message.
        if (callback != null) {
            FaceSdk.mainHandler.post(
                    new FaceResultDispatcher(
                            null,
                            callback,
                            new FaceException(FaceSdk.appContext.getResources().getString(R.string.bus_face_net_default_error), t)
                    )
            );
        }
    }

    @Override
    public void onResponse(Call<Envelope<Object>> call, Response<Envelope<Object>> response) {
        // Looked up first because three separate branches fall back to it.
        String defaultError = FaceSdk.appContext.getResources().getString(R.string.bus_face_default_error);
        if (response == null) {
            if (callback != null) {
                FaceSdk.mainHandler.post(new FaceResultDispatcher(
                        null,
                        callback,
                        new FaceException(defaultError, null)
                ));
            }
            return;
        }
        else if (response.isSuccessful()) {
            Envelope<Object> envelope = response.body();
            if (envelope != null) {
                if ("success".equals(envelope.getStatus())) {
                    // Gson maps a JSON object declared as Object to a Map, so data is read by key;
                    // a null data or a missing faceImage leaves the face URL unset.
                    Map<String, Object> data = (Map<String, Object>) envelope.getData();
                    FaceResult faceResult = new FaceResult();
                    faceResult.setRequestCode(requestCode);
                    faceResult.setResponseCode(responseCode);
                    if (data != null && data.get("faceImage") != null) {
                        faceResult.setFaceUrl(data.get("faceImage").toString());
                    }
                    if (callback != null) {
                        FaceSdk.mainHandler.post(new FaceResultDispatcher(
                                faceResult,
                                callback,
                                null
                        ));
                    }
                    return;
                }
                else {
                    String defaultErrorMsg = FaceSdk.appContext.getResources().getString(R.string.bus_face_verify_error);
                    // The server message is used only when the error object exists and its message
                    // is non-empty; otherwise the verify-error string applies.
                    String errorMsg = (envelope.getError() == null || TextUtils.isEmpty(envelope.getError().getMessage())) ? defaultErrorMsg : envelope.getError().getMessage();
                    if (callback != null) {
                        FaceSdk.mainHandler.post(new FaceResultDispatcher(
                                null,
                                callback,
                                new FaceException(errorMsg, null)
                        ));
                    }
                    return;
                }
            }
            else {
                if (callback != null) {
                    FaceSdk.mainHandler.post(new FaceResultDispatcher(
                            null,
                            callback,
                            new FaceException(defaultError, null)
                    ));
                }
                return;
            }
        }
        // Reached only for a non-2xx response, because every other branch returns.
        if (callback != null) {
            FaceSdk.mainHandler.post(new FaceResultDispatcher(
                    null,
                    callback,
                    new FaceException(defaultError, null)
            ));
        }
    }
}
