package com.rentelix.lib.rtc.zego.sdk;

public final class BuildConfig {
    public static final String BUILD_TYPE = "product";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.rentelix.lib.rtc.zego.sdk";
}
