/*
 * A Serializable holder for a path string and a flag, empty and false by default.
 */
package com.dorlavo.star.room.micro.model

import java.io.Serializable

class MicroWaveBean : Serializable {
    var isAsset = false
    var wavePath: String = ""
}
