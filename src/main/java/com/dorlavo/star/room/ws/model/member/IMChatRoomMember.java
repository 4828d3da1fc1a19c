/*
 * Holds one room member as the socket delivers it: identity (uid and the account text), role, room
 * info, and the urls and settings for headwear, entry car, approach effects and chat bubble. Most
 * members are plain getters and setters. getUserUid works out a numeric id from either field, and
 * the approach-url getters pick a language with a fallback.
 */
package com.dorlavo.star.room.ws.model.member;

import com.lannolio.star.user.model.BaseUserInfo;

import java.io.Serializable;

/**
 * A member of the room as the room socket sends it (enterChatRoom, chatRoomMemberIn, a message's
 * sender). account is the uid as text; role is 2 owner, 1 admin, 0 member.
 */
public class IMChatRoomMember extends BaseUserInfo implements Serializable {
    /**
     * Text form of the uid; getUserUid parses it when uid is null.
     */
    private String account;
    private Long uid;
    /**
     * Starts at 0, so getRole returns null only after an explicit setRole(null).
     */
    private Integer role = 0;
    private int online_num;
    private long timestamp;
    private long inRoomId;
    private String vggUrl;
    /**
     * Read both by getVgg_approach_url and by getVggApproachUrlEn, and used as the fallback for
     * the Arabic url.
     */
    private String vgg_approach_url;
    private String vgg_approach_url_ar;
    private String headwear_url;
    private Long headwearConfigId;
    private String car_url;
    /** The entry car's effect kind, as GiftEffectView.drawEffect takes it. */
    private int carMediaType;
    /** 1 when the entry car effect shows the user's avatar. */
    private int carHasUserAvatar;
    private String userBinmoNo;
    private String bubbleEffectUrl;
    private String bubbleMediaType;
    private BubbleConfig bubbleConfig;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Long getUid() {
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getInRoomId() {
        return inRoomId;
    }

    public void setInRoomId(long inRoomId) {
        this.inRoomId = inRoomId;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public String getVgg_approach_url() {
        return vgg_approach_url;
    }

    public void setVgg_approach_url(String vgg_approach_url) {
        this.vgg_approach_url = vgg_approach_url;
    }

    public String getVgg_approach_url_ar() {
        return vgg_approach_url_ar;
    }

    public void setVgg_approach_url_ar(String vgg_approach_url_ar) {
        this.vgg_approach_url_ar = vgg_approach_url_ar;
    }

    public String getHeadwear_url() {
        return headwear_url;
    }

    public void setHeadwear_url(String headwear_url) {
        this.headwear_url = headwear_url;
    }

    public Long getHeadwearConfigId() {
        return headwearConfigId;
    }

    public void setHeadwearConfigId(Long headwearConfigId) {
        this.headwearConfigId = headwearConfigId;
    }

    public String getCar_url() {
        return car_url;
    }

    public void setCar_url(String car_url) {
        this.car_url = car_url;
    }

    public int getCarMediaType() {
        return carMediaType;
    }

    public void setCarMediaType(int carMediaType) {
        this.carMediaType = carMediaType;
    }

    public int getCarHasUserAvatar() {
        return carHasUserAvatar;
    }

    public void setCarHasUserAvatar(int carHasUserAvatar) {
        this.carHasUserAvatar = carHasUserAvatar;
    }

    public String getUserBinmoNo() {
        return userBinmoNo;
    }

    public void setUserBinmoNo(String userBinmoNo) {
        this.userBinmoNo = userBinmoNo;
    }

    public String getBubbleEffectUrl() {
        return bubbleEffectUrl;
    }

    public void setBubbleEffectUrl(String bubbleEffectUrl) {
        this.bubbleEffectUrl = bubbleEffectUrl;
    }

    public String getBubbleMediaType() {
        return bubbleMediaType;
    }

    public void setBubbleMediaType(String bubbleMediaType) {
        this.bubbleMediaType = bubbleMediaType;
    }

    public BubbleConfig getBubbleConfig() {
        return bubbleConfig;
    }

    public void setBubbleConfig(BubbleConfig bubbleConfig) {
        this.bubbleConfig = bubbleConfig;
    }

    @Override
    public Long getUserUid() {
        // The numeric uid wins when present. Otherwise account is parsed: "12345" gives 12345,
        // while "abc" or a null account gives null.
        if (uid != null) return uid;
        try {
            return account == null ? null : Long.parseLong(account);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public String getVggApproachUrlEn() {
        return vgg_approach_url;
    }

    public String getVggApproachUrlAr() {
        // Falls back to the English url when no Arabic one is set, so both can return the same
        // value.
        return vgg_approach_url_ar != null ? vgg_approach_url_ar : vgg_approach_url;
    }

    @Override
    public String toString() {
        // Only account, nick and role are printed; the urls and levels are left out.
        return "IMChatRoomMember{account=" + account + ", nick=" + getNick() + ", role=" + role + "}";
    }

    /** How a sender's chat bubble is drawn. */
    public static class BubbleConfig implements Serializable {
        /**
         * Colours are kept as the strings received, not parsed here; the class is Serializable so
         * a serialized member can carry it.
         */
        public String textColor;
        public String backgroundColor;
    }
}
