/*
 * Serializable data pair of a mutable uid and fixed volume.
 */
package com.dorlavo.star.room.bean

import java.io.Serializable

data class MicroWheatEntity(var uid: Int, val volume: Int) : Serializable
