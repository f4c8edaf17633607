/*
 * Changes the title bar text to the string the page sends.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * setTitle: shows {"title"} in the title bar.
 */
public class TitleHandler extends BaseHandler {
    public TitleHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData data) {
        // A missing title becomes an empty string, which clears the bar's text. recover on the
        // next load restores the opening title.
        getSuperWebHost().getWebViewModel().getTitleBarParams().setTitleText(data.argsJson.optString("title"));
        // Changing the params alone does not redraw the bar; updateView applies the new text.
        getSuperWebHost().updateView();
        jsCallback(null);
    }
}
