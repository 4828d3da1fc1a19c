/*
 * Holds the mutable state of one room: the constructor sets only type, and every other property
 * starts at a default (null, 0, false or an empty string) until callers assign it. The class is
 * open, so subclasses can add to it. No method here checks or links the properties to one another.
 * toString prints only some of the properties, so values such as agoraToken, roomWeekFlow or the
 * treasure times never show up in its output.
 */
package com.lannolio.lite.home.data

open class RoomInfo(type: Int) {
    /**
     * The constructor argument is copied into a mutable property, so type can change after
     * construction; ROOMTYPE_HOME_PARTY is one value it can be compared with.
     */
    var type = type
    var agoraToken: String? = null

    var sendUidNum = 0
    var uid:Long = 0
    var unionRole = 0
    var officeUser = 0
    var applyMicrophone = 0
    /**
     * Both the list and each of its entries are nullable, so readers must handle a missing list as
     * well as null uids inside it.
     */
    var applyMicrophoneList: List<Long?>? = null
    var treasureStatus = 0
    var isApplyMicrophoneMsg = 0
    var avatar: String? = null
    var isValid = false
    var privateMapKey: String? = null
    var isPermitRoom = 0
    var roomId:Long = 0
    var erbanNo:Long = 0
    var title // 房间标题
            : String? = null
    var roomFans //房间关注粉丝数量
            = 0
    var charmOpen = 0
    var operatorStatus = 0
    var userAvatar // 房主头像
            : String? = null
    var hideFace: List<Int>? = null
    var backPic // 房间背景图
            : String? = null
    var collectRoomStatus = 0
    var backPicUrl: String? = null

    var onlineNum // 在线人数
            : Int = 0

    var userInroomNum: Int = 0
    var totalEnergy: Int = 0
    var boxLevel //能量等级
            = 0
    var publicChatSwitch = 0
    var giftEffectSwitch = 0
    var bubbleFreeTimes //气泡信息免费发送次数
            = 0
    var nick // 房主昵称
            : String? = null
    var roomNotice // 房间公告
            : String? = null
    var roomTitleUrl // 房间的头像
            : String? = null
    var giftDrawEnable // 允许抽奖礼物的开启
            = 0
    var audioChannel // 当前语聊房的频道
            = 0
    var hawaNoLevel = 0
    var roomDesc //房间的描述
            : String? = null
    var roomPwd // 房间的密码
            : String? = null
    var visitorRole = 0
    var tbMode = 0
    var tbTimeType = 0
        /**
         * The setter is private, so only code inside RoomInfo can assign this value; code outside
         * can only read it.
         */
        private set
    var hotRoomTag //热门加入房间文案
            : String? = null
    var roomEnTag // 热门tag 英文
            : String? = null
    var roomArTag // 热门tag 阿语
            : String? = null
    var tagId = 0
    var tagPict // 热门tag 图标
            : String? = null
    var tagIconPicEn: String? = null
    var tagIconPicAr: String? = null
    var audioLevel = 0
    var broadCastBoxLevel = 0
    var medalImgStr // 勋章vap
            : String? = null
    var playInfo // 用户特效
            : String? = null
    var rareSvggUrl // 座驾
            : String? = null
    /**
     * Unlike the other Int fields, this one starts at 3 instead of 0.
     */
    var agoraScenario = 3
    var experienceAvatar: String? = null
    var charmAvatar: String? = null
    var countryCode: String? = null
    var meetingName // 会议名称
            : String? = null
    var pkCreateAuthSwitch = 0
    /**
     * Nullable, unlike the other numeric fields, so null (not set) can be told apart from an
     * actual 0.
     */
    var roomWeekFlow // 房间的流量
            : Long? = null
    var boxEnergy // 房间礼物能量
            = 0
    var giftCardSwitch // 送礼卡片开关
            = 0


    var serverRedenvelopeSwitch // 全服红包开关
            = 0

    /**
     * Declared non-null, so Kotlin code can never assign null here, while the other String fields
     * accept null.
     */
    var managerSwitch: String = ""

    //奖池相关
    var treasureEndTime: Long = 0
    var treasureIssureTime: Long = 0

    //转盘相关
    var giftDrawEnable2 = 0

    /**
     * This switch and qqtAudioSwitch default to 1, while the other switch fields here default to
     * 0.
     */
    var fruitTurntableSwitch = 1

    var tbFlag = 0

    var qqtAudioSwitch = 1

    /**
     * Builds one string from some of the properties in a fixed order; a property added to the
     * class does not appear here unless it is also added to this template.
     */
    override fun toString(): String {
        return "RoomInfo(" +
                "uid=$uid, unionRole=$unionRole, officeUser=$officeUser, roomId=$roomId, title=$title, " +
                "charmOpen=$charmOpen, type=$type, " +
                "hideFace=$hideFace, roomNotice=$roomNotice, roomDesc=$roomDesc, backPic=$backPic, " +
                "backPicUrl=$backPicUrl, avatar=$avatar, userAvatar=$userAvatar, roomFans=$roomFans, " +
                "userInroomNum=$userInroomNum, publicChatSwitch=$publicChatSwitch, giftEffectSwitch=$giftEffectSwitch, " +
                "bubbleFreeTimes=$bubbleFreeTimes, nick=$nick, roomTitleUrl=$roomTitleUrl, isPermitRoom=$isPermitRoom, " +
                "giftDrawEnable=$giftDrawEnable, giftDrawEnable2=$giftDrawEnable2, audioChannel=$audioChannel, " +
                "  hawaNoLevel=$hawaNoLevel, roomPwd=$roomPwd, hotRoomTag=$hotRoomTag, roomEnTag=$roomEnTag, " +
                "roomArTag=$roomArTag, tagId=$tagId, tagPict=$tagPict, experienceAvatar=$experienceAvatar, " +
                "charmAvatar=$charmAvatar, countryCode=$countryCode, pkCreateAuthSwitch=$pkCreateAuthSwitch, " +
                "onlineNum=$onlineNum, serverRedenvelopeSwitch=$serverRedenvelopeSwitch)"
    }

    companion object {
        /**
         * The room type value 3 exposed as a compile-time constant for comparison with type.
         */
        const val ROOMTYPE_HOME_PARTY = 3
    }
}
