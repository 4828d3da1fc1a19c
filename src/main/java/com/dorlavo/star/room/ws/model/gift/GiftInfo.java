/*
 * Serializable record of one gift's catalog data, price, media URLs, purse counts and display
 * flags, read and written through plain getters and setters. getGiftName picks the Arabic or
 * English name by the current language and falls back to giftName. equals and hashCode build on
 * that localized name together with giftId, giftNum and picUrl, so their results follow the
 * language setting. selected and every other field stay outside that identity.
 */
package com.dorlavo.star.room.ws.model.gift;

import android.text.TextUtils;

import com.lannolio.lite.commom.base.StandardExKt;

import java.io.Serializable;
import java.util.Objects;

public class GiftInfo implements Serializable {
    private int customGiftRank;//自定义礼物顺序
    private String activityCode;
    /**
     * isActivityGift treats only the value 1 as set.
     */
    private int activityGiftFlag; //是否运营礼物 1是 0否
    private long bannerId;
    private int giftGroup;//礼物分组
    private String giftGroupTab; //礼物分组显示名字
    /**
     * Boxed, so this is null when never set, unlike the primitive fields that default to 0. The
     * same holds for userGiftPurseValidTimestamp and validDay.
     */
    private Long custErbanNo;
    private long giftId;
    /**
     * Fallback name, returned when the name for the current language is null or empty. toString
     * prints this raw field.
     */
    private String giftName;
    /**
     * Read by getGiftName; a null or empty value here means giftName is shown instead.
     */
    private String giftArName;
    private String giftEnName;
    /**
     * Part of equals and hashCode, so the same gift with a different count compares unequal.
     */
    private int giftNum;
    private int giftType;
    private int seqNo;
    private String giftUrl;
    private long goldPrice;
    private int fullScreen;
    private int vipLevel;
    private long userGiftPurseNum;
    private Long userGiftPurseValidTimestamp;
    private int userValidGiftPurseNum;
    private Long validDay;
    private boolean hasGifPic; // 是否是gif格式的图片
    private boolean hasEffect;
    private boolean isNobleGift;
    private boolean hasTimeLimit;
    private boolean hasLatest;
    /**
     * Left out of equals and hashCode, so toggling it never changes an instance's identity.
     */
    private boolean selected = false; // 是否被选中
    private int userAvatar = 0;
    private int fullGift = 0;
    private boolean hasVggPic;
    private String vggUrl;
    private boolean hasWebpPic;
    private String webpUrl;
    private String gifFile;
    private String gifUrl;
    private String giftServiceCode;
    private double charmValueRatio; //礼物价值跟魅力值的比例

    /**
     * Compared with Objects.equals, so two null URLs count as equal.
     */
    private String picUrl;

