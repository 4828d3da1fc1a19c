package com.privalia.lib.route.constants

/**
 * 用户模块相关bundle KEY（KSA）
 */
object KSAUserBundleKey
