/*
 * Serializable, mutable profile of a gift-sending user that carries identity, decoration, level,
 * ranking and role fields. Its toString prints every one of them.
 */
package com.dorlavo.star.gift.ui.model

import java.io.Serializable

class SendGiftUserBean : Serializable {

    /**
     * The numeric fields are nullable but start at 0, so readers may find either 0 or null in
     * them.
     */
    public var account: Long? = 0

    /**
     * 用户昵称
     */
    public var nick: String? = null

    /**
     * 用户头像
     */
    public var avatar: String? = null

    /**
     * 用户性别
     */
    public var gender: Int? = 0

    /**
     * 头像边框
     */
    public var headwear_url: String? = null

    /*头像挂件*/
    public var headwear_name: String? = null


    public var car_url: String? = null
    public var car_name: String? = null

    public var medalImgStr: String? = null

    /**
     * 经验等级
     */
    public var exper_level: Int? = 0

    public var charm_level: Int? = 0

    /**
     * 用户创建时间
     */
    public var create_time: Long? = 0


    /**
     * 排行标签
     */
    public var rankTag: String? = null

    /**
     * 排行
     */
    public var ranking: Int? = 0

    /**
     * 排行
     */
    public var rankNum: Int? = 0

    /**
     * 国家码
     */
    public var countryCode: String? = null

    /**
     * 会员等级
     */
    public var memberLevel: Int? = 0

    public var defUser: Int? = 0

    /**
     * 勋章类型
     */
    public var medalType: Int? = 0

    /**
     * 用户类型
     */
    public var userType: Int? = 0

    /**
     * Unlike the numeric fields above, otherRole starts as null instead of 0.
     */
    public var otherRole: Int? = null
    public var otherNick: String? = null
    public var otherAvatar: String? = null

    /**
     * Prints all 23 properties, with null ones shown as the text null. A newly added field must be
     * appended here by hand, or it will not appear in the output.
     */
    override fun toString(): String {
        return "SendGiftUserBean(account=$account, nick=$nick, avatar=$avatar, gender=$gender, headwear_url=$headwear_url, headwear_name=$headwear_name, car_url=$car_url, car_name=$car_name, exper_level=$exper_level, charm_level=$charm_level, create_time=$create_time, rankTag=$rankTag, ranking=$ranking, rankNum=$rankNum, countryCode=$countryCode, memberLevel=$memberLevel, defUser=$defUser, medalType=$medalType, medalImgStr=$medalImgStr, userType=$userType, otherRole=$otherRole, otherNick=$otherNick, otherAvatar=$otherAvatar)"
    }


}
