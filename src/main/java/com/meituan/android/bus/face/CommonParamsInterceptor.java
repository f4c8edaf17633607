/*
 * Adds a fixed set of common form parameters to requests sent through the OkHttp client it is
 * installed on. buildCommonParams gathers the values from FaceSdk's static state and from
 * DeviceIdHelper. intercept reads the existing body as UTF-8 text, serializes the common
 * parameters through a FormBody, joins the two texts with '&' and sends the result as a new POST
 * body.
 */
package com.meituan.android.bus.face;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

final class CommonParamsInterceptor implements Interceptor {

    /**
     * Writes the body into an in-memory buffer and returns it as UTF-8 text; a null body or a
     * write failure gives an empty string.
     */
    private String readBody(RequestBody requestBody) {
        try {
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            }
            else {
                return "";
            }
        }
        catch (IOException e) {
            return "";
        }
    }

    static Map<String, String> buildCommonParams() {
        Map<String, String> map = new HashMap<>();
        map.put("platform", "4");
        map.put("uuid", DeviceIdHelper.getDeviceId(FaceSdk.appContext));
        map.put("ua", "MT-SDK-Android");
        map.put("version", "2.0.0");
        map.put("partner", FaceSdk.appContext.getResources().getString(R.string.bus_face_partnerid));
        map.put("needFaceUrl", "true");
        map.put("appId", FaceSdk.appId);
        // A trailing '.debug' is removed from the package name, so a.b.debug is sent as a.b.
        String tmpPackageId = "";
        if (FaceSdk.appContext != null) {
            tmpPackageId = FaceSdk.appContext.getPackageName();
            if (tmpPackageId.endsWith(".debug")) {
                tmpPackageId = tmpPackageId.substring(0, tmpPackageId.length() - ".debug".length());
            }
        }
        map.put("packageId", tmpPackageId);
        return map;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String prevContent = readBody(request.body());
        String commonParaContent = prevContent;
        FormBody.Builder builder = new FormBody.Builder();
        Map<String, String> common_params = buildCommonParams();
        for (String key : common_params.keySet()) {
            builder.add(key, common_params.get(key));
        }
        // The '&' is added only when the original body had content, so body 'x=1' becomes
        // 'x=1&platform=4&...' with the common pairs in HashMap order; with no body the result is
        // just the common pairs.
        commonParaContent += (commonParaContent.length() > 0 ? "&" : "") + readBody(builder.build());
        // The original content type is kept when a body existed; otherwise form-urlencoded is
        // used, because the new body is always form text.
        Request newRequest = chain.request()
                .newBuilder()
                .post(
                        RequestBody.create(
                                request.body() == null ? MediaType.parse("application/x-www-form-urlencoded") : request.body().contentType(),
                                commonParaContent
                        )
                )
                .build();
        return chain.proceed(newRequest);
    }
}
