package com.cq.game.provider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
