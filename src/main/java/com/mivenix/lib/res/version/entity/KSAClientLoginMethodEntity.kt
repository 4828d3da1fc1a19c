/*
 * Serializable login-method payload: a version number plus the methods as one string.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

/**
 * 获取当前的登录方式
 */
internal class KSAClientLoginMethodEntity : Serializable {
    var version : Long = 0
    var loginMethods: String? = null   // 登录方式
}
