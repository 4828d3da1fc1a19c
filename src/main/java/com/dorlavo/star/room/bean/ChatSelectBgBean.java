/*
 * A serializable holder for one chat background choice. It carries its identifiers, image url,
 * selection and usage flags, audit status and time fields.
 */
package com.dorlavo.star.room.bean;

import java.io.Serializable;

public class ChatSelectBgBean implements Serializable {

    private int auditStatus; // 审核状态
    private String bgId; //背景ID
    /**
     * This field is public and is also exposed through isSelect and setSelect, so it can be
     * changed either way.
     */
    public boolean isSelect; //是否选中的
    private String name;

    private long endDate;

     private long expireTime;


    public String picUrl;

    public String id;

    private boolean isUse;

    private boolean showEnsure;

    /**
     * Fills id, selection, image and name, leaving bgId null and auditStatus 0.
     */
    public ChatSelectBgBean(String id, boolean isSelect, String picUrl, String backName){
        this.id = id;
        this.isSelect = isSelect;
        this.picUrl = picUrl;
        this.name = backName;
    }

    /**
     * Fills bgId, auditStatus and image instead, leaving id and name null and isSelect false. Each
     * object is built around one of the two identifiers.
     */
    public ChatSelectBgBean(String bgId, int auditStatus, String picUrl){
        this.bgId = bgId;
        this.auditStatus = auditStatus;
        this.picUrl = picUrl;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBgId() {
        return bgId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBgId(String bgId) {
        this.bgId = bgId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public boolean isShowEnsure() {
        return showEnsure;
    }

    public void setShowEnsure(boolean showEnsure) {
        this.showEnsure = showEnsure;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * setBackName and getBackName share the name field with setName and getName, so a value set
     * through one pair is read back through the other.
     */
    public void setBackName(String backName){
        this.name = backName;
    }

    public String getBackName(){
        return name;
    }

    /**
     * Leaves out picUrl, auditStatus, endDate and the usage flags, and prints expireTime, a long,
     * wrapped in quotes.
     */
    @Override
    public String toString() {
        return "ChatSelectBgBean{" +
                "id='" + id + '\'' +
                ", bgId='" + bgId + '\'' +
                ", isSelect=" + isSelect +
                ", name='" + name + '\'' +
                ", expireTime='" + expireTime + '\'' +
                '}';
    }
}
