/*
 * A serializable data holder for one guild. It holds identity and owner details, membership and
 * role values, unread-notice flags, payment and settlement config objects, report and contact
 * links, and an optional apply record. Apart from the inner record's toString, every method only
 * reads or writes one field. Gson SerializedName annotations let bkInfoConfig and lnConfig be
 * filled from JSON under either of two key names.
 */
package com.dorlavo.star.room.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this bean also writes every non-null nested object. UnionPopupConfigInfo
 * and UnionSettlementConfig must therefore be serializable whenever they are set, or writing
 * throws NotSerializableException.
 */
public class GuildBean implements Serializable {
    private long unionId; //公会 id
    private String unionName; //公会名字
    private String unionImage;// 公会头像
    private String unionNotice;//公会公告
    private int unionFlag;//加入和创建公会状态
    private int memberRole;//公会成员角色
    private long memberCount;//公会成员数量
    private long createTime;//公会创建时间戳
    private long unionErbanNo;//公会ERBAN号
    private String ownerNick;//公会会长名字
    private long ownerErbanNo;//公会会长的 Erban 号
    private int freezeSalaryAnchorNum;//冻结薪资的主播个数
    private int unionRole;//我的公会角色
    /**
     * May be null when absent. getMonthList returns the stored list itself, so changes a caller
     * makes show up in this bean.
     */
    private ArrayList<String> monthList;

    /**
     * The accessors for the three popup configs sit above their fields.
     */
    public UnionPopupConfigInfo getAdvanceSalaryConfig() {
        return advanceSalaryConfig;
    }

    public void setAdvanceSalaryConfig(UnionPopupConfigInfo advanceSalaryConfig) {
        this.advanceSalaryConfig = advanceSalaryConfig;
    }

    /**
     * Returns whatever was read under either bkInfoConfig or bankInfoConfig.
     */
    public UnionPopupConfigInfo getBkInfoConfig() {
        return bkInfoConfig;
    }

    public void setBkInfoConfig(UnionPopupConfigInfo bkInfoConfig) {
        this.bkInfoConfig = bkInfoConfig;
    }

    /**
     * Returns whatever was read under either lnConfig or loanConfig.
     */
    public UnionPopupConfigInfo getLnConfig() {
        return lnConfig;
    }

    public void setLnConfig(UnionPopupConfigInfo lnConfig) {
        this.lnConfig = lnConfig;
    }

    /**
     * Has no SerializedName, so it binds only to the JSON key advanceSalaryConfig, unlike the two
     * configs below it.
     */
    private UnionPopupConfigInfo advanceSalaryConfig;
    /**
     * Declared non-static, so each ApplyRecordBean holds a reference to an enclosing GuildBean,
     * and Java serialization writes that bean along with it.
     */
    public class ApplyRecordBean implements Serializable{
        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * uid is an int here while unionId and id are longs, so a uid outside the int range cannot
         * be held.
         */
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public long getUnionId() {
            return unionId;
        }

        public void setUnionId(long unionId) {
            this.unionId = unionId;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The record fields follow their accessors. Unset numbers read as 0 and unset strings as
         * null.
         */
        private  int applyStatus ;// 申请状态
        private  String cardId;
        private  long createTime ;
        private  long id ;
        private  String phone;
        private  String realName;
        private  String remark;
        private  int uid ;
        private  long unionId ;
        private  long updateTime ;
        private int applyType;
        /**
         * reviewStatus is kept apart from applyStatus, and neither is derived from the other.
         */
        private int reviewStatus ;

        public int getReviewStatus() {
            return reviewStatus;
        }

        public void setReviewStatus(int reviewStatus) {
            this.reviewStatus = reviewStatus;
        }

        public int getLeftDay() {
            return leftDay;
        }

        /**
         * The parameter is named leftTime, but the value goes into leftDay.
         */
        public void setLeftDay(int leftTime) {
            this.leftDay = leftTime;
        }

        private int leftDay;

        /**
         * Omits applyType, reviewStatus and leftDay, so two records that differ only in those
         * fields print the same.
         */
        @Override
        public String toString() {
            return "ApplyRecordBean{" +
                    "applyStatus=" + applyStatus +
                    ", cardId='" + cardId + '\'' +
                    ", createTime=" + createTime +
                    ", id=" + id +
                    ", phone='" + phone + '\'' +
                    ", realName='" + realName + '\'' +
                    ", remark='" + remark + '\'' +
                    ", uid=" + uid +
                    ", unionId=" + unionId +
                    ", updateTime=" + updateTime +
                    '}';
        }
    }
    /**
     * Gson reads this from either bkInfoConfig or bankInfoConfig, taking the later one if both
     * appear, and always writes it as bkInfoConfig.
     */
    @SerializedName(value = "bkInfoConfig", alternate = "bankInfoConfig")
    private  UnionPopupConfigInfo bkInfoConfig;

