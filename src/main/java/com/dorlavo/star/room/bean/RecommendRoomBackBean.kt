package com.dorlavo.star.room.bean

import java.io.Serializable

/**
 * Every field has a default (numbers 0, strings null, valid false), so a partly filled instance is
 * still usable.
 */
class RecommendRoomBackBean : Serializable {
    var avatar // 用户头像
            : String? = null
    var backPic // 推荐背景图片路径
            : String? = null
    var count // 房间人数
            = 0
    var countryCode // 国家代码
            : String? = null
    /**
     * This erbanNo is an Int, while ChatQuoteReplyBean uses Long, so convert before comparing the
     * two.
     */
    var erbanNo // erban号
            = 0
    var factor
            = 0
    var gender // 用户性别
            = 0
    var nick // 用户昵称
            : String? = null
    var onlineNum // 在线人数
            = 0
    var rankCode // 排名code
            : String? = null
    var roomArTag // 阿语标签
            : String? = null
    var roomDesc // 房间描述
            : String? = null
    var roomEnTag // 英文标签
            : String? = null
    var roomId // 房间id
            : Long = 0
    var roomNotice // 房间公告
            : String? = null
    var roomTag // 房间标签
            : String? = null
    var seqNo // 排序序号
            = 0
    var tagId // 房间分组tagid
            = 0
    var tagPict // 房间分组背景图
            : String? = null
    var title // 房间标题
            : String? = null
    var type // 房间类型
            = 0
    var uid // 房主uid
            : Long = 0
    var userAvatar // 用户原头像
            : String? = null
    var valid // 房间是否正常开播
            = false
}
