/*
 * Stand-in for the verification SDK's net environment hook: the app tells the SDK which of its
 * server environments to use.
 */
package com.meituan.android.yoda.plugins;

public interface NetEnvHook {
    int getNetEnv();
}
