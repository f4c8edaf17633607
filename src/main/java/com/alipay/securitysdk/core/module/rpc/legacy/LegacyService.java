/*
 * Marker interface with no methods; LegacyServiceImpl implements it.
 */
package com.alipay.securitysdk.core.module.rpc.legacy;

public interface LegacyService {
}
