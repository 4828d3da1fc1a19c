package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model

import java.io.Serializable

/**
 * Defaults differ: anti-tracking starts on (1), while both invisibility flags start off (0).
 */
data class VipPrivilegeUiModel(
    /**
     * 隐身状态（网络探测）状态
     *
     * 0:默认关闭状态 1：开启状态
     */
    val onlineInvisibleStatus: Int = 0,

    /**
     * 隐身访问状态
     *
     * 0:默认关闭状态 1：开启状态
     */
    val invisibleVisitStatus: Int = 0,

    /**
     * 防止轨迹追踪 状态
     *
     * 0:关闭状态 1：默认开启状态
     */
    val antiTrackingStatus: Int = 1,
) : Serializable
