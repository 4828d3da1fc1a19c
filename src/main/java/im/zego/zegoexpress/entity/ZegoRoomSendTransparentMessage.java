package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoRoomTransparentMessageMode;
import im.zego.zegoexpress.constants.ZegoRoomTransparentMessageType;

/**
 * Transparent message sent in the room
 */
public class ZegoRoomSendTransparentMessage {

    /**
     * 消息模式
     * [取值范围] 1: 同时发送到客户端和服务器 2: 仅仅只发送到客户端
     */
    public ZegoRoomTransparentMessageMode mode;

    /**
     * 消息内容
     * [取值范围] 1024个字节
     */
    public String message;

    /**
     * 消息类型
     * [取值范围] 1: 普通类型
     */
    public ZegoRoomTransparentMessageType messageType;

    /**
     * 目标用户
     * [取值范围] 最多支持同时指定20个user
     */
    public ZegoUser[] toUserList;

    public ZegoRoomSendTransparentMessage() {

        // Defaults to client-only delivery with the normal type; message and toUserList stay null
        // until the caller sets them.
        mode = ZegoRoomTransparentMessageMode.ONLY_CLIENT;
        messageType = ZegoRoomTransparentMessageType.ZEGO_ROOM_TRANSPARENT_MESSAGE_NORMAL;
    }
}
