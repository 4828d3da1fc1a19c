/*
 * The interface is the contract stored as DataBridgeManager.appBridge. Through it, callers query
 * room ownership, whether a room id is the current one, the room id and title, the gift-effect
 * setting, mic positions, mic data and whether WebSocket messages should be received.
 */
package com.dorlavo.star.bridge.interfaces

interface OnRoomModuleDataCallBack {

    /**
     * 判断是否是房主
     */
    fun isRoomOwner(uid : Long?) : Boolean
    /**
     * 判断是否是房间
     */
    fun isCurrentRoom(roomId : String?) : Boolean

    /**
     * 获取房间的roomUid
     */
    fun queryRoomId() : Long

    /**
     * 获取房间的title
     */
    fun queryRoomTitle() : String?

    /**
     * 获取礼物效果效果开关类型
     */
    fun queryGiftEffectSwitch() : Int


    /**
     *用户坐麦位
     */
    fun getMicPosition(uid : Long?) : Int

    /**
     * 判断是否能收到Ws消息
     */
    fun isReceiveWsMessage() : Boolean


    /**
     * 查询麦位
     */
    fun queryMicroPoint() : Any?
}
