/*
 * Stand-in for the host's remote-config hook (BusExtConfig.fetchRemoteConfig), which no registry
 * serves and whose endpoint the code names nowhere. There is no remote config here: the fetch
 * delivers no data and only signals completion.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;

public final class BusExtConfig {

    private BusExtConfig() {
    }

    public static void fetchRemoteConfig(Activity activity, JsonCallback callback) {
        callback.onComplete();
    }
}
