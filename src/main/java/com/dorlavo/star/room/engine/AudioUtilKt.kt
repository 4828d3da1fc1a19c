/*
 * Declares an empty class with no members or behaviour.
 */
package com.dorlavo.star.room.engine

class AudioUtilKt {
}
