/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.dorlavo.star.room.audio.even;

public class MusicCycleEven {
}
