package com.lorvovio.moodnote;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.txjgytd.zyyybwl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ApkBuild";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.2";
  // Field from build type: release
  public static final String APP_NAME = "专业语音备忘录";
  // Field from build type: release
  public static final String COMPANY = "示例软件集团";
}
