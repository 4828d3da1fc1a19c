package com.dorlavo.star.vip.a_refactor.feature.privilege.domain.repository

import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.model.VipPrivilege

/**
 * vip 特权仓库接口
 */
interface VipPrivilegeRepository {

    /**
     * 获取隐私特权
     */
    suspend fun fetchVipPrivilege(uid: String): VipPrivilege

    /**
     * 修改隐私特权状态
     */
    suspend fun updatePrivilegeStatus(onlineInvisibleStatus: Int, invisibleVisitStatus: Int, antiTrackingStatus: Int): VipPrivilege
}
