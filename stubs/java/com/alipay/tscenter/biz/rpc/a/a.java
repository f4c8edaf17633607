/*
 * Stand-in for the verify RPC service interface of the Alipay security report SDK (no registry
 * serves it): the gateway answers the request's verification as JSON {"success": bool}.
 */
package com.alipay.tscenter.biz.rpc.a;

public interface a {

    String a(String request);
}
