package com.dorlavo.star.room.onlinelist.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember

import java.io.Serializable

class OnlineChatMemberv2 : IMChatRoomMember(), MultiItemEntity, Serializable{

    /**
     * No layout is registered for type 0. OnlineUserAdapter picks its type from its constructor
     * argument.
     */
    override fun getItemType(): Int {
        return 0
    }

    var enterRoomTime: Long = 0

    var isOnMic: Boolean = false

    var isAdmin: Boolean = false

    var isRoomOwer: Boolean = false

    var carInfo: CarInfo? = null

    /**
     * As an inner class it keeps a reference to its member, so serializing it serializes that
     * member too.
     */
    inner class CarInfo : Serializable {

        /**
         * 车辆URL
         */
        var carUrl: String? = null
        /**
         * 车辆图片地址
         */
        var carImgUrl: String? = null
        /**
         * 车辆媒体类型
         */
        var carMediaType: Int? = null
    }

}
