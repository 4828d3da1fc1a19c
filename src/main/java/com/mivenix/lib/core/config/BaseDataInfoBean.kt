package com.mivenix.lib.core.config

import java.io.Serializable

/** The client base data the server sends (dorlavo base info): switches, limits and lists. */
class BaseDataInfoBean : Serializable {
    var info: InfoBean? = null

    class InfoBean : Serializable {
        var latestVersion: String? = null
        var homeBgFlag: Int? = null
        var homeBtnFlag: Int? = null
        var roomSkinFlag: Int? = null
        var vsManagerFlag: Int? = null
        var freeVsFlag: Int? = null
        var userUpdateCountrycodeDay: Int? = null
        var userUpdateNickDay: Int? = null
        var roomSkinActivityUrl: String? = null
        var rechargeActivityUrl: String? = null
        var contactWay: String? = null
        var unionMainFlag: Int? = null
        var redEnvelopeSendMaxNum: Int? = null
        var luxuriousH5: String? = null
        var officialH5: String? = null
        var emojiItemUrlPrefix: String? = null
        var giftBgSelectedMinPrice: Long? = null
        var barrageDefaultList: List<BarrageText>? = null
        var socialTagList: List<SocialTagBasicListBean>? = null
        var familyCountryList: List<String>? = null
    }

    /** A preset barrage (danmu) text in English and Arabic. */
    class BarrageText : Serializable {
        var id: Long? = null
        var barrageTextEn: String? = null
        var barrageTextAr: String? = null
    }

    /** A profile tag group and its tags. */
    class SocialTagBasicListBean : Serializable {
        var id: Long? = null
        var nameEn: String? = null
        var nameAr: String? = null
        var children: List<SocialTagBasicListBean>? = null
    }
}
