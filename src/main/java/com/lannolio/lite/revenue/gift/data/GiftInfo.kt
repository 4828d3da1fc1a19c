/*
 * Holds one gift's data as a serializable record that can sit in paged diff lists. The display
 * name is built from three stored language variants through CountryManager. The media type
 * reported to callers can be overridden by normalVideo. Equality and hashing rely on the resolved
 * name rather than the raw fields, so two records can compare differently once the current
 * language changes.
 */
package com.lannolio.lite.revenue.gift.data

import com.lannolio.lite.commom.paging.DifferData
import com.lannolio.lite.data.CountryManager
import java.io.Serializable
import java.util.Objects

class GiftInfo : Serializable, DifferData {

    //礼物id
    var giftId = 0

    var seriesId = 0

    //礼物名
    private var giftName: String? = null

    //礼物英文名
    private var giftEnName: String? = null

    //礼物阿拉伯文名
    private var giftArName: String? = null

    //礼物价格
    var goldPrice = 0

    //礼物图片地址
    var picUrl: String? = null

    private var mediaType = 0

    var bannerId = 0

    var isActivityFlag = false

    var isRules = false

    //创建时间
    var createTime: Long? = null

    //用户礼物背包数量
    var userGiftPurseNum = 0

    var userValidGiftPurseNum: Int? = null

    var userGiftPurseValidTimestamp: Long? = null

    var giftendValidTimestamp: Long? = null

    var giftGroup = 0

    var isHasLatest = false

    //是否有礼物特效
    var isHasEffect = false

    //礼物类型
    var giftType = 0

    //房间内赠送数量
    var giftNum = 0

    //礼物svgUrl
    var vggUrl: String? = null

    //礼物mp4文件url
    var giftUrl: String? = null

    //是否支持3d
    var isThreeD = false
        /**
         * The setter is private, so callers can read this flag but cannot change it through Kotlin
         * property access.
         */
        private set

    //是否支持全屏展示 0否 1是
    var fullScreen = 0

    var isCustomGift = 0
        /**
         * Stored as an Int flag despite the is-prefix, and it is read-only outside this class.
         */
        private set

    var custErbanNo: String? = null

    var customGiftLabel = 0

    var interactive = 0

    //是否原创
    var original = 0

    var originalKeys: String? = null

    var originalSummary: String? = null


    var series = 0

    var normalVideo = 0
        /**
         * Read-only outside the class; getMediaType checks it before returning the stored
         * mediaType.
         */
        private set


    var vipLevel = 0

    var isSeriesFirst: Int = 0


    /**
     * Every instance reports item type 0.
     */
    override val itemType: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftInfo) return false
        // Compares giftNum and the resolved name as well as the id, so the same gift with giftNum
        // 1 and giftNum 10 counts as two different items.
        return giftId == other.giftId && giftNum == other.giftNum && getGiftName() == other.getGiftName()
                && picUrl == other.picUrl
    }

    override fun hashCode(): Int {
        // Hashes the same four values that equals compares, so equal records always produce equal
        // hash codes.
        return Objects.hash(giftId, getGiftName(), picUrl, giftNum)
    }

    override fun toString(): String {
        // Prints the raw name fields and the raw mediaType, not the values from getGiftName or
        // getMediaType.
        return "GiftInfo{" +
                "giftId=" + giftId +
                ", giftType=" + giftType +
                ", giftName='" + giftName + '\'' +
                ", giftArName='" + giftArName + '\'' +
                ", giftEnName='" + giftEnName + '\'' +
                ", goldPrice=" + goldPrice +
                ", giftUrl='" + giftUrl + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", vggUrl='" + vggUrl + '\'' +
                ", hasLatest=" + isHasLatest +
                ", hasEffect=" + isHasEffect +
                ", userGiftPurseNum=" + userGiftPurseNum +
                ", giftNum=" + giftNum +
                ", threeD=" + isThreeD +
                ", fullScreen=" + fullScreen +
                ", custErbanNo='" + custErbanNo + '\'' +
                ", giftGroup=" + giftGroup +
                ", userValidGiftPurseNum=" + userValidGiftPurseNum +
                ", userGiftPurseValidTimestamp=" + userGiftPurseValidTimestamp +
                ", giftendValidTimestamp=" + giftendValidTimestamp +
                ", mediaType=" + mediaType +
                ", bannerId=" + bannerId +
                ", activityFlag=" + isActivityFlag +
                ", vipLevel=" + vipLevel +
                ", isRules=" + isRules +
                ", customGiftLabel=" + customGiftLabel +
                ", interactive=" + interactive +
                ", original=" + original +
                ", originalKeys='" + originalKeys + '\'' +
                ", originalSummary='" + originalSummary + '\'' +
                ", series=" + series +
                ", seriesId=" + seriesId +
                ", seriesFirst=" + isSeriesFirst +
                '}'
    }


    //按当前语言取礼物名，取不到时返回空串
    fun getGiftName(): String {
        // The elvis operator turns a null lookup into an empty string, so callers and equals never
        // receive null here.
        return CountryManager.fetchTextByLanguage(giftName, giftEnName, giftArName) ?: ""
    }

    //normalVideo为1时按媒体类型4处理
    fun getMediaType(): Int {
        // For example, normalVideo 1 with mediaType 2 yields 4; any other normalVideo value
        // returns the stored mediaType unchanged.
        if (normalVideo == 1) {
            return 4
        }
        return mediaType
    }
}
