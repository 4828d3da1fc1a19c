/*
 * Open, serializable base for list responses, holding a fans list and an uplimit that are both
 * nullable.
 */
package com.lannolio.lite.entity

import com.lannolio.lite.relation.data.UplimitInfo
import java.io.Serializable

open class FansListInfo: Serializable {
    var fansList: MutableList<FansInfo>? = null
    var uplimit: UplimitInfo? = null
}