    private int timeLimitActivityGiftFlag = 0;  //是否为限时活动礼物 0否1是
    private int giftStatus = 0;
    /**
     * hasEffect3D reports true only for the value 1.
     */
    private int effect3DFlag; //是否是3D礼物
    /**
     * Two gifts are equal when giftId and giftNum match and the localized names and picUrl are
     * equal or both null. getGiftName() reads the current language, so the same pair can compare
     * differently under Arabic and under another language if their Arabic and English names
     * differ. Instances of subclasses also pass the instanceof check.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GiftInfo)) return false;
        GiftInfo giftInfo = (GiftInfo) obj;
        return getGiftId() == giftInfo.getGiftId() &&
                getGiftNum() == giftInfo.getGiftNum() &&
                Objects.equals(getGiftName(), giftInfo.getGiftName()) &&
                Objects.equals(getPicUrl(), giftInfo.getPicUrl());
    }

    public String getActivityCode() {
        return activityCode;
    }

    public int getActivityGiftFlag() {
        return activityGiftFlag;
    }

    public long getBannerId() {
        return bannerId;
    }

    public double getCharmValueRatio() {
        return charmValueRatio;
    }

    public Long getCustErbanNo() {
        return custErbanNo;
    }

    public int getCustomGiftRank() {
        return customGiftRank;
    }

    public int getEffect3DFlag() {
        return effect3DFlag;
    }

    public int getFullGift() {
        return fullGift;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public String getGifFile() {
        return gifFile;
    }

    public String getGifUrl() {
        return gifUrl;
    }

    public String getGiftArName() {
        return giftArName;
    }

    public String getGiftEnName() {
        return giftEnName;
    }

    public int getGiftGroup() {
        return giftGroup;
    }

    public String getGiftGroupTab() {
        return giftGroupTab;
    }

    public long getGiftId() {
        return giftId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Example: under Arabic, with giftArName null and
     * giftName "Rose", the result is "Rose". Under any language isArLanguage does not report,
     * giftEnName is used instead, or giftName when that is empty. The result is null if every
     * candidate is unset.
     */
    public String getGiftName() {
        if(StandardExKt.isArLanguage()) {
            if (TextUtils.isEmpty(giftArName)) {
                return giftName;
            }
            return giftArName;
        }else{
            if (TextUtils.isEmpty(giftEnName)) {
                return giftName;
            }
            return giftEnName;
        }
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftServiceCode() {
        return giftServiceCode;
    }

    public int getGiftStatus() {
        return giftStatus;
    }

    public int getGiftType() {
        return giftType;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getGoldPrice() {
        return goldPrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getTimeLimitActivityGiftFlag() {
        return timeLimitActivityGiftFlag;
    }

    public int getUserAvatar() {
        return userAvatar;
    }

    public long getUserGiftPurseNum() {
        return userGiftPurseNum;
    }

    public Long getUserGiftPurseValidTimestamp() {
        return userGiftPurseValidTimestamp;
    }

    public int getUserValidGiftPurseNum() {
        return userValidGiftPurseNum;
    }

    public Long getValidDay() {
        return validDay;
    }

    public String getVggUrl() {
        return vggUrl;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    /**
     * Any other value, including 0 or 2, yields false.
     */
    public boolean hasEffect3D() {
        return effect3DFlag == 1;
    }

    /**
     * Hashes the same four values that equals compares, so equal instances hash alike. The
     * localized name makes the hash follow the language too, so keep the language fixed while
     * instances sit in a HashSet or serve as HashMap keys.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getGiftId(), getGiftName(), getPicUrl(), getGiftNum());
    }

    /**
     * Any value other than 1 reads as false.
     */
    public boolean isActivityGift() {
        return activityGiftFlag == 1;
    }

    public boolean isHasEffect() {
        return hasEffect;
    }

    public boolean isHasGifPic() {
        return hasGifPic;
    }

    public boolean isHasLatest() {
        return hasLatest;
    }

    public boolean isHasTimeLimit() {
        return hasTimeLimit;
    }

    public boolean isHasVggPic() {
        return hasVggPic;
    }

    public boolean isHasWebpPic() {
        return hasWebpPic;
    }

    public boolean isNobleGift() {
        return isNobleGift;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setActivityGiftFlag(int activityGiftFlag) {
        this.activityGiftFlag = activityGiftFlag;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public void setCharmValueRatio(double charmValueRatio) {
        this.charmValueRatio = charmValueRatio;
    }

    public void setCustErbanNo(Long custErbanNo) {
        this.custErbanNo = custErbanNo;
    }

    public void setCustomGiftRank(int customGiftRank) {
        this.customGiftRank = customGiftRank;
    }

    public void setEffect3DFlag(int effect3DFlag) {
        this.effect3DFlag = effect3DFlag;
    }

    public void setFullGift(int fullGift) {
        this.fullGift = fullGift;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setGifFile(String gifFile) {
        this.gifFile = gifFile;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setGiftArName(String giftArName) {
        this.giftArName = giftArName;
    }

    public void setGiftEnName(String giftEnName) {
        this.giftEnName = giftEnName;
    }

    public void setGiftGroup(int giftGroup) {
        this.giftGroup = giftGroup;
    }

    public void setGiftGroupTab(String giftGroupTab) {
        this.giftGroupTab = giftGroupTab;
    }

    /**
     * Changing giftId, giftNum, picUrl or any of the names changes equals and hashCode. Do not
     * change these while the instance is held in a hash collection.
     */
    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftServiceCode(String giftServiceCode) {
        this.giftServiceCode = giftServiceCode;
    }

    public void setGiftStatus(int giftStatus) {
        this.giftStatus = giftStatus;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGoldPrice(long goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setHasEffect(boolean hasEffect) {
        this.hasEffect = hasEffect;
    }

    public void setHasGifPic(boolean hasGifPic) {
        this.hasGifPic = hasGifPic;
    }

    public void setHasLatest(boolean hasLatest) {
        this.hasLatest = hasLatest;
    }

    public void setHasTimeLimit(boolean hasTimeLimit) {
        this.hasTimeLimit = hasTimeLimit;
    }

    public void setHasVggPic(boolean hasVggPic) {
        this.hasVggPic = hasVggPic;
    }

    public void setHasWebpPic(boolean hasWebpPic) {
        this.hasWebpPic = hasWebpPic;
    }

    /**
     * Writes the isNobleGift field; together with isNobleGift() this forms the bean property
     * nobleGift.
     */
    public void setNobleGift(boolean nobleGift) {
        isNobleGift = nobleGift;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setTimeLimitActivityGiftFlag(int timeLimitActivityGiftFlag) {
        this.timeLimitActivityGiftFlag = timeLimitActivityGiftFlag;
    }

    public void setUserAvatar(int userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserGiftPurseNum(long userGiftPurseNum) {
        this.userGiftPurseNum = userGiftPurseNum;
    }

    public void setUserGiftPurseValidTimestamp(Long userGiftPurseValidTimestamp) {
        this.userGiftPurseValidTimestamp = userGiftPurseValidTimestamp;
    }

    public void setUserValidGiftPurseNum(int userValidGiftPurseNum) {
        this.userValidGiftPurseNum = userValidGiftPurseNum;
    }

    public void setValidDay(Long validDay) {
        this.validDay = validDay;
    }

    public void setVggUrl(String vggUrl) {
        this.vggUrl = vggUrl;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    /**
     * Prints only the raw giftName and the VGG and WebP fields, not the localized name, id or
     * count. Two unequal gifts can therefore print the same.
     */
    @Override
    public String toString() {
        return "GiftInfo{" +
                ", giftName='" + giftName + '\'' +
                ", hasVggPic=" + hasVggPic +
                ", vggUrl='" + vggUrl + '\'' +
                ", hasWebpPic=" + hasWebpPic +
                ", webpUrl='" + webpUrl + '\'' +
                '}';
    }
}
