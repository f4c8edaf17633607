package com.meituan.android.bus;

public final class BuildConfig {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APPLICATION_ID = "com.meituan.android.bus.jinzhou";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jinzhou";
  public static final String BUILD_HASH = "0bd9564be4";
  public static final int BUILD_NUMBER = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final int VERSION_CODE = 100000100;
  public static final int VERSION_CODE_SHORT = 98;
  public static final boolean TEST_ENABLED = false;
  public static final String CITY_NAME = "\u9526\u5dde";
}
