package com.weltenor.xxapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltenor.xxapp.wx.liangxi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "liangxi";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3.1";
  // Fields from the variant
  public static final String APPURL = "http://app.example/appapi-lx/app/api/liangxi/";
}
