package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.model

/**
 * vip 特权页 ui 状态
 *
 */
data class VipPrivilegeUiState(

    /**
     * 加载状态
     */
    val loading: Boolean = false,

    /**
     * vip特权
     */
    val vipPrivilege: VipPrivilegeUiModel = VipPrivilegeUiModel(),

    /** 当前用户UID */
    val uid: String = "",
)
