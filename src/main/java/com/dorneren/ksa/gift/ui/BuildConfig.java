package com.dorneren.ksa.gift.ui;

public final class BuildConfig {
}
