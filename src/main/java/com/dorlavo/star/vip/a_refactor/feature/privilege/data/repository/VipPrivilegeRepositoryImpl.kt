/*
 * Reads and writes a user's VIP privilege settings through the remote API service and returns the
 * domain model. Both methods unwrap the call with executeApiOnResultMsgSuspend and throw when the
 * API state is false, so callers must catch failures. Server fields are renamed on the way out:
 * cloakingPower becomes onlineInvisibleStatus, onlineNoticeChoose becomes invisibleVisitStatus and
 * followPower becomes antiTrackingStatus.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.data.repository

import com.rentelix.lib.api.call.executeApiOnResultMsgSuspend
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.dto.VipPrivilegeDto
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.mapper.VipPrivilegeDataMapper
import com.dorlavo.star.vip.a_refactor.feature.privilege.data.source.remote.VipPrivilegeRemoteDataSource
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.model.VipPrivilege
import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.repository.VipPrivilegeRepository

/**
 * VIP 特权仓库实现
 */
class VipPrivilegeRepositoryImpl(
    private val remoteDataSource: VipPrivilegeRemoteDataSource,
    private val dataMapper: VipPrivilegeDataMapper
) : VipPrivilegeRepository {

    override suspend fun fetchVipPrivilege(userId: String): VipPrivilege {
        val entity = remoteDataSource.apiService.getVipSetting(userId).executeApiOnResultMsgSuspend()
        if (!entity.apiState) {
            // Prefers the API's own throwable and falls back to a generic IllegalStateException.
            throw entity.apiThrowable ?: IllegalStateException("getVipSetting error")
        }
        // A null payload yields the model defaults: anti-tracking 1, the other two 0.
        val dto = entity.apiData as VipPrivilegeDto?
        return dataMapper.run {
            if (dto == null) {
                VipPrivilege()
            } else {
                VipPrivilege(
                    onlineInvisibleStatus = dto.cloakingPower,
                    invisibleVisitStatus = dto.onlineNoticeChoose,
                    antiTrackingStatus = dto.followPower
                )
            }
        }
    }

    override suspend fun updatePrivilegeStatus(
        cloakingPower: Int,
        onlineNoticeChoose: Int,
        followPower: Int
    ): VipPrivilege {
        // Keys are the server field names, and linkedMapOf keeps them in this order.
        val body = linkedMapOf(
            "cloakingPower" to cloakingPower,
            "onlineNoticeChoose" to onlineNoticeChoose,
            "followPower" to followPower
        )
        val entity = remoteDataSource.apiService.updateUser(body).executeApiOnResultMsgSuspend()
        if (!entity.apiState) {
            throw entity.apiThrowable ?: IllegalStateException("updateVipPrivilege error")
        }
        // Echoes the submitted values instead of re-reading them from the server, once the update
        // succeeds.
        return VipPrivilege(
            onlineInvisibleStatus = cloakingPower,
            invisibleVisitStatus = onlineNoticeChoose,
            antiTrackingStatus = followPower
        )
    }
}
