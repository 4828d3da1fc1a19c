package com.dorlavo.star.vip.model

import java.io.Serializable

/**
 * VIP专属装扮的数据类
 *
 * @param vipLevel VIP等级
 * @param bgResId 背景资源ID
 * @param iconResId 图标资源ID
 * @param name 装扮名称
 * @param iconUrl 装扮图标URL
 * @param previewUrl 预览URL
 * @param resourceUrl 资源URL
 * @param hasPrivilege 是否享有当前角色等级权益 0-无 1-有
 */
class VIPOutfitBeanItem(
    val vipLevel: Int,
    val bgResId: Int,
    val iconResId: Int,
    val name: String,
    val iconUrl: String? = null,
    val previewUrl: String? = null,
    val resourceUrl: String? = null,
    val hasPrivilege: Int = 1 // 0-无 1-有
) : Serializable
