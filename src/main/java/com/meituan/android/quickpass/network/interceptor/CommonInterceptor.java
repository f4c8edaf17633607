/*
 * OkHttp interceptor that rebuilds every request's form body. It reads the fields the request
 * already has, adds the shared ones from buildCommonParams, and sends the request on as a POST
 * with the merged form.
 */
package com.meituan.android.quickpass.network.interceptor;

import android.location.Location;
import android.os.Build;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.common.FormBodyUtils;
import com.meituan.android.quickpass.data.LocationHolder;
import com.meituan.android.quickpass.dota.QuickPassCore;
import com.meituan.android.quickpass.hahaha.AppConstants.RequestParams;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求（都是 POST）的表单加上公共参数。
 * 位置取自 LocationHolder，格式为“纬度,经度”。
 */
public class CommonInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = FormBodyUtils.parseFormBody(request.body());
        // putAll lets a shared value replace any field of the same name that the request already
        // carried.
        params.putAll(buildCommonParams());
        // The rebuilt request is always a POST with a form body, whatever its original method was.
        return chain.proceed(request.newBuilder().post(FormBodyUtils.buildFormBody(params)).build());
    }

    private static Map<String, String> buildCommonParams() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put(RequestParams.cityId, RealTimeBusManager.getCityId());
        params.put(RequestParams.app, RealTimeBusManager.getAppName());
        params.put(RequestParams.userId, QuickPassCore.getUserId());
        // Without a config, the token field gets the RequestParams placeholder instead of calling
        // getUserToken.
        params.put(RequestParams.token, QuickPassCore.getConfig() == null ? RequestParams.emptyValue : QuickPassCore.getConfig().getUserToken());
        params.put(RequestParams.sdkVersion, QuickPassCore.sdkVersion);
        params.put(RequestParams.platform, "android");
        params.put(RequestParams.osVersion, Build.VERSION.RELEASE);
        params.put(RequestParams.deviceType, Build.MODEL);
        params.put(RequestParams.netType, String.valueOf(CommonUtils.getNetworkType()));
        // Read on each request, so every call carries its own send time in milliseconds.
        params.put(RequestParams.clientTime, String.valueOf(System.currentTimeMillis()));
        Location location = LocationHolder.getInstance().getLocation();
        // location and gpsType are added together or left out together, for example 39.9,116.4
        // with wgs84.
        if (location != null) {
            params.put(RequestParams.location, location.getLatitude() + "," + location.getLongitude());
            params.put(RequestParams.gpsType, "wgs84");
        }
        return params;
    }
}
