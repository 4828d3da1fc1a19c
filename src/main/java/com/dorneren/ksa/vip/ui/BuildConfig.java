package com.dorneren.ksa.vip.ui;

public final class BuildConfig {
}
