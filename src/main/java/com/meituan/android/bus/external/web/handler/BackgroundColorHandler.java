/*
 * Parses the page's colour string and applies it to the host's background.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * setBackgroundColor: the page background {"color"} ("#RRGGBB", "#AARRGGBB" or a colour name).
 */
public class BackgroundColorHandler extends BaseHandler {
    public BackgroundColorHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        try {
            // If parseColor throws, setBackgroundColor is skipped, so the background keeps its old
            // colour.
            getSuperWebHost().setBackgroundColor(Color.parseColor(data.argsJson.optString("color")));
            jsCallback(null);
        } catch (IllegalArgumentException e) {
            // The parser's own message is passed to the page as the error text.
            jsCallbackError(e.getMessage());
        }
    }
}
