/*
 * Serializable holder for a progress value, return code and stage, all zero-defaulted.
 */
package com.cq.game.provider.bean

import java.io.Serializable

class SudProgress : Serializable {
    var progress : Int = 0

    var retCode : Int = 0

    var stage : Int = 0
}
