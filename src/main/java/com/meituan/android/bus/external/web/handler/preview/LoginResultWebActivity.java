/*
 * A base web activity that listens for login results. onCreate registers a receiver for the action
 * "tychebus:loginResult" with the application's LocalBroadcastManager, and onDestroy unregisters
 * that same receiver instance. Subclasses get this behaviour as long as their overrides call
 * through to both callbacks.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;

import com.meituan.android.bus.external.web.WebActivity;

public abstract class LoginResultWebActivity extends WebActivity {

    private LoginResultReceiver receiver;

    private void initLoginResultReceiver() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("tychebus:loginResult");
        receiver = new LoginResultReceiver(this);

        LocalBroadcastManager.getInstance(this.getApplication()).registerReceiver(receiver,
                intentFilter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLoginResultReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this.getApplication()).unregisterReceiver(receiver);
    }
}
