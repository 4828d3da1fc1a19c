/*
 * Declares an empty internal object in the screen message package.
 */
package com.dorlavo.star.room.screenmsg

internal object SudGameInviteUtils
