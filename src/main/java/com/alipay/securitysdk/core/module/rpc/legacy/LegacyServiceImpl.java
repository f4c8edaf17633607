/*
 * Lazily created singleton implementing LegacyService; it holds no state.
 */
package com.alipay.securitysdk.core.module.rpc.legacy;

import android.content.Context;

public class LegacyServiceImpl implements LegacyService {

    private static LegacyServiceImpl instance = null;

    private LegacyServiceImpl() {
    }

    /**
     * Both arguments are ignored. Synchronizing makes concurrent first calls share one instance.
     */
    public static synchronized LegacyServiceImpl getInstance(Context context, String appKey) {
        if (instance == null) {
            instance = new LegacyServiceImpl();
        }
        return instance;
    }
}
