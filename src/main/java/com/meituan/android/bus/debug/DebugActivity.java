package com.meituan.android.bus.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.debugkit.core.DebugKit;
import com.meituan.android.bus.app.preview.BasePreviewActivity;
import com.meituan.android.bus.jinzhou.R;

/**
 * The debug-info screen: it shows the module installed in DebugKit.
 */
public class DebugActivity extends BasePreviewActivity {

    /**
     * An Intent to this screen. It carries FLAG_ACTIVITY_NEW_TASK, so the application context can
     * start it.
     */
    public static Intent showDebugInfo(Context context) {
        return new Intent(context, DebugActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_activity_base);
        // A recreated screen gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            DebugKit.open(this, R.id.content);
        }
    }
}
