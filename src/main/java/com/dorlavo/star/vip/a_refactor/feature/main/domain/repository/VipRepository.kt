/*
 * A contract for suspending loads of the VIP data and of the special privilege list. The privilege
 * list may be null.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.domain.repository

import com.dorlavo.star.vip.a_refactor.feature.main.domain.model.Vip
import com.dorlavo.star.vip.model.VipIntroductionBean

interface VipRepository {
    suspend fun getVipData(): Vip
    suspend fun getVipPrivilegeItemList(): ArrayList<VipIntroductionBean.SpecialPrivilegeBean>?
}
