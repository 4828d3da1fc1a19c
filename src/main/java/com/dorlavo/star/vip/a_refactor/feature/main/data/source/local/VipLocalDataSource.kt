/*
 * A companion object holds process-wide shared state: five preset slots that start as null, and a
 * nullable cached privilege list.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.data.source.local

import com.dorlavo.star.vip.model.VipIntroductionBean

class VipLocalDataSource {
    companion object {
        /**
         * The array is fixed at five elements, but its slots can still be reassigned.
         */
        val presetBeans: Array<VipIntroductionBean?> = arrayOfNulls(5)
        var cachedList: ArrayList<VipIntroductionBean.SpecialPrivilegeBean>? = null
    }
}
