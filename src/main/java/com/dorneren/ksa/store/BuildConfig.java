package com.dorneren.ksa.store;

public final class BuildConfig {
}
