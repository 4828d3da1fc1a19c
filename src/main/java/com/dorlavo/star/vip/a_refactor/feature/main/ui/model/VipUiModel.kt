/*
 * Immutable pair of introduction list and current level, defaulting to empty and zero.
 */
package com.dorlavo.star.vip.a_refactor.feature.main.ui.model

import com.dorlavo.star.vip.model.VipIntroductionBean

data class VipUiModel(
    val vipIntroductionList: List<VipIntroductionBean> = emptyList(),
    val currentVipLevel: Int = 0
)
