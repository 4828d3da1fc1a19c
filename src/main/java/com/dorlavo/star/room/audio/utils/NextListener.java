/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.dorlavo.star.room.audio.utils;

public interface NextListener {
}
