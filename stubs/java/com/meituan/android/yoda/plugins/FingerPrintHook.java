/*
 * Stand-in for the verification SDK's device fingerprint hook: the app hands the SDK a
 * fingerprint string.
 */
package com.meituan.android.yoda.plugins;

public interface FingerPrintHook {
    String requestfingerPrint();
}
