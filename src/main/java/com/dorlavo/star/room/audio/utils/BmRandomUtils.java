/*
 * Declares no fields or methods and has no behavior of its own.
 */
package com.dorlavo.star.room.audio.utils;

public class BmRandomUtils {
}
