/*
 * Forwards an ID card check from the web page to FaceSdk and reports the outcome back. exec sets
 * FaceSdk's shared appId, turns each photo argument into a File through photoFile, and starts the
 * upload with a callback. That callback turns the result into JSON for jsCallbackSuccess or passes
 * the error text to jsCallbackError.
 */
package com.meituan.android.bus.face;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.photo.PhotoUtils;
import com.meituan.android.bus.face.model.IdCardResult;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge handler for "usePayIdentifyIdCard". The page passes name, idNumber, appId and the two
 * photos idcardPositivePhoto and idcardBackPhoto (a file path, file URI or content URI each). The
 * page receives {requestCode, customerId, idcardBackPhotoUrl, idcardPositivePhotoUrl} or the error
 * message.
 */
public class IdCardHandler extends BaseHandler {

    public IdCardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    private File photoFile(JSONObject args, String key) {
        Uri uri = Uri.parse(args.optString(key));
        // chooseImage answers content URIs (the camera's FileProvider, the album's media store)
        return new File(String.valueOf(ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? PhotoUtils.getPath(getActivity(), uri) : uri.getPath()));
    }

    @Override
    public void exec(BridgeTransferData data) {
        JSONObject args = data.argsJson;
        // appId is a static FaceSdk field that FaceHandler also writes, so it is set right before
        // each call that needs it.
        FaceSdk.appId = args.optString("appId");
        FaceSdk.uploadIdCard((FragmentActivity) getActivity(), args.optString("name"), args.optString("idNumber"),
                photoFile(args, "idcardPositivePhoto"), photoFile(args, "idcardBackPhoto"),
                new FaceSdk.IdCardResultCallback() {
                    @Override
                    public void onIdCardResult(IdCardResult idCardResult) {
                        JSONObject result = new JSONObject();
                        // A failed put is only printed; the page still gets whichever fields were
                        // added before it.
                        try {
                            result.put("requestCode", idCardResult.getRequestCode());
                            result.put("customerId", idCardResult.getCustomerId());
                            result.put("idcardBackPhotoUrl", idCardResult.getIdcardBackPhotoUrl());
                            result.put("idcardPositivePhotoUrl", idCardResult.getIdcardPositivePhotoUrl());
                        }
                        catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsCallbackSuccess(result);
                    }

                    @Override
                    public void onIdCardError(FaceException faceException) {
                        jsCallbackError(faceException.getMessage());
                    }
                });
    }
}
