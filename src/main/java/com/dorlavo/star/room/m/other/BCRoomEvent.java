/*
 * Carries one room event as a Serializable object made of an int code, chosen from the constants
 * below, and a set of payload fields. The payload covers mic positions, reasons, room, queue,
 * message, member, charm, RTC volume and token data. Most setters return this so calls can be
 * chained; setAgoraToken, setRoomTypeChangeEvent, setDownMicType and setOperator_uid return void.
 * Fields that are never set keep their defaults: Integer.MIN_VALUE for the three mic positions, -1
 * for posState, and 0, false or null elsewhere. Nothing here checks which payload fields belong to
 * which code.
 */
package com.dorlavo.star.room.m.other;

import com.lannolio.lite.data.RoomInfo;
import com.dorlavo.star.room.bean.MicroWheatEntity;
import com.dorlavo.star.room.bean.RoomTypeChangeEvent;
import com.dorlavo.star.room.ws.ChatRoomMessage;
import com.dorlavo.star.room.ws.att.RoomCharmAttachment;
import com.dorlavo.star.room.ws.model.RoomQueueInfo;
import com.dorlavo.star.room.ws.model.member.IMChatRoomMember;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.io.Serializable;
import java.util.List;

public class BCRoomEvent implements Serializable {

    /**
     * Default of the event field, so an event built without setEvent reports 0 and matches none of
     * the other codes.
     */
    public static final int NONE = 0;

    //房间用户事件
    public static final int ENTER_ROOM = 1;//进入房间
    /**
     * Every code in this list is distinct, but the values skip numbers (17, 22 and 24 to 29 among
     * them) and are not in order, so a new code must be checked against all of them, not just the
     * last one.
     */
    public static final int KICK_OUT_ROOM = 2;//踢出房间
    public static final int RECEIVE_MSG = 3;//处理房间消息
    public static final int KICK_DOWN_MIC = 4;//踢人下麦
    public static final int INVITE_UP_MIC = 5;//邀请上麦
    public static final int DOWN_MIC = 6;//下麦
    public static final int MIC_QUEUE_STATE_CHANGE = 7;//队列状态变更
    public static final int ADD_BLACK_LIST = 8;//拉入黑名单
    public static final int UP_MIC = 9;//上麦队列操作
    public static final int ROOM_INFO_UPDATE = 10;//房间信息更新
    public static final int ROOM_MANAGER_ADD = 11;//添加房间管理员
    public static final int ROOM_MANAGER_REMOVE = 12;//移除房间管理员
    public static final int SPEAK_STATE_CHANGE = 13;//说话状态变更
    public static final int FOLLOW = 14;//关注
    public static final int UNFOLLOW = 15;//取消关注
    public static final int RECHARGE = 16;//充值
    //拍卖
    public static final int AUCTION_FINISH = 18;//拍卖完成
    public static final int AUCTION_UPDATE = 19;//出价/一口价/元幣
    public static final int ROOM_EXIT = 20;//退出房间
    public static final int AUCTION_UPDATE_FAIL = 21;//出价/一口价，失败回调
    public static final int PLAY_OR_PUBLISH_NETWORK_ERROR = 23;//拉取或推流时，网络异常
    public static final int MIC_IN_LIST_UPDATE = 32;//List中麦位排序变化

    public static final int ROOM_MEMBER_IN = 34;//进入房间触发
    public static final int ROOM_MEMBER_EXIT = 35;//退出房间触发

    public static final int ROOM_CHAT_RECONNECTION = 36;//房间聊天重连成功事件

    public static final int DOWN_CROWDED_MIC = 37;//不可抗力导致下麦事件

    public static final int REMOVE_BLACK_LIST = 43;//移出黑名单
    /**
     * These two sit between 37 and 40 in value even though they are written after 43.
     */
    public static final int RTC_ENGINE_NETWORK_BAD = 38;//Rtc返回状态码，网络异常
    public static final int RTC_ENGINE_NETWORK_CLOSE = 39;//Rtc返回状态码，网络恢复正常


    public static final int METHOD_ON_AUDIO_MIXING_FINISHED = 40;//混音播放完成

    public static final int ROOM_RECONNECT = 41;//重连成功

    public static final int SPEAK_STATE_CHANGE_VOLUME = 42;//音量变化


    public static final int SPEAK_ZEGO_STATE_CHANGE = 33;//zego说话变更
    /**
     * The three RTC mic codes take 113 to 115, far from the other values, and 113 and 114 are
     * written below in reverse order.
     */
    public static final int SPEAK_RTC_MIC_CHANGE = 115;//rtc明柱变更


    public static final int SPEAK_TX_RTC_MUTE = 114;//tx-rtc个人对麦位闭麦的监听
    public static final int SPEAK_TX_RTC_STATE_CHANGE = 113;//tx-rtc麦上状态改变