    /**
     * countryCode and whatsappAccount are set and read as separate strings. Nothing here joins
     * them into one number.
     */
    public void setWhatsappAccount(String whatsappAccount) {
        this.whatsappAccount = whatsappAccount;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getWhatsappAccount() {
        return whatsappAccount;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setUpdateLimitText(String updateLimitText) {
        this.updateLimitText = updateLimitText;
    }

    public String getUpdateLimitText() {
        return updateLimitText;
    }

    /**
     * Same rule as bkInfoConfig: read from lnConfig or loanConfig, written as lnConfig.
     */
    @SerializedName(value = "lnConfig", alternate = "loanConfig")
    private  UnionPopupConfigInfo lnConfig;
    /**
     * Package-private, like the other unannotated link and text strings below, so classes in this
     * package can reach it directly. Gson still includes it, because Gson binds fields regardless
     * of access.
     */
    String agentReportUrl;

    public ApplyRecordBean getApplyRecord() {
        return applyRecord;
    }

    public void setApplyRecord(ApplyRecordBean applyRecord) {
        this.applyRecord = applyRecord;
    }

    /**
     * Null until set or read from data.
     */
    private ApplyRecordBean applyRecord;

    /**
     * ownerCountryCode is stored apart from countryCode, and neither falls back to the other.
     */
    private String ownerCountryCode;

    public String getOwnerCountryCode() {
        return ownerCountryCode;
    }

    public void setOwnerCountryCode(String ownerCountryCode) {
        this.ownerCountryCode = ownerCountryCode;
    }

    /**
     * These plain strings are passed through unchanged, so an empty value and a missing one stay
     * distinct, as empty and null.
     */
    String anchorPaymentUrl;
    String agentEmail;
    String updateLimitText;

    String countryCode;
    String whatsappAccount;

    /**
     * Reads the owner's nick straight from the field, with no fallback when it is null.
     */
    public String getOwnerNick() {
        return ownerNick;
    }

    public void setOwnerNick(String ownerNick) {
        this.ownerNick = ownerNick;
    }

    public String getAnchorPaymentUrl() {
        return anchorPaymentUrl;
    }

    public void setAnchorPaymentUrl(String anchorPaymentUrl) {
        this.anchorPaymentUrl = anchorPaymentUrl;
    }

    public String getAgentEmail() {
        return agentEmail;
    }

    public void setAgentEmail(String agentEmail) {
        this.agentEmail = agentEmail;
    }

    public String getAgentReportUrl() {
        return agentReportUrl;
    }

    public void setAgentReportUrl(String agentReportUrl) {
        this.agentReportUrl = agentReportUrl;
    }

    /**
     * hostReportUrl is private and declared after its accessors, unlike agentReportUrl, which is
     * package-private.
     */
    public String getHostReportUrl() {
        return hostReportUrl;
    }

    public void setHostReportUrl(String hostReportUrl) {
        this.hostReportUrl = hostReportUrl;
    }

    private String hostReportUrl;

    /**
     * outType is a boxed Integer and may be null, so unboxing this result into an int throws
     * NullPointerException. The other numeric fields default to 0.
     */
    public Integer getOutType() {
        return outType;
    }

    public void setOutType(Integer outType) {
        this.outType = outType;
    }

    private Integer outType;

    /**
     * unionImage and unionNotice are returned as stored, and are null when missing.
     */
    public String getUnionImage() {
        return unionImage;
    }

    public void setUnionImage(String unionImage) {
        this.unionImage = unionImage;
    }

    public String getUnionNotice() {
        return unionNotice;
    }

    public void setUnionNotice(String unionNotice) {
        this.unionNotice = unionNotice;
    }

    public ArrayList<String> getMonthList() {
        return monthList;
    }

    public void setMonthList(ArrayList<String> monthList) {
        this.monthList = monthList;
    }

    /**
     * The unread markers are ints, not booleans, so callers compare their values rather than test
     * them.
     */
    private int unReadNoticeFlag;
    private int unReadInviteWaitConfirmFlag;
    private int unReadUnionNoticeUpdateFlag;
    private int unReadJoinNoticeFlag;
    private int unReadRemovedNoticeFlag;
    private int unReadOutNoticeFlag;

    /**
     * The salaryPaymentMethod field itself is declared further down, after the settlement configs.
     */
    public int getSalaryPaymentMethod() {
        return salaryPaymentMethod;
    }

    public void setSalaryPaymentMethod(int salaryPaymentMethod) {
        this.salaryPaymentMethod = salaryPaymentMethod;
    }

    /**
     * Three independent settlement configs, each null until set or read from data.
     */
    UnionSettlementConfig salaryDataConfig;
    UnionSettlementConfig anchorSettlementConfig;
    UnionSettlementConfig approvalAnchorPaymentMethodConfig;

    public UnionSettlementConfig getSalaryDataConfig() {
        return salaryDataConfig;
    }

    public void setSalaryDataConfig(UnionSettlementConfig salaryDataConfig) {
        this.salaryDataConfig = salaryDataConfig;
    }

    public UnionSettlementConfig getAnchorSettlementConfig() {
        return anchorSettlementConfig;
    }

    public void setAnchorSettlementConfig(UnionSettlementConfig anchorSettlementConfig) {
        this.anchorSettlementConfig = anchorSettlementConfig;
    }

    public UnionSettlementConfig getApprovalAnchorPaymentMethodConfig() {
        return approvalAnchorPaymentMethodConfig;
    }

    public void setApprovalAnchorPaymentMethodConfig(UnionSettlementConfig approvalAnchorPaymentMethodConfig) {
        this.approvalAnchorPaymentMethodConfig = approvalAnchorPaymentMethodConfig;
    }

    // 发薪方式
    private int salaryPaymentMethod;

    /**
     * A count, so it is 0 both when no anchor is frozen and when the value was never set.
     */
    public int getFreezeSalaryAnchorNum() {
        return freezeSalaryAnchorNum;
    }

    public void setFreezeSalaryAnchorNum(int freezeSalaryAnchorNum) {
        this.freezeSalaryAnchorNum = freezeSalaryAnchorNum;
    }

    /**
     * unionRole and memberRole are separate fields and are not kept in sync here.
     */
    public int getUnionRole() {
        return unionRole;
    }

    public void setUnionRole(int unionRole) {
        this.unionRole = unionRole;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * joinTime is a long like createTime, and both read 0 when unset.
     */
    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    private long joinTime;

    /**
     * countdown is an int and is never decremented by this class.
     */
    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    private  int countdown ;

    public int getUnReadNoticeFlag() {
        return unReadNoticeFlag;
    }

    public void setUnReadNoticeFlag(int unReadNoticeFlag) {
        this.unReadNoticeFlag = unReadNoticeFlag;
    }

    public int getUnReadInviteWaitConfirmFlag() {
        return unReadInviteWaitConfirmFlag;
    }

    public void setUnReadInviteWaitConfirmFlag(int unReadInviteWaitConfirmFlag) {
        this.unReadInviteWaitConfirmFlag = unReadInviteWaitConfirmFlag;
    }

    public int getUnReadUnionNoticeUpdateFlag() {
        return unReadUnionNoticeUpdateFlag;
    }

    public void setUnReadUnionNoticeUpdateFlag(int unReadUnionNoticeUpdateFlag) {
        this.unReadUnionNoticeUpdateFlag = unReadUnionNoticeUpdateFlag;
    }

    public int getUnReadJoinNoticeFlag() {
        return unReadJoinNoticeFlag;
    }

    public void setUnReadJoinNoticeFlag(int unReadJoinNoticeFlag) {
        this.unReadJoinNoticeFlag = unReadJoinNoticeFlag;
    }

    public int getUnReadRemovedNoticeFlag() {
        return unReadRemovedNoticeFlag;
    }

    public void setUnReadRemovedNoticeFlag(int unReadRemovedNoticeFlag) {
        this.unReadRemovedNoticeFlag = unReadRemovedNoticeFlag;
    }

    public int getUnReadOutNoticeFlag() {
        return unReadOutNoticeFlag;
    }

    public void setUnReadOutNoticeFlag(int unReadOutNoticeFlag) {
        this.unReadOutNoticeFlag = unReadOutNoticeFlag;
    }

    /**
     * unionId, unionErbanNo and ownerErbanNo are separate longs, each 0 when absent.
     */
    public long getUnionId() {
        return unionId;
    }

    public void setUnionId(long unionId) {
        this.unionId = unionId;
    }

    public String getUnionName() {
        return unionName;
    }

    public void setUnionName(String unionName) {
        this.unionName = unionName;
    }

    /**
     * unionFlag is an int code, and this class does not check its range.
     */
    public int getUnionFlag() {
        return unionFlag;
    }

    public void setUnionFlag(int unionFlag) {
        this.unionFlag = unionFlag;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    /**
     * createTime holds whatever number was stored, and no unit conversion happens here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUnionErbanNo() {
        return unionErbanNo;
    }

    public void setUnionErbanNo(long unionErbanNo) {
        this.unionErbanNo = unionErbanNo;
    }

    public long getOwnerErbanNo() {
        return ownerErbanNo;
    }

    public void setOwnerErbanNo(long ownerErbanNo) {
        this.ownerErbanNo = ownerErbanNo;
    }

}
