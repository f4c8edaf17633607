/*
 * Reuses TitleButtonHandler's button logic and only chooses which config it edits.
 */
package com.meituan.android.bus.external.web.handler;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.TitleBarParams;
import com.meituan.android.bus.external.web.ui.TitleButton;

/**
 * setLRButton: sets the LR title button as setLLButton sets LL.
 */
public class LeftRightButtonHandler extends TitleButtonHandler {
    public LeftRightButtonHandler(@NonNull ISuperWebHost delegate) {
        super(delegate);
    }

    @Override
    TitleButton.ButtonConfig buttonParam(TitleBarParams params) {
        // Selects the LR config, the second slot from the left.
        return params.getLRBtnParam();
    }
}
