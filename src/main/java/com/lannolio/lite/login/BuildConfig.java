package com.lannolio.lite.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lannolio.lite.login";
  public static final String BUILD_TYPE = "product";
}
