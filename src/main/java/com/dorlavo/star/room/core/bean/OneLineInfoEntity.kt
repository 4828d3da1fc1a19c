/*
 * Serializable holder with a count field and an optional list of OnlineInfoBean.
 */
package com.dorlavo.star.room.core.bean

import java.io.Serializable

class OneLineInfoEntity : Serializable {

    var count: Int = 0
    var list: MutableList<OnlineInfoBean>? = null

}
