/*
 * Declares a singleton object with no members, state or methods.
 */
package com.dorlavo.star.room.audio.utils

object PermissionUtils {

}
