/*
 * A serializable carrier of VIP introduction entries and the current level. It defaults to an
 * empty list and level 0.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.data.dto

import com.dorlavo.star.vip.model.VipIntroductionBean
import java.io.Serializable

data class VipDto(
    val vipIntroductionList: List<VipIntroductionBean> = emptyList(),
    val currentVipLevel: Int = 0
) : Serializable
