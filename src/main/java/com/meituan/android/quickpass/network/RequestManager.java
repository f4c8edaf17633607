/*
 * Concrete request manager that takes its Retrofit from RetrofitProvider and never claims errors,
 * so every failure reaches the callback's onError. Two lazily built instances exist, one per
 * isTest value, and each is created with double-checked locking over a volatile field.
 */
package com.meituan.android.quickpass.network;

import android.support.annotation.NonNull;

import retrofit2.Retrofit;

public class RequestManager extends BaseRequestManager {
    private static volatile RequestManager instance;
    private static volatile RequestManager testInstance;

    public RequestManager(boolean isTest) {

    }

    public static RequestManager getInstance() {
        return getInstance(false);
    }

    private static RequestManager getProdInstance() {
        // The first null check avoids the lock once the instance exists. The second check, inside
        // the lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (RequestManager.class) {
                if (instance == null) {
                    instance = new RequestManager(false);
                }
            }
        }
        return instance;
    }

    /**
     * Both instances get their Retrofit from the same provider, so test and production requests
     * share one base URL and client.
     */
    public static RequestManager getInstance(boolean isTest) {
        RequestManager requestManager;
        if (isTest) {
            requestManager = getTestInstance();
        } else {
            requestManager = getProdInstance();
        }
        return requestManager;
    }

    private static RequestManager getTestInstance() {
        if (testInstance == null) {
            synchronized (RequestManager.class) {
                if (testInstance == null) {
                    testInstance = new RequestManager(true);
                }
            }
        }
        return testInstance;
    }

    @Override
    protected Retrofit getRetrofit() {
        return RetrofitProvider.getRetrofit();
    }

    @Override
    protected boolean handleError(@NonNull RequestCallback callback, Exception exception) {
        // False means the error is never consumed here.
        return false;
    }
}
