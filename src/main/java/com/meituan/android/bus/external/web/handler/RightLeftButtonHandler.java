/*
 * A TitleButtonHandler whose only override, buttonParam, takes the RL button's config from the
 * TitleBarParams it is given; the constructor passes the host on unchanged.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * setRLButton: sets the RL title button as setLLButton sets LL.
 */
public class RightLeftButtonHandler extends TitleButtonHandler {
    public RightLeftButtonHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    @Override
    TitleButton.ButtonConfig buttonParam(TitleBarParams params) {
        // This getter is the one thing that sets the class apart from RightButtonHandler, which
        // reads getRRBtnParam.
        return params.getRLBtnParam();
    }
}
