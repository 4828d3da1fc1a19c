/*
 * Serializable group of AMedal entries that share a category, data type and description.
 */
package com.lannolio.lite.login.expose

import java.io.Serializable
import java.util.ArrayList

class AMedalGroup : Serializable {
    var medalSubList: ArrayList<AMedal>? = null
    /**分类 */
    var levelCategory = 0
    /**0-勋章，1-等级，2-激励*/
    var dataType = 0

    var description = ""
}
