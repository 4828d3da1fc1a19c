/*
 * Serializable medal entry with a data type, a lock flag that defaults to locked, and an optional
 * MedalTypeBean.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable

data class AMedal(val dataType:Int = 0,val isLock:Boolean = true) :
    Serializable {

    var medalBean: MedalTypeBean? = null
}
