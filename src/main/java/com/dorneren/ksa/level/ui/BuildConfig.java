package com.dorneren.ksa.level.ui;

public final class BuildConfig {
}