    /**
     * Has the same description as MIC_QUEUE_STATE_CHANGE but is a separate code, 77, so a check
     * for 7 does not match it.
     */
    public static final int MIC_QUEUE_STATE_RESET_CHANGE = 77;//队列状态变更

    public static final int SOCKET_IM_RECONNECT_LOGIN_SUCCESS = 48;//IM重连登录成功

    public static final int ROOM_CHARM = 49;//魅力值更新

    public static final int ROOM_CHARM_SWITCH = 53;//魅力值更新开关

    public static final int ROOM_USER_RECONNECT = 56;
    public static final int ROOM_TYPE_CHANGE = 57;
    public static final int ROOM_DATE_RESULT = 69;

    public static final int CURRENT_SPEAK_STATE_CHANGE = 30;
    public static final int ZEGO_RESTART_CONNECTION_EVENT = 31;
    /**
     * Holds one code at a time, so one object describes only one kind of event.
     */
    private int event = NONE;

    /**
     * Integer.MIN_VALUE rather than -1 or 0, so every real position, zero included, differs from
     * the unset value; micOldPos and currentMicPosition use the same default.
     */
    private int micPosition = Integer.MIN_VALUE;
    private int micOldPos = Integer.MIN_VALUE;
    /**
     * Unlike the mic positions, posState starts at -1.
     */
    private int posState = -1;
    private String reason_msg;
    private int reason_no;
    private String account;
    private RoomInfo roomInfo;
    private boolean success;
    /**
     * Public with a setter but no getter, so readers take the field directly.
     */
    public RoomQueueInfo roomQueueInfo;
    private int code;
    private ChatRoomMessage mChatRoomMessage;
    private RoomCharmAttachment roomCharmAttachment;
    /**
     * Read and written through getRoomCharmSwitch and setRoomCharmSwitch, whose names differ from
     * the field's.
     */
    private int charmSwitch;
    private IMChatRoomMember chatRoomMember;
    private List<MicroWheatEntity> microWheatEntityList;

    private List<IRtcEngineEventHandler.AudioVolumeInfo> rtcMicPositionBeans;

    private int currentMicPosition = Integer.MIN_VALUE;
    private float currentMicStreamLevel = 0f;
    private int onlineNum;

