/*
 * Interface declaring no constants or methods, so implementers inherit nothing from it.
 */
package com.android.alpha_player.controller;

public interface PlayerControllerConstants {
}
