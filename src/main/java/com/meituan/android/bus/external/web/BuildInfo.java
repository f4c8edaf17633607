/*
 * Holds fixed build constants for the library; each is a static final primitive or String with a
 * constant value, so javac inlines it into callers, and changing one means recompiling them.
 */
package com.meituan.android.bus.external.web;

public final class BuildInfo {

    public final static String packageName = "com.meituan.android.bus.external.web";
    public final static String flavor = "app";
    public final static String libraryName = "TycheBus";
    public final static String buildType = "release";
    public final static String versionName = "2.0.3";
    public final static int versionCode = 5;
    public final static boolean isDebug = false;
    public final static boolean isLogEnabled = false;

}