    public List<MicroWheatEntity> getMicroWheatEntityList() {
        return microWheatEntityList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show through the
     * getter; setRtcMicPositionBean works the same way.
     */
    public BCRoomEvent setMicroWheatEntityList(List<MicroWheatEntity> microWheatEntityList) {
        this.microWheatEntityList = microWheatEntityList;
        return this;
    }

    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    /**
     * Declared below its accessors; it is set only by setAgoraToken or by the two constructors
     * that take arguments, and it is left out of toString.
     */
    private String agoraToken;

    public IMChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public BCRoomEvent setChatRoomMember(IMChatRoomMember mChatRoomMember) {
        this.chatRoomMember = mChatRoomMember;
        return this;
    }

    public ChatRoomMessage getChatRoomMessage() {
        return mChatRoomMessage;
    }

    public BCRoomEvent setChatRoomMessage(ChatRoomMessage mMessage) {
        this.mChatRoomMessage = mMessage;
        return this;
    }

    public int getEvent() {
        return event;
    }

    private RoomTypeChangeEvent roomTypeChangeEvent;

    public RoomTypeChangeEvent getRoomTypeChangeEvent() {
        return roomTypeChangeEvent;
    }

    /**
     * The parameter named event is a RoomTypeChangeEvent object stored in roomTypeChangeEvent; it
     * does not change the int code returned by getEvent.
     */
    public void setRoomTypeChangeEvent(RoomTypeChangeEvent event) {
        this.roomTypeChangeEvent = event;
    }

    /**
     * Returns this, so new BCRoomEvent().setEvent(KICK_OUT_ROOM).setAccount(a) builds an event
     * with code 2 in one expression; changing the code does not clear payload that was set
     * earlier.
     */
    public BCRoomEvent setEvent(int event) {
        this.event = event;
        return this;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public BCRoomEvent setRoomInfo(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public BCRoomEvent setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public BCRoomEvent setRoomQueueInfo(RoomQueueInfo mRoomQueueInfo) {
        this.roomQueueInfo = mRoomQueueInfo;
        return this;
    }

    public int getCode() {
        return code;
    }

    public BCRoomEvent setCode(int code) {
        this.code = code;
        return this;
    }

    public RoomCharmAttachment getRoomCharmAttachment() {
        return roomCharmAttachment;
    }

    public BCRoomEvent setRoomCharmAttachment(RoomCharmAttachment mRoomCharmAttachment) {
        this.roomCharmAttachment = mRoomCharmAttachment;
        return this;
    }

    public int getRoomCharmSwitch() {
        return charmSwitch;
    }

    public BCRoomEvent setRoomCharmSwitch(int mRoomCharmSwitch) {
        this.charmSwitch = mRoomCharmSwitch;
        return this;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public int getMicOldPos() {
        return micOldPos;
    }

    public BCRoomEvent setMicOldPos(int micOldPos) {
        this.micOldPos = micOldPos;
        return this;
    }

    public BCRoomEvent setMicPosition(int micPosition) {
        this.micPosition = micPosition;
        return this;
    }

    public int getPosState() {
        return posState;
    }

    public BCRoomEvent setPosState(int posState) {
        this.posState = posState;
        return this;
    }

    public String getReason_msg() {
        return reason_msg;
    }

    public BCRoomEvent setReason_msg(String reason_msg) {
        this.reason_msg = reason_msg;
        return this;
    }

    public int getReason_no() {
        return reason_no;
    }

    public BCRoomEvent setReason_no(int reason_no) {
        this.reason_no = reason_no;
        return this;
    }

    public String getAccount() {
        return account;
    }

    public BCRoomEvent setAccount(String account) {
        this.account = account;
        return this;
    }

    /**
     * Labels itself RoomEvent and prints 17 fields. agoraToken, downMicType, onlineNum,
     * operator_uid, roomTypeChangeEvent and both lists are omitted. Null fields print as null, and
     * nested objects print through their own toString.
     */
    @Override
    public String toString() {
        return "RoomEvent{" +
                "event=" + event +
                ", micPosition=" + micPosition +
                ", micOldPos=" + micOldPos +
                ", posState=" + posState +
                ", reason_msg='" + reason_msg + '\'' +
                ", reason_no=" + reason_no +
                ", account='" + account + '\'' +
                ", roomInfo=" + roomInfo +
                ", success=" + success +
                ", roomQueueInfo=" + roomQueueInfo +
                ", code=" + code +
                ", mChatRoomMessage=" + mChatRoomMessage +
                ", roomCharmAttachment=" + roomCharmAttachment +
                ", chatRoomMember=" + chatRoomMember +
                ", charmSwitch=" + charmSwitch +
                ", currentMicPosition=" + currentMicPosition +
                ", currentMicStreamLevel=" + currentMicStreamLevel +
                '}';
    }

    /**
     * Sets only account and token; event stays NONE and the mic positions stay Integer.MIN_VALUE
     * until they are set.
     */
    public BCRoomEvent(String account, String agoraToken) {
        this.account = account;
        this.agoraToken = agoraToken;
    }

    public int getDownMicType() {
        return downMicType;
    }

    public void setDownMicType(int mDownMicType) {
        this.downMicType = mDownMicType;
    }

    /**
     * Same as the two-argument constructor, plus downMicType.
     */
    public BCRoomEvent(String account, String agoraToken, int downMicType) {
        this.account = account;
        this.agoraToken = agoraToken;
        this.downMicType = downMicType;
    }

    /**
     * Stays 0 unless it is set by the three-argument constructor or by setDownMicType.
     */
    private int downMicType;

    /**
     * Every field keeps its default, e.g. getEvent() returns 0 and getMicPosition() returns
     * -2147483648.
     */
    public BCRoomEvent() {
    }

    public List<IRtcEngineEventHandler.AudioVolumeInfo> getRtcMicPositionBeans() {
        return rtcMicPositionBeans;
    }

    /**
     * The name is singular, but the argument is the whole volume list, stored as given.
     */
    public BCRoomEvent setRtcMicPositionBean(List<IRtcEngineEventHandler.AudioVolumeInfo> rtcMicPositionBeans) {
        this.rtcMicPositionBeans = rtcMicPositionBeans;
        return this;
    }

    public int getCurrentMicPosition() {
        return currentMicPosition;
    }

    public BCRoomEvent setCurrentMicPosition(int currentMicPosition) {
        this.currentMicPosition = currentMicPosition;
        return this;
    }

    public float getCurrentMicStreamLevel() {
        return currentMicStreamLevel;
    }

    /**
     * A float level that defaults to 0f, which toString prints as 0.0.
     */
    public BCRoomEvent setCurrentMicStreamLevel(float currentMicStreamLevel) {
        this.currentMicStreamLevel = currentMicStreamLevel;
        return this;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public BCRoomEvent setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
        return this;
    }

    /**
     * A long, unlike the int fields, with a default of 0; its setter returns void and cannot be
     * chained.
     */
    private long operator_uid;

    public long getOperator_uid() {
        return operator_uid;
    }

    public void setOperator_uid(long operatorUid) {
        this.operator_uid = operatorUid;
    }


}
