/*
 * Groups route constant holders as nested objects named per area, from WebView through RankRoute,
 * each of which declares no members.
 */
package com.privalia.lib.route.constants

object KSARouteConstants {

    /**
     * Web通用页面路由相关
     */
    object WebView

    /**
     * 房间
     */
    object RoomRoute

    /**
     * 用户 User
     */
    object UserRoute

    /**
     * 用户社交模块
     */
    object UserSocialRoute

    object ImRoute

    object StoreRoute

    /**
     * 钱包
     */
    object WalletRoute

    /**
     * 关于我
     */
    object MeRoute

    object FamilyRoute

    object FaceRoute

    object RankRoute
}
