/*
 * Serializable user card model built on BaseUserInfo, adding room, decoration, gift, fan and
 * ranking fields. Two helpers turn stored progress integers into fractions, and the inherited uid
 * accessor is answered from this class's own uid.
 */
package com.dorlavo.star.room.m.member

import com.google.gson.annotations.SerializedName
import com.lannolio.lite.login.expose.CPInfoBeanReq
import com.lannolio.star.user.model.BaseUserInfo
import com.lannolio.star.user.model.UserTitleBean
import java.io.Serializable

class UserCardBean : BaseUserInfo(), Serializable {

    /**
     * Gson uses the JSON key inRoomId for this property, not its capitalized Kotlin name.
     */
    @SerializedName("inRoomId")
    var InRoomId: String = ""
    var uid: Long? = 0
    var headwearUrl:String = ""
    var vggUrl:String = ""
    var talkStatus:Int = 0
    var isNewer:Int = 0
    var coupleDto : CPInfoBeanReq? = null
    var cpVggUrl: String = ""
    var cpHeadwearConfigId: Long? = null
    var headwearConfigId: Long? = null
    var curHeadwearPic: String? = null
    var ipLocation: String? = null
    var operatorRole: Int = 0
    var userRole: Int = 0
    var cardBgImgUrl :String? = null
    var cardBgEffectUrl :String? = null
    var cardBgEffectPagUrl :String? = null
    var cardBgEffectPagUrl2 :String? = null
    var cardBgMediaType :Int?=null
    var curGiftCarPic: String? = null
    var topGiftValuePic: String? = null
    var charmLevelProcess : Int = 0
    var experLevelProcess : Int = 0
    var signture: String? = null
    var sendGiftNum : Long = 0
    var receiveGiftNum : Long = 0
    var fansNum : Long = 0
    var followNum : Long = 0
    var fansRelation : Int = 0
    var headwearNum : Long? = null
    var totalHeadwearNum : Long? = null
    var headwearRank : Long? = null
    var giftRank : Long? = null
    var giftCarNum : Long? = null
    var giftCarRank : Long? = null
    var medalRank : Long? = 0
    var totalGiftNum : Long? = null
    var totalGiftCarNum : Long? = null
    var showRelationship : UserRelationshipBeanReq? = null
    var rankTitleList: List<UserTitleBean> ?= null

    /**
     * Divides the integer progress by 100. The 1f makes the division floating-point, so 45 gives
     * 0.45 rather than integer 0.
     */
    fun charmLevelProcessShow() : Float{
        return charmLevelProcess * 1f/100
    }

    /**
     * Same conversion for experience progress; for example, 100 becomes 1.0.
     */
    fun experLevelProcessShow() : Float{
        return experLevelProcess * 1f/100
    }

    /**
     * Returns this class's uid, which starts at 0 but may be set to null.
     */
    override fun getUserUid(): Long? {
        return uid
    }
}
