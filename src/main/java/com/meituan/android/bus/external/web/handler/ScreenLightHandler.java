/*
 * Changes only this activity window's brightness, not the system setting, from a value the page
 * sends.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.view.WindowManager;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * changeScreenLight: sets this window's brightness to {"light"} from 0 to 1; a negative value
 * gives the brightness back to the system setting.
 */
public class ScreenLightHandler extends BaseHandler {
    public ScreenLightHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        Activity activity = getActivity();
        // The brightness belongs to the activity's window, so without an activity there is nothing
        // to change.
        if (activity == null) {
            jsCallbackError("getActivity is null");
            return;
        }
        // If light is missing or not a number, it reads as -1, which hands brightness back to the
        // system.
        double light = data.argsJson.optDouble("light", -1);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Examples: light 0.3 sets 0.3, light 1.5 is capped at 1.0, and light -1 sets
        // BRIGHTNESS_OVERRIDE_NONE. Values are capped above but not floored.
        params.screenBrightness = light < 0 ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : (float) Math.min(light, 1);
        // Editing the attributes object alone changes nothing on screen; setting it back on the
        // window applies the change.
        activity.getWindow().setAttributes(params);
        jsCallback(null);
    }
}
