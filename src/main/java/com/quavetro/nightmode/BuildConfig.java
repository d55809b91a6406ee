package com.quavetro.nightmode;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavetro.nightmode";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nightmode1";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
