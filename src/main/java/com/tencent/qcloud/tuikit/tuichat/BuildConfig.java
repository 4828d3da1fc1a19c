package com.tencent.qcloud.tuikit.tuichat;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.tencent.qcloud.tuikit.tuichat";
    public static final String BUILD_TYPE = "product";
}
