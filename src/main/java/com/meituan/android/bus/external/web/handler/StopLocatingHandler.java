/*
 * Stops a location task that location or getLocation started, using the task ID the page gives.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BusLocationManager;

/**
 * stopLocating: stops the location task {"taskId"} ("common" when left out) that location or
 * getLocation started.
 */
public class StopLocatingHandler extends BaseHandler {
    public StopLocatingHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Both null arguments and a missing taskId fall back to "common", so a bare call stops the
        // default task.
        String taskId = data.argsJson == null ? "common" : data.argsJson.optString("taskId", "common");
        // The page is answered as soon as the task is removed; the removal does not report whether
        // the ID existed.
        BusLocationManager.getInstance(getApplicationContext()).removeById(taskId);
        jsCallback(null);
    }
}
