/*
 * Holds the three VIP privilege flags as serializable integers received from the server.
 */
package com.dorlavo.star.vip.a_refactor.feature.privilege.data.dto

import java.io.Serializable

class VipPrivilegeDto(
    var onlineNoticeChoose: Int = 0,
    var followPower: Int = 1,
    var cloakingPower: Int = 0
) : Serializable
