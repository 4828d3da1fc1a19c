package com.lannolio.lite.lib.resources.cache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lannolio.lite.lib.resources.cache";
  public static final String BUILD_TYPE = "product";
}
