package com.privalia.lib.route.constants

/**
 * 房间模块相关bundle KEY（KSA）
 */
object RoomBundleConstants
