package com.meituan.android.quickpass.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Named only next to CommonInterceptor in RetrofitProvider's constructor; nothing in the project
 * says what else it adds, so it passes each request on unchanged.
 */
public class AuxiliaryInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
