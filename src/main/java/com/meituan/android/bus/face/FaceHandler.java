package com.meituan.android.bus.face;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.face.model.FaceResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler for "useYodaLivenessDetection". The page passes the verification's requestCode,
 * its appId and, optionally, postTokenOnClient (default true: the codes go to the face server,
 * which adds the face image URL). The page receives {requestCode, responseCode, faceUrl} or the
 * error message.
 */
public class FaceHandler extends BaseHandler {

    public FaceHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        FaceSdk.appId = data.argsJson.optString("appId");
        FaceSdk.startFaceVerify((FragmentActivity) getActivity(), new FaceSdk.FaceResultCallback() {
            @Override
            public void onFaceResult(FaceResult faceResult) {
                JSONObject result = new JSONObject();
                try {
                    result.put("requestCode", faceResult.getRequestCode());
                    result.put("responseCode", faceResult.getResponseCode());
                    result.put("faceUrl", faceResult.getFaceUrl());
                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
                jsCallbackSuccess(result);
            }

            @Override
            public void onFaceError(FaceException faceException) {
                jsCallbackError(faceException.getMessage());
            }
        }, data.argsJson.optString("requestCode"), data.argsJson.optBoolean("postTokenOnClient", true));
    }
}
