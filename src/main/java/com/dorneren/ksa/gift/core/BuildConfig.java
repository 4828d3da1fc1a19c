package com.dorneren.ksa.gift.core;

public final class BuildConfig {
}
