/*
 * Carries one banner entry: the fields inherited from KSAActivityBean, a config of four text
 * labels, and a list of users with avatars, nicknames, styles and a display value. Both nested
 * holders are Serializable, and every field is a plain value read and written through its
 * accessor.
 */
package com.lannolio.lite.data;

import java.io.Serializable;
import java.util.List;

public class NewBannerInfo extends KSAActivityBean implements RecyclerViewBannerEntity {

    /**
     * Null until setConfig is called, and getConfig returns null until then.
     */
    private NewBannerConfig config;
    /**
     * No setter is declared here, so getUserList returns null unless the field is filled some
     * other way.
     */
    private List<UserList> userList;

    public NewBannerConfig getConfig() {
        return config;
    }

    public List<UserList> getUserList() {
        return userList;
    }

    public void setConfig(NewBannerConfig config) {
        this.config = config;
    }


    /**
     * Four string labels, each null until its setter is called.
     */
    public static class NewBannerConfig implements Serializable{

        private String month;
        private String textId;
        private String textMonth;
        private String textName;

        public String getMonth() {
            return month;
        }

        public String getTextId() {
            return textId;
        }

        public String getTextMonth() {
            return textMonth;
        }

        public String getTextName() {
            return textName;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setTextId(String textId) {
            this.textId = textId;
        }

        public void setTextMonth(String textMonth) {
            this.textMonth = textMonth;
        }

        public void setTextName(String textName) {
            this.textName = textName;
        }
    }
    /**
     * One user in the banner list; every field except showVal starts as null.
     */
    public static class UserList implements Serializable {
        private String avatar;
        private HeadWearCustomizedBean customizedStyle;
        private String erbanNo;
        private String nick;
        private HeadWearCustomizedBean showValStyle;
        /**
         * Starts as "" so getShowVal returns an empty string rather than null before any set;
         * setShowVal(null) can still make it null.
         */
        private String showVal = "";
        /**
         * Boxed, so a missing uid is null, and unboxing a null uid into a long throws
         * NullPointerException.
         */
        private Long uid;

        public String getAvatar() {
            return avatar;
        }

        public HeadWearCustomizedBean getCustomizedStyle() {
            return customizedStyle;
        }

        /**
         * Reads the erbanNo field, which has no setter here.
         */
        public String getHawaNo() {
            return erbanNo;
        }

        public String getNick() {
            return nick;
        }

        public String getShowVal() {
            return showVal;
        }

        public HeadWearCustomizedBean getShowValStyle() {
            return showValStyle;
        }

        public Long getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCustomizedStyle(HeadWearCustomizedBean customizedStyle) {
            this.customizedStyle = customizedStyle;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setShowVal(String showVal) {
            this.showVal = showVal;
        }

        public void setShowValStyle(HeadWearCustomizedBean showValStyle) {
            this.showValStyle = showValStyle;
        }

        public void setUid(Long uid) {
            this.uid = uid;
        }
    }
}
