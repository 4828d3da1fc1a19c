/*
 * Wraps the repository's privilege status update as one callable step.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.domain.usecase

import com.dorlavo.star.vip.a_refactor.feature.privilege.domain.repository.VipPrivilegeRepository

class UpdateVipPrivilegeUseCase(
    private val repository: VipPrivilegeRepository
) {
    /**
     * Passes the three statuses in the same order and returns the repository's updated privilege.
     */
    suspend operator fun invoke(onlineInvisibleStatus: Int, invisibleVisitStatus: Int, antiTrackingStatus: Int) =
        repository.updatePrivilegeStatus(onlineInvisibleStatus, invisibleVisitStatus, antiTrackingStatus)
}
