/*
 * The domain model of VIP introduction entries and the current level. It defaults to an empty list
 * and level 0.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.domain.model

import com.dorlavo.star.vip.model.VipIntroductionBean

data class Vip(
    val vipIntroductionList: List<VipIntroductionBean> = emptyList(),
    val currentVipLevel: Int = 0
)
