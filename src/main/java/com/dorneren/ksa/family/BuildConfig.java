package com.dorneren.ksa.family;

public final class BuildConfig {
}
