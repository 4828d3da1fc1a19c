package com.dorlavo.star.room.ws;

import com.dorlavo.star.room.ws.model.IMCustomAttachment;
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember;

/**
 * Holder for one chat room socket message. The fields are public; the setters below serve callers
 * that set them by method (room_id is roomId).
 */
public class ChatRoomMessage {
    public String route; // 消息路由
    public int type; // 消息类型
    public String roomId; // ChatRoomMessage 房间ID
    public String sender; // ChatRoomMessage 发送方
    public Long timestamp; // ChatRoomMessage 消息时间戳
    public String content; // ChatRoomMessage 文本消息
    public Integer count;
    public String label;
    /**
     * Defaults to 0, but the five-argument constructor overwrites it, with null if null is passed.
     */
    public Integer code = 0;
    public IMCustomAttachment attachment; // 自定义消息体
    public IMChatRoomMember member; // 成员信息
    public Object extra; // 扩展字段
    public int priority = 0;
    public boolean deleted = false;
    /** Set once the public screen has laid out this face message (its RTL order is then fixed). */
    public boolean isFaceBound = false;

    public ChatRoomMessage() {
    }

    public final IMChatRoomMember getMember(){
        return this.member;
    }
    /** The sender's nickname, from the member that sent the message. */
    public final String getUserNick() {
        return member == null ? null : member.getNick();
    }

    public final String getRoomId() {
        return this.roomId;
    }
    public final void setType(int type) {
        this.type = type;
    }
    public final void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public final void setRoute(String route) {
        this.route = route;
    }

    public final void setRoom_id(String roomId) {
        this.roomId = roomId;
    }

    public final void setSender(String sender) {
        this.sender = sender;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCount(Integer count) {
        this.count = count;
    }

    public final void setCode(Integer code) {
        this.code = code;
    }

    public final void setAttachment(IMCustomAttachment attachment) {
        this.attachment = attachment;
    }

    public final void setMember(IMChatRoomMember member) {
        this.member = member;
    }

    public final void setExtra(Object extra) {
        this.extra = extra;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public final String toString() {
        // Only roomId, content, route, member and attachment are printed; type, sender, timestamp
        // and code are left out.
        return "ChatRoomMessage{room_id='" + this.roomId + "', content='" + this.content + "', route='" + this.route + "', imChatRoomMember=" + this.member + ", attachment=" + this.attachment + '}';
    }

    public ChatRoomMessage(String roomId, String content) {
        this.roomId = roomId;
        this.content = content;
    }

    public ChatRoomMessage(final String roomId, final String sender, final Long timestamp, final String content, final Integer code) {
        this.roomId = roomId;
        this.sender = sender;
        this.timestamp = timestamp;
        this.content = content;
        this.code = code;
    }
}
