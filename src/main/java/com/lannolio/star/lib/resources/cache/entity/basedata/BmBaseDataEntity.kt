/*
 * Wraps a list of BaseDataBean records with a local version and an integrality flag.
 */
package com.lannolio.star.lib.resources.cache.entity.basedata

import java.io.Serializable

class BmBaseDataEntity : Serializable {
    var localVersion : Long? = 0
    /**
     * The getter turns a stored null into false, so readers never see null.
     */
    var localIntegrality : Boolean? = false
        get() = field ?: false

    var itemListData: List<BaseDataBean>? = null
}
