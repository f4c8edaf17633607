/*
 * Stand-in for the mobile RPC parameters class of the Alipay mobile RPC SDK (no registry serves
 * it): holds the app key that the RPC proxies send with each call.
 */
package com.alipay.android.phone.mrpc.core;

public class aa {

    String appKey;

    public void a(String appKey) {
        this.appKey = appKey;
    }
}
