package com.cq.game.sud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
