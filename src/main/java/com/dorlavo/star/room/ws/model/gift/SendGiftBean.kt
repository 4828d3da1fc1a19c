/*
 * Holds one gift-sending message: who sent it, who received it, which gift, how many, the unit
 * price, the gift image, and optional special-identity role, nickname and avatar overrides for
 * both sides. Plain constructor values for ids, gift and count are copied into nullable vars so
 * they can be changed after construction. Through BaseOtherUserInfo, side 1 is the sender and side
 * 2 the receiver. WsDataUtils chooses which nickname or avatar to display from the user id, the
 * role and the plain and override values.
 */
package com.dorlavo.star.room.ws.model.gift

import com.lannolio.lite.commom.utils.WsDataUtils
import com.lannolio.star.user.model.BaseOtherUserInfo

/**
 *
 *  礼物赠送消息
 *
 */
class SendGiftBean(
    userId: Long,                                                    //用户ID
    targetUid: Long,                                                 // 送礼 xxx 用户
    giftId: Int,
    val userName: String?,                                           //用户名称
    val giftImg: String?,                                            //赠送礼物的图片
    giftSendSize: Int,                                               //赠送礼物的数量
    giftPrice: Long,                                                 //赠送礼物的单价
    val sendGiftUserHead : String?,                                  //送礼人头像
    val targetNick : String?,                                        //收礼人昵称
    val isOnline: Boolean,
    var sendOtherRole: Int?,                  // 送礼特殊身份
    var sendOtherNick: String?,               // 特殊昵称
    var sendOtherAvatar: String?,             // 特殊头像
    var targetOtherRole: Int?,                // 收礼特殊身份
    var targetOtherNick: String?,             // 收礼特殊昵称
) : BaseGiftBean(),
    BaseOtherUserInfo {

    /**
     * Used for messages without special identities; it passes null for all five sender and
     * receiver override fields.
     */
    constructor(
        userId: Long,
        targetUid: Long,
        giftId: Int,
        userName: String?,
        giftImg: String?,
        giftSendSize: Int,
        giftPrice: Long,
        sendGiftUserHead: String?,
        targetNick: String?,
        isOnline: Boolean
    ) : this(
        userId, targetUid, giftId, userName, giftImg, giftSendSize, giftPrice,
        sendGiftUserHead, targetNick, isOnline, null, null, null, null, null
    )

    /**
     * These vars start from the constructor values but can later be set to null; giftSendSize1 and
     * userId1 then read them back as 0.
     */
    var userId: Long? = userId
    var giftId: Int? = giftId
    var giftSendSize: Int? = giftSendSize
    var giftPrice: Long? = giftPrice
    var targetUid: Long? = targetUid
    /**
     * Both level fields start at 0 and are never set by the constructors, so any other value must
     * be assigned afterwards.
     */
    var bgCurrentLevel: Int? = 0                                     // 老等级
    var bgNewLevel: Int? = 0                                         // 新等级
    /**
     * This is fixed at 3000 ms for every instance, not taken from the message.
     */
    val giftStayTime: Long = 3000                                   //展示礼物持续时间 ms

    // 赠送数量，为空时返回 0
    val giftSendSize1:Int get() = giftSendSize?.toInt() ?: 0

    // 用户ID，为空时返回 0
    val userId1:Long get() = userId?.toLong() ?: 0

    /**
     * Passes the sender id, sender role, regular head and override avatar; WsDataUtils decides
     * which of the two avatars is returned.
     */
    override fun getUserAvatar1():String?{
        return WsDataUtils.getUserAvatar(userId,sendOtherRole,sendGiftUserHead,sendOtherAvatar)
    }
    /**
     * The receiver avatar is always an empty string because this message carries no receiver
     * avatar field.
     */
    override fun getUserAvatar2():String = ""
    override fun getUserUid1():Long? = userId
    override fun getUserOtherRole1(): Int? = sendOtherRole
    override fun getUserNick1():String? = WsDataUtils.getUserNick(userId,sendOtherRole,userName,sendOtherNick)

    override fun getUserUid2():Long? = targetUid
    override fun getUserOtherRole2(): Int? = targetOtherRole
    /**
     * Uses the three-argument getUserNick, which takes no user id, unlike the sender nickname call
     * above.
     */
    override fun getUserNick2():String? = WsDataUtils.getUserNick(targetOtherRole,targetNick,targetOtherNick)

    override fun toString(): String {
        return "SendGiftBean(userId=$userId, giftId=$giftId, userName=$userName, giftName=null, giftImg=$giftImg, giftStayTime=$giftStayTime, giftSendSize=$giftSendSize, giftPrice=$giftPrice, isOnline=$isOnline, sendGiftUserHead=$sendGiftUserHead, targetNick=$targetNick, targetUid=$targetUid, bgCurrentLevel=$bgCurrentLevel, bgNewLevel=$bgNewLevel, sendOtherRole=$sendOtherRole, sendOtherNick=$sendOtherNick, sendOtherAvatar=$sendOtherAvatar, targetOtherRole=$targetOtherRole, targeetOtherNick=$targetOtherNick)"
    }

}
