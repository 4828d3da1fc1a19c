package com.lannolio.star.gift.bean

import java.io.Serializable

/**
 * Every parameter has a default, so a no-arg constructor exists, and GiftFavoriteBean relies on
 * it.
 */
open class GiftBean(
    var selected: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadProgress: Int = 0,
    var giftId: Long = 0L, //giftId
    var giftType: Int = 1, //礼物类型(16=抽奖礼物)
    var giftName: String = "", //礼物名称
    var giftArName:String = "",//阿拉伯语礼物名称
    var giftEnName:String = "",//英语礼物名称
    var goldPrice: Long = 0L, //礼物价格
    var giftUrl: String = "",
    var seqNo: Int = 0, //序号
    var hasGifPic: Boolean = false, //是否gif图片
    var gifUrl: String = "", //gif图片地址
    var picUrl: String = "",
    var gifFile: String = "", //gif地址
    var hasVggPic: Boolean = false, //是否vgg图片
    var vggUrl: String = "", //vgg图片地址
    var hasLatest: Boolean = false, //是否支持定制大礼物音效
    var hasTimeLimit: Boolean = false, //是否限时礼物
    var hasEffect: Boolean = false,
    var userGiftPurseNum: Long = 0L, //用户背包礼物数量
    var giftNum: Int = 0, //礼物个数
    var fullScreen: Int = 0, //全屏全服 1=是 非1=否
    var hasWebpPic: Boolean = false,
    var webpUrl: String = "",// webp地址
    var giftGroup: Int = 0, //礼物组号
    var userValidGiftPurseNum: Int = 0, //用户有效背包礼物数量
    var userGiftPurseValidTimestamp: Long = 0L, //用户背包礼物过期时间
    var effect3DFlag: Int = 0, //用户背包礼物是否是3D礼物
    var activityGiftFlag: Int = 0, //是否是活动专属礼物
    var activityCode: String = "", //活动code
    var userAvatar:Int = 0,//用户选择的头像
    var fullGift:Int = 0,//是否全场景（1是，0否）
    var timeLimitActivityGiftFlag:Int = 0, //是否是限时活动礼物: 0 不是，1 是
    var validDay:Long = 0,//购买此礼物的有效时间
    var custErbanNo:Long = 0,//用户ID
    var giftGroupTab:String = "", //礼物组名
    var giftStatus:Int = 0, // 自定义0 关闭上架 1 开启上架
    var bannerId: Long = 0, //横幅ID
    var vipLevel: Int = 0, // 贵族等级
    var customGiftRank: Int = 0, //房间自定义礼物排序
    var giftServiceCode: String = ""//礼物异常code：CP

): Serializable {
    val isCPGift: Boolean get() {
        // This is an exact, case-sensitive match, so the empty default is never a CP gift.
        return giftServiceCode == "CP"
    }
    val isEventGift: Boolean get() {
        return timeLimitActivityGiftFlag == 1
    }
    val isLuckyGift: Boolean get() {
        // Either field equal to 16 is enough, so a lucky-group gift of another type still counts.
        return giftType == 16 || giftGroup == 16
    }
    val isSoundEffect: Boolean get() {
        return hasLatest
    }
    val isWeekStarGift: Boolean get() {
        // Both conditions must hold; an activity gift with any other code is not a weekly star.
        return activityGiftFlag == 1 && activityCode == "weekly_star"
    }
    /** When the user last picked this gift on the favourites page (0 until picked). */
    var customerTimed: Long = 0L

    // 标签类型: 1=CP, 2=活动, 3=周星, 4=音效
    val tags: List<GiftTagBean>
        get() {
            // The list is rebuilt on every read, and it is empty when no flag matches. The order
            // is CP, weekly star, sound effect, then event, not the tag numbers. A CP event gift
            // gives [1, 2].
            val list = arrayListOf<GiftTagBean>()
            if (isCPGift) {
                list.add(GiftTagBean(1))
            }
            if (isWeekStarGift) {
                list.add(GiftTagBean(3))
            }

            if (isSoundEffect) {
                list.add(GiftTagBean(4))
            }
            if (isEventGift) {
                list.add(GiftTagBean(2))
            }

            return list

        }

}
