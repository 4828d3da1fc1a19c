package com.dorlavo.star.vip.a_refactor.feature.privilege.domain.model

import java.io.Serializable

/**
 * VIP特权领域模型
 *
 * 表示用户VIP特权状态的业务对象
 *
 * @param onlineInvisibleStatus 在线不可见 (CloakingPower -> OnlineInvisibleStatus)
 * @param invisibleVisitStatus 隐身访问 (OnlineNoticeChoose -> InvisibleVisitStatus)
 * @param antiTrackingStatus 防追踪留痕 (FollowPower -> AntiTrackingStatus)
 */
data class VipPrivilege(
    val onlineInvisibleStatus: Int = 0, // 在线不可见状态
    val invisibleVisitStatus: Int = 0,   // 隐身访问状态
    val antiTrackingStatus: Int = 1      // 防追踪留痕状态
) : Serializable
