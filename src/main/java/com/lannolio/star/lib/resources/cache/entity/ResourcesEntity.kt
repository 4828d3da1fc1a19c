/*
 * Holds the version numbers of each cached resource kind, plus the app version and its status, as
 * mutable Serializable fields.
 */
package com.lannolio.star.lib.resources.cache.entity

import java.io.Serializable

class ResourcesEntity : Serializable {
    /**
     * Prints only seven of the fields, under the label HwTotalResourcesEntity rather than the
     * class name.
     */
    override fun toString(): String {
        return "HwTotalResourcesEntity(giftVersion=$giftVersion, headWearVersion=$headWearVersion, faceSvgaVersion=$faceSvgaVersion, appVersion=$appVersion, customGiftVersion=$customGiftVersion, faceVersion=$faceVersion, giftCarVersion=$giftCarVersion)"
    }

    /**
     * Starts null, unlike the version numbers below, which all start at 0L yet may still be set to
     * null.
     */
    var appVersion: String? = null

    var appVersionStatus: Int? = null



    /**
     * 礼物版本
     */
    var giftVersion: Long? = 0L

    /**
     * 头饰版本
     */
    var headWearVersion: Long? = 0L

    var headwearConfigVersion: Long? = 0L

    var faceSvgaVersion: Long? = 0L

    var faceMicVersion: Long? = 0L

    /**
     * 定制礼物
     */
    var customGiftVersion: Long? = 0L

    var faceVersion: Long? = 0L

    var faceSvga4Version: Long? = 0L

    /**
     * 座驾更新标识
     */
    var giftCarVersion: Long? = 0L

    var rankTitleVersion: Long? = 0L

    var sensitiveWordVersion: Long? = 0L

    var unionRatingVersion: Long? = 0L

    /**
     * 飘屏版本
     */
    var headlineVersion: Long? = 0L

    /**
     * 勋章版本
     */
    var medalLevelVersion: Long? = 0L


}
