package com.lannolio.ksa.user.core.entity

import java.io.Serializable

/**
 * 家族消息
 * @param familyRoomId 所属房间id
 * @param familyOwner 族长
 * @param familyImg 家族图标
 * @param familyName 家族名字
 * @param familyNum 家族数量
 * @param familyType 家族类型
 * @param id 家族id
 * @param level 家族等级
 * @param onlineNum 在线人数
 */
data class FamilyData(
    var familyRoomId: Long?,
    var familyOwner: Long?,
    var familyImg: String?,
    var familyName: String?,
    var familyNum: Int?,
    var familyType: Int?,
    var id: Int?,
    var level: Int?,
    var onlineNum: Int?,
): Serializable
