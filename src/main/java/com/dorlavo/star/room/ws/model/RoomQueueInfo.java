package com.dorlavo.star.room.ws.model;

import com.dorlavo.star.room.ws.model.member.IMChatRoomMember;

/**
 * One mic seat: its state and the member on it (null when empty). Callers read the member as
 * member, chatRoomMember or mChatRoomMember and the state as micInfo, roomMicInfo or
 * mRoomMicInfo; all name these two fields.
 */
public class RoomQueueInfo {
    public RoomMicInfo micInfo;
    public IMChatRoomMember member;
    public boolean ready = false;

    public RoomQueueInfo(RoomMicInfo micInfo, IMChatRoomMember member) {
        this.micInfo = micInfo;
        this.member = member;
    }

    public RoomMicInfo getMicInfo() {
        return micInfo;
    }

    public void setMicInfo(RoomMicInfo micInfo) {
        this.micInfo = micInfo;
    }

    public RoomMicInfo getRoomMicInfo() {
        return micInfo;
    }

    public RoomMicInfo getMRoomMicInfo() {
        return micInfo;
    }

    public IMChatRoomMember getMember() {
        return member;
    }

    public void setMember(IMChatRoomMember member) {
        this.member = member;
    }

    public IMChatRoomMember getChatRoomMember() {
        return member;
    }

    public void setChatRoomMember(IMChatRoomMember member) {
        this.member = member;
    }

    public IMChatRoomMember getMChatRoomMember() {
        return member;
    }

    public void setMChatRoomMember(IMChatRoomMember member) {
        this.member = member;
    }
}
