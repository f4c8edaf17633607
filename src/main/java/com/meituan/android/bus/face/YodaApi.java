/*
 * Retrofit interface that form-posts the confirm flow's request and response codes, relative to
 * the client's base URL, and returns the server envelope.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.Envelope;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

interface YodaApi {
    @FormUrlEncoded
    @POST("apiqr/gateway/yoda/yodaResult")
    Call<Envelope<Object>> postYodaResult(@Field("request_code") String requestCode, @Field("response_code") String responseCode);
}
