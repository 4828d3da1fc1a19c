/*
 * Mutable serializable holder of activity alert-window, tab URL, identity and skip-target fields,
 * each defaulting to zero, false or null.
 */
package com.dorlavo.star.room.dialog.m

import java.io.Serializable

class H5FunnyInfo : Serializable {
    var alertWinLoc: Int = 0
    var alertWinPic: String? = null
    var isAlertWin: Boolean = false
    var actAlertVersion: String? = null
    var isCheck: Boolean = false
    var tabUrl: String? = null
    var actId: String? = null
    var actName: String? = null
    var type = 0
    var skipType = 0
    var skipUrl: String? = null

}
