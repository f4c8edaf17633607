/*
 * Entry points for face verification and ID-card upload, both reporting back through callbacks
 * that run on the main thread. The static fields are shared state: each entry point fills
 * appContext and mainHandler and calls initHostAndHooks before any network work, and
 * FaceVerifyCallback, CommonParamsInterceptor and the dispatchers read them afterwards.
 * startFaceVerify drives the confirm flow on the main looper and either returns its codes directly
 * or posts them to the server first. uploadIdCard compresses and uploads two card images on a
 * background thread. Each outcome is wrapped in a dispatcher and posted to mainHandler.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.plugins.FingerPrintHook;
import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class FaceSdk {

    /**
     * SharedPreferences file that holds the 'hostFlag' setting used to select the server.
     */
    static String debugPrefsName = "bus_debug_config";
    /**
     * Handler on the main looper that delivers the callbacks; startFaceVerify sets it only when it
     * is null, while uploadIdCard replaces it on every call.
     */
    static Handler mainHandler;
    /**
     * Base URL chosen by initHostAndHooks; used by the Retrofit client and by the ID-card upload
     * URL.
     */
    static String hostUrl;
    @SuppressLint("StaticFieldLeak")
    static Context appContext;
    /**
     * Value sent as the appId common parameter by CommonParamsInterceptor.
     */
    static String appId;

    /**
     * Resolves hostUrl from the debug flag and registers the matching network-environment hook; it
     * must run after appContext is set, because it reads preferences and resources through it.
     */
    private static void initHostAndHooks() {
        // A missing preference reads as '0', which selects the default host.
        final String hostFlag = appContext.getSharedPreferences(debugPrefsName, Context.MODE_PRIVATE).getString("hostFlag", "0");
        // Flag '0' or any unknown value selects the default host; '1' and '2' select the two
        // alternative host resources.
        switch (hostFlag) {
            case "0":
                hostUrl = appContext.getResources().getString(R.string.bus_face_host);
                break;
            case "1":
                hostUrl = appContext.getResources().getString(R.string.bus_face_host_st);
                break;
            case "2":
                hostUrl = appContext.getResources().getString(R.string.bus_face_host_test);
                break;
            default:
                hostUrl = appContext.getResources().getString(R.string.bus_face_host);
                break;
        }
        // When the 'bus.server' system property is set, it replaces whatever the flag chose;
        // otherwise the resource value stays.
        hostUrl = System.getProperty("bus.server", hostUrl);
        // The hook closes over hostFlag as read in this call, so it reports the environment for
        // that value even if the preference changes afterwards.
        YodaPlugins.getInstance().registerNetEnvHook(
                new NetEnvHook() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public int getNetEnv() {
                        // net environment codes expected by Yoda
                        switch (hostFlag) {
                            // Uses the same fallback as the host choice: flag '0' and unknown
                            // flags both report 1, keeping host and environment in step.
                            case "0":
                                return 1;
                            case "1":
                                return 2;
                            case "2":
                                return 5;
                            default:
                                return 1;
                        }
                    }
                }
        );
    }

    /**
     * Starts the confirm flow for confirmParams; callback may be null, in which case outcomes are
     * dropped. postTokenOnClient decides whether the request and response codes are sent to the
     * server before the callback fires.
     */
    static void startFaceVerify(
            final FragmentActivity activity,
            final FaceResultCallback callback,
            final String confirmParams,
            final boolean postTokenOnClient) {
        // An existing handler and context are kept, so the first activity's main looper and
        // application context stay in use across calls.
        if (mainHandler == null) {
            mainHandler = new Handler(activity.getMainLooper());
        }
        if (appContext == null) {
            appContext = activity.getApplicationContext();
        }
        // Runs on every call, so the debug host flag is read again each time verification starts.
        initHostAndHooks();
        // The confirm flow is created and started on the main looper even when this method is
        // called from another thread.
        mainHandler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            YodaConfirm yodaConfirm = YodaConfirm.getInstance(
                                    activity, new YodaResponseListener() {
                                        @Override
                                        public void onCancel(String requestCode) {
                                            // Cancellation is reported as an error carrying the
                                            // user-cancel string, with no cause.
                                            if (callback != null) {
                                                mainHandler.post(
                                                        new FaceResultDispatcher(
                                                                null,
                                                                callback,
                                                                new FaceException(activity.getResources().getString(R.string.bus_face_user_cancel), null)
                                                        )
                                                );
                                            }
                                        }

                                        @Override
                                        public void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
                                            // The library's error message becomes the exception
                                            // message; the request code is not passed on.
                                            if (callback != null) {
                                                mainHandler.post(
                                                        new FaceResultDispatcher(
                                                                null,
                                                                callback,
                                                                new FaceException(error.message, null)
                                                        )
                                                );
                                            }
                                        }

                                        @Override
                                        public void onYodaResponse(String requestCode, String responseCode) {
                                            if (postTokenOnClient) {
                                                // 客户端上传token
                                                if (ServiceHolder.service == null) {
                                                    // OkHttp's callTimeout limits the whole call to 10
                                                    // seconds, and the interceptor adds the common
                                                    // parameters to the form body.
                                                    Retrofit retrofit = new Retrofit.Builder()
                                                            .baseUrl(hostUrl)
                                                            .addConverterFactory(GsonConverterFactory.create())
                                                            .client(
                                                                    new OkHttpClient.Builder()
                                                                            .callTimeout(10, TimeUnit.SECONDS)
                                                                            .addInterceptor(new CommonParamsInterceptor())
                                                                            .build()
                                                            )
                                                            .build();
                                                    ServiceHolder.service = retrofit.create(YodaApi.class);
                                                }
                                                retrofit2.Call<Envelope<Object>> call = ServiceHolder.service.postYodaResult(requestCode, responseCode);
                                                // FaceVerifyCallback keeps both codes so it can put
                                                // them into the FaceResult once the server accepts
                                                // them, and it reposts every outcome to mainHandler.
                                                call.enqueue(new FaceVerifyCallback(callback, requestCode, responseCode));
                                            }
                                            else {
                                                // When the codes are not posted to the server, the
                                                // result carries only the two codes and no face URL.
                                                FaceResult faceResult = new FaceResult();
                                                faceResult.setRequestCode(requestCode);
                                                faceResult.setResponseCode(responseCode);
                                                if (callback != null) {
                                                    mainHandler.post(
                                                            new FaceResultDispatcher(
                                                                    faceResult,
                                                                    callback,
                                                                    null
                                                            )
                                                    );
                                                }
                                            }
                                        }
                                    }
                            );
                            yodaConfirm.startConfirm(confirmParams);
                        }
                        catch (Exception e) {
                            if (callback != null) {
                                mainHandler.post(new FaceResultDispatcher(null, callback, new FaceException(e.getMessage(), e)));
                            }
                        }
                    }
                }
        );
    }

    /**
     * Uploads the name, ID number and both card images, together with the common parameters, as
     * one multipart form; callback may be null. The storage permissions are declared because the
     * image files are read and a compressed copy may be written beside them.
     */
    @RequiresPermission(allOf = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    static void uploadIdCard(
            final @NonNull FragmentActivity activity,
            final @NonNull String name,
            final @NonNull String idNumber,
            final @NonNull File idCardFront,
            final @NonNull File idCardBack,
            final @Nullable IdCardResultCallback callback) {
        // Unlike startFaceVerify, the context and handler are always replaced with this
        // activity's, so later face callbacks also use this looper.
        FaceSdk.appContext = activity.getApplicationContext();
        FaceSdk.mainHandler = new Handler(activity.getMainLooper());
        initHostAndHooks();
        // A missing file is reported synchronously on the calling thread, not through mainHandler,
        // and nothing is sent.
        if (!idCardFront.exists() || !idCardBack.exists()) {
            if (callback != null) {
                callback.onIdCardError(new FaceException(activity.getResources().getString(R.string.bus_face_id_card_not_exists), null));
            }
            return;
        }
        // Registered before the upload starts; the hook supplies an empty fingerprint to the
        // library.
        YodaPlugins.getInstance().registerFingerPrintHook(
                new FingerPrintHook() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public String requestfingerPrint() {
                        return "";
                    }
                }
        );
        // The work moves to a new thread because image decoding and compression block; enqueue
        // then hands the HTTP call to OkHttp's own threads.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // This client has no CommonParamsInterceptor and no timeout settings, so
                        // the common parameters are added below as separate multipart parts.
                        OkHttpClient client = new OkHttpClient.Builder().build();
                        Map<String, String> params = CommonParamsInterceptor.buildCommonParams();
                        // Each image passes through ImageCompressor, which returns the original
                        // file when it is under 200 KB and a scaled, recompressed JPEG otherwise.
                        MultipartBody.Builder builder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart(
                                        "idcardPositivePhoto",
                                        "idcardPositivePhoto.jpg",
                                        RequestBody.create(
                                                MediaType.parse("image/jpg"), ImageCompressor.compressImage(idCardFront)
                                        )
                                )
                                .addFormDataPart(
                                        "idcardBackPhoto",
                                        "idcardBackPhoto.jpg",
                                        RequestBody.create(
                                                MediaType.parse("image/jpg"), ImageCompressor.compressImage(idCardBack)
                                        )
                                )
                                .addPart(MultipartBody.Part.createFormData("name", name))
                                .addPart(MultipartBody.Part.createFormData("idNumber", idNumber));
                        for (String key : params.keySet()) {
                            builder.addPart(MultipartBody.Part.createFormData(key, params.get(key)));
                        }
                        client.newCall(
                                new Request.Builder()
                                        .url(hostUrl + "/apiqr/gateway/yoda/authorize")
                                        .post(builder.build())
                                        .build()
                        ).enqueue(
                                new Callback() {
                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        // Transport failures use the network-error string and keep
                                        // the IOException as the cause.
                                        if (callback != null) {
                                            mainHandler.post(
                                                    new IdCardResultDispatcher(
                                                            null,
                                                            callback,
                                                            new FaceException(activity.getResources().getString(R.string.bus_face_net_default_error), e)
                                                    )
                                            );
                                        }
                                    }

                                    @Override
                                    public void onResponse(Call call, Response response) throws IOException {
                                        // A non-2xx status or a missing body gives the default
                                        // error; the body is closed before returning so the
                                        // connection is released.
                                        if (!response.isSuccessful() || response.body() == null) {
                                            if (callback != null) {
                                                mainHandler.post(
                                                        new IdCardResultDispatcher(
                                                                null,
                                                                callback,
                                                                new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)
                                                        )
                                                );
                                            }
                                            if (response.body() != null) {
                                                response.body().close();
                                            }
                                            return;
                                        }
                                        String resultText;
                                        try {
                                            // The body is read fully as UTF-8 and closed in
                                            // finally, so it is released even if reading throws.
                                            resultText = response.body().source().readString(Charset.forName("utf8"));
                                        }
                                        finally {
                                            response.body().close();
                                        }
                                        try {
                                            JSONObject respObj = new JSONObject(resultText);
                                            // Only the status 'success' counts; any other status,
                                            // or none, takes the error branch.
                                            if ("success".equals(respObj.optString("status"))) {
                                                // getJSONObject throws when 'data' or 'error' is
                                                // missing, and the JSONException handler turns that
                                                // into the default error; optString gives empty
                                                // strings for absent fields.
                                                JSONObject data = respObj.getJSONObject("data");
                                                IdCardResult result = new IdCardResult();
                                                result.setRequestCode(data.optString("requestCode"));
                                                result.setCustomerId(data.optString("customerId"));
                                                result.setIdcardBackPhotoUrl(data.optString("idcardBackPhotoUrl"));
                                                result.setIdcardPositivePhotoUrl(data.optString("idcardPositivePhotoUrl"));
                                                if (callback != null) {
                                                    mainHandler.post(
                                                            new IdCardResultDispatcher(
                                                                    result,
                                                                    callback,
                                                                    null
                                                            )
                                                    );
                                                }
                                            }
                                            else {
                                                // The server's error.message becomes the exception
                                                // message, or an empty string when the field is
                                                // absent.
                                                JSONObject error = respObj.getJSONObject("error");
                                                if (callback != null) {
                                                    mainHandler.post(
                                                            new IdCardResultDispatcher(
                                                                    null,
                                                                    callback,
                                                                    new FaceException(error.optString("message"), null)
                                                            )
                                                    );
                                                }
                                            }
                                        }
                                        catch (JSONException e) {
                                            e.printStackTrace();
                                            if (callback != null) {
                                                mainHandler.post(
                                                        new IdCardResultDispatcher(
                                                                null,
                                                                callback,
                                                                new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null)
                                                        )
                                                );
                                            }
                                        }
                                    }
                                }
                        );
                    }
                }
        ).start();
    }

    /**
     * Receives the face verification outcome; both methods are invoked on mainHandler's looper.
     */
    public interface FaceResultCallback {
        void onFaceResult(FaceResult faceResult);

        void onFaceError(FaceException faceException);
    }

    /**
     * Receives the ID-card upload outcome; errors after the file check arrive on mainHandler's
     * looper, while the missing-file error arrives on the caller's thread.
     */
    public interface IdCardResultCallback {
        void onIdCardResult(IdCardResult idCardResult);

        void onIdCardError(FaceException faceException);
    }
}
