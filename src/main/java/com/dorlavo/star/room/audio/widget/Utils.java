/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorlavo.star.room.audio.widget;

public class Utils {
}
