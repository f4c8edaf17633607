/*
 * Retrofit interface for the realtime bus endpoints: each method maps to a POST path and returns a
 * Call that the caller executes or enqueues. Methods with parameters are form-encoded and send
 * each @Field as a name=value pair in the body, while the nearby and collect-list queries send no
 * fields. Favorites are identified by line number and direction, and arrival notifications are
 * identified by stop number as well.
 */
package com.meituan.android.quickpass.data;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BusApi {
    @POST("/transformers/thor/realtime/bus/get/nearbybusinfo")
    Call<List<BusLineList>> nearbyBusInfo();

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/get/bus/realtime")
    Call<List<RealTimeList>> realTimeBuses(@Field("buses") String buses);

    /**
     * The response is typed Object, so no specific response structure is mapped for the add and
     * delete calls.
     */
    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/collect/add")
    Call<Object> addCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/collect/delete")
    Call<Object> removeCollect(@Field("lineNo") String lineNo, @Field("direction") int direction);

    @POST("/transformers/thor/realtime/bus/collect/list")
    Call<List<BusLineDetail>> getCollectList();

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/get/querylinedetail")
    Call<List<BusLineDetail>> batchRealTimeBuses(@Field("lines") String line);

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/collect/get")
    Call<CollectInfo> queryCollectInfo(@Field("lines") String lines);

    /**
     * The Java parameter city is sent under the form name scope.
     */
    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/get/businfo")
    Call<List<BusLineDetail>> searchBus(@Field("keyword") String keyword, @Field("scope") String city);

    /**
     * staionNo is sent as stopNo and dir as direction; the form names, not the parameter names,
     * reach the server.
     */
    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/get/latestStop")
    Call<StopInfo> latestStop(@Field("lineNo") String lineNo, @Field("stopNo") String staionNo, @Field("direction") int dir);

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/notify/get")
    Call<Notify> queryStop(@Field("lineNo") String lineNo, @Field("stopNo") String staionNo, @Field("direction") int dir);

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/notify/add")
    Call<Object> addNotify(@Field("lineNo") String lineNo, @Field("stopNo") String staionNo, @Field("direction") int dir);

    @FormUrlEncoded
    @POST("/transformers/thor/realtime/bus/notify/delete")
    Call<Object> removeNotify(@Field("lineNo") String lineNo, @Field("stopNo") String staionNo, @Field("direction") int dir);

}
