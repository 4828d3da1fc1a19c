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

    /** 1 online, 2 in a room, anything else offline (the list row's status). */
    var onlineStatus: Int? = null

    /** 1 while the member holds a mic. */
    var onMicStatus: Int? = null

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
