/*
 * A TitleButtonHandler whose only override, buttonParam, takes the RR button's config from the
 * TitleBarParams it is given; the constructor passes the host on unchanged.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * setRRButton: sets the RR title button as setLLButton sets LL.
 */
public class RightButtonHandler extends TitleButtonHandler {
    public RightButtonHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    @Override
    TitleButton.ButtonConfig buttonParam(TitleBarParams params) {
        // This getter is the one thing that sets the class apart from RightLeftButtonHandler.
        return params.getRRBtnParam();
    }
}
