/*
 * Holds a lucky-gift reward record: sender, room, the other party, the winning order numbers and
 * reward totals. parseData fills every instance field from the data object. Numbers and flags use
 * fastjson's value getters, so a missing key becomes 0 or false rather than an error. Only roomUid
 * and roomId have setters, which let a caller overwrite them after parsing.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 幸运礼物中奖消息
 */
public class LuckyGiftRewardAttachment extends IMCustomAttachment implements Serializable {

    /**
     * Fixed version for Java serialization of this record.
     */
    private static final long serialVersionUID = 1L;

    public LuckyGiftRewardAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * 送礼请求流水号
     */
    private String sendRequestNo;
    /** 送礼用户id */
    private long sendUid;
    /** 房间uid */
    private long roomUid;
    /** 房间id */
    private long roomId;
    /** 送礼用户昵称 */
    private String sendNick;
    /** 送礼用户头像 */
    private String sendAvatar;

    /** 另一方 角色 */
    private int otherRole;
    /** 另一方 昵称 */
    private String otherNick;
    /** 另一方 头像 */
    private String otherAvatar;

    /** 中奖流水号集合 */
    private List<String> luckyOrderNoList;
    /** 中奖流水笔数 */
    private int orderCount;
    /** 礼物数量合计 */
    private int giftNumTotal;
    /** 中奖总金额 */
    private long totalRewardGold;
    /** 礼物倍数 */
    private BigDecimal maxMultiple;
    /** 是否包含保底 */
    private boolean containsFallback;
    @Override
    public void parseData(JSONObject data) {
        // With no data object every field keeps its default of 0, false or null.
        if (data == null) {
            return;
        }
        sendRequestNo = data.getString("sendRequestNo");
        // getLongValue yields 0 for a missing key, so an absent sendUid reads as 0, not an error.
        sendUid = data.getLongValue("sendUid");
        roomUid = data.getLongValue("roomUid");
        roomId = data.getLongValue("roomId");
        // Falls back to the snake_case key when roomId is missing or not positive; for example
        // {"room_id": 42} gives roomId 42, and if both keys are absent it stays 0.
        if (roomId <= 0){
            roomId = data.getLongValue("room_id");
        }
        sendNick = data.getString("sendNick");
        sendAvatar = data.getString("sendAvatar");
        otherRole = data.getIntValue("otherRole");
        otherNick = data.getString("otherNick");
        otherAvatar = data.getString("otherAvatar");
        // A missing array leaves the list null, while an empty array gives an empty list, so
        // callers must check for both.
        luckyOrderNoList = (data.getJSONArray("luckyOrderNoList") == null ? null :
                data.getJSONArray("luckyOrderNoList").toJavaList(String.class));
        orderCount = data.getIntValue("orderCount");
        giftNumTotal = data.getIntValue("giftNumTotal");
        totalRewardGold = data.getLongValue("totalRewardGold");
        // Unlike the value getters above, this stays null when maxMultiple is absent.
        maxMultiple = data.getBigDecimal("maxMultiple");
        containsFallback = data.getBooleanValue("containsFallback");
    }

    public String getSendRequestNo() {
        return sendRequestNo;
    }

    public long getSendUid() {
        return sendUid;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSendNick() {
        return sendNick;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public int getOtherRole() {
        return otherRole;
    }

    public String getOtherNick() {
        return otherNick;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public List<String> getLuckyOrderNoList() {
        return luckyOrderNoList;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getGiftNumTotal() {
        return giftNumTotal;
    }

    public long getTotalRewardGold() {
        return totalRewardGold;
    }

    public BigDecimal getMaxMultiple() {
        return maxMultiple;
    }

    public boolean isContainsFallback() {
        return containsFallback;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }
}
