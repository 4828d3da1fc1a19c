package com.android.alpha_player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
