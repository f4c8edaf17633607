/*
 * Stand-in for the RPC factory interface of the Alipay mobile RPC SDK (no registry serves it):
 * builds a proxy for an RPC service interface.
 */
package com.alipay.android.phone.mrpc.core;

public interface w {

    <T> T a(Class<T> service, aa params);
}
