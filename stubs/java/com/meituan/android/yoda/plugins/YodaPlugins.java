/*
 * Stand-in for the verification SDK's plugin registry (com.meituan.android.yoda.plugins): it
 * keeps the hooks the app registers; a later registration replaces an earlier one.
 */
package com.meituan.android.yoda.plugins;

public class YodaPlugins {
    private static final YodaPlugins INSTANCE = new YodaPlugins();

    private NetEnvHook netEnvHook;
    private FingerPrintHook fingerPrintHook;

    public static YodaPlugins getInstance() {
        return INSTANCE;
    }

    public void registerNetEnvHook(NetEnvHook hook) {
        netEnvHook = hook;
    }

    public void registerFingerPrintHook(FingerPrintHook hook) {
        fingerPrintHook = hook;
    }
}
