package com.zaltaza.merlothealth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zaltaza.merlothealth";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "androidyingyong";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "6.10";
}
