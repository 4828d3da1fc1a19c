package com.dorlavo.star.vip.a_refactor.feature.privilege.ui.mapper

/**
 * vip 特权 UI 模型映射器
 */
class VipPrivilegeUiMapper {
}
