/*
 * Holds one lazily built Retrofit shared process-wide. It is configured with an OkHttp client that
 * carries the common and logging interceptors, main-thread callbacks, and the Gson converter that
 * unwraps envelopes. getRetrofit builds it on the first call under a class lock and returns the
 * same instance afterwards.
 */
package com.meituan.android.quickpass.network;

import android.os.Handler;
import android.os.Looper;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.qrcode.BuildConfig;
import com.meituan.android.quickpass.network.interceptor.AuxiliaryInterceptor;
import com.meituan.android.quickpass.network.interceptor.CommonInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider {
    private static volatile Retrofit retrofit;
    private static volatile Retrofit cachedRetrofit;


    private OkHttpClient httpClient = new OkHttpClient();

    private RetrofitProvider() {
        httpClient.interceptors().add(new CommonInterceptor());
        httpClient.interceptors().add(new AuxiliaryInterceptor());
    }

    public static void resetCache() {
        cachedRetrofit = null;
    }

    private static Retrofit getOrCreateRetrofit() {
        if (retrofit == null) {
            synchronized (RetrofitProvider.class) {
                if (retrofit == null) {
                    // The host is read only at first build. A later host change does not reach the
                    // existing instance.
                    // Callbacks on the main thread, as Retrofit does by itself only when it
                    // detects the Android runtime.
                    retrofit = new Retrofit.Builder().client(createHttpClient())
                            .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                            .baseUrl(System.getProperty("bus.server", RealTimeBusManager.getHost()))
                            .addConverterFactory(new EnvelopeConverterFactory(
                                    GsonConverterFactory
                                    .create()))
                            .build();
                }
            }
        }
        return retrofit;
    }

    public static Retrofit getRetrofit() {
        return getOrCreateRetrofit();
    }

    private static OkHttpClient createHttpClient() {
        // BODY logs the full request and response, including bodies, in debug builds; NONE logs
        // nothing otherwise.
        HttpLoggingInterceptor.Level logLevel =
                BuildConfig.DEBUG
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        // Application interceptors run in the order they are added, so the logged request already
        // includes whatever CommonInterceptor changes.
        return new OkHttpClient.Builder().addInterceptor(new CommonInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(logLevel))
                .build();
    }

}
