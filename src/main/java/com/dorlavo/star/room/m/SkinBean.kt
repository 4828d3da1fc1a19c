/*
 * Serializable pair of a code and a countdown, defaulting to empty and zero.
 */
package com.dorlavo.star.room.m

import java.io.Serializable

class SkinBean : Serializable {
    var code : String = ""
    var countdown : Long = 0
}
