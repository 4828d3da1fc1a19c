/*
 * Holds the request body for device verification during login. Its nullable fields cover several
 * login flows, and each constructor fills only one flow's fields, leaving the rest null or 0. It
 * implements java.io.Serializable.
 */
package com.lannolio.lite.login.data

import java.io.Serializable

/**
 * request body
 */
class VerifyDeviceBean : Serializable{
    var loginType = 0

    var password: String? = null  //登录密码

    var countryCode: String? = null //国家区号

    var areaCode: String? = null

    var accountNo: String? = null  //注册账号

    var account: String? = null  //登录账号

    var openid: String? = null

    var unionid: String? = null

    var access_token: String? = null  //授权token

    var type = 0

    var msgCode: String? = null  //手机验证码

    var accessType = 0

    var deviceToken: String? = null

    var email: String? = null //邮箱

    /**
     * Sets only loginType; the other fields can be assigned later through their var properties.
     */
    constructor(loginType: Int) {
        this.loginType = loginType
    }

    /**
     * This constructor and the third-party one both take an Int first, then an Int among six
     * string arguments. Kotlin picks between them by where that Int sits: sixth here (accessType),
     * fifth there (type).
     */
    constructor(
        loginType: Int,
        password: String?,
        countryCode: String?,
        areaCode: String?,
        accountNo: String?,
        accessType: Int,
        deviceToken: String?
    ) {
        this.loginType = loginType
        this.password = password
        this.countryCode = countryCode
        this.areaCode = areaCode
        this.accountNo = accountNo
        this.accessType = accessType
        this.deviceToken = deviceToken
    }

    // 第三方登录
    constructor(
        loginType: Int,
        openid: String?,
        unionid: String?,
        access_token: String?,
        type: Int,
        email: String?,
        deviceToken: String?
    ) {
        this.loginType = loginType
        this.openid = openid
        this.unionid = unionid
        this.access_token = access_token
        this.type = type
        this.email = email
        this.deviceToken = deviceToken
    }

    /**
     * Six-argument form for an account with password and SMS code; accountNo, areaCode and the
     * third-party fields stay null.
     */
    constructor(
        loginType: Int,
        account: String?,
        password: String?,
        msgCode: String?,
        countryCode: String?,
        deviceToken: String?
    ) {
        this.loginType = loginType
        this.account = account
        this.password = password
        this.msgCode = msgCode
        this.countryCode = countryCode
        this.deviceToken = deviceToken
    }
}
