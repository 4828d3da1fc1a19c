/*
 * Serializable holder of the app version string and one version number per resource, each
 * defaulting to 0 until it is set.
 */
package com.mivenix.lib.res.version.entity

import java.io.Serializable

/**
 * 客户端的版本
 */
class KSATotalResourcesEntity : Serializable {
    var appVersion: String? = null  //当前的app版本
    var faceSvgaVersion: Long = 0  //表情version
    var faceVersion: Long = 0    //当前的头像版本
    var faceSvga4Version: Long = 0  //表情version
    var sensitiveWordVersion: Long = 0  //敏感词库version
    var hideCountryVersion: Long = 0  //隐藏国家的version
    var countryListVersion: Long = 0  //国家列表version
    var hotCountryListVersion: Long = 0  //热门国家列表version
    var ipConfigVersion: Long = 0  //ipConfig version
    var loginMethodsVersion: Long = 0  //登录方式version

    /**
     * Prints only appVersion and the face, face SVGA, face SVGA4 and sensitive-word versions, so
     * the country, IP config and login-method versions never show up in logs.
     */
    override fun toString(): String {
        return "KSATotalResourcesEntity(faceSvgaVersion=$faceSvgaVersion, appVersion=$appVersion, faceVersion=$faceVersion, faceSvga4Version=$faceSvga4Version, sensitiveWordVersion=$sensitiveWordVersion)"
    }
}
