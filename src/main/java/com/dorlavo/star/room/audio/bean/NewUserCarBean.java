/*
 * Serializable holder that pairs a room owner uid with one car record and one headwear record,
 * each a nested class of plain getters and setters. The two nested types share most fields
 * (purchase flag, effective time, gold price, level, picture URLs, type, time-limit flag) but are
 * separate classes with no common parent, so a change to one is not reflected in the other. Every
 * field is a boxed type, so any value may be null, and unboxing an unset one throws
 * NullPointerException.
 */
package com.dorlavo.star.room.audio.bean;

import java.io.Serializable;

public class NewUserCarBean implements Serializable {

    /**
     * Boxed Long, so an owner uid that was never set reads back as null rather than 0.
     */
    private Long roomOwnerUid;
    /**
     * The fields are named giftCarVO and headwearVO, but their accessors are getCar/setCar and
     * getHeadwear/setHeadwear, so mapping by field name and mapping by accessor name yield
     * different property names.
     */
    private NewUserCar giftCarVO;
    private NewUserHeadwear headwearVO;

    /**
     * A non-static inner class: each instance holds a reference to an enclosing NewUserCarBean and
     * can only be created through one, and serializing it also serializes that enclosing object.
     */
    public class NewUserHeadwear implements Serializable {

        private Boolean allowPurse;
        private Integer effectiveTime;

        private Integer goldPrice;
        /**
         * Typed String here, while the car's hasVggPic is Boolean, so code copying values between
         * the two types has to convert.
         */
        private String hasVggPic;
        private String headwearArName;
        private String headwearEnName;
        private Integer headwearId;
        /**
         * Exposed as getTimeLimit/setTimeLimit rather than through its field name.
         */
        private Boolean isTimeLimit;
        private Integer leftLevel;
        private String headwearName;
        private String markPic;
        private String picUrl;

        private Integer type;
        private String vggUrl;


        public Boolean getAllowPurse() {
            return allowPurse;
        }


        public Integer getEffectiveTime() {
            return effectiveTime;
        }


        public Integer getGoldPrice() {
            return goldPrice;
        }


        public String getHasVggPic() {
            return hasVggPic;
        }


        public String getHeadwearArName() {
            return headwearArName;
        }


        public String getHeadwearEnName() {
            return headwearEnName;
        }


        public Integer getHeadwearId() {
            return headwearId;
        }


        public String getHeadwearName() {
            return headwearName;
        }


        public Integer getLeftLevel() {
            return leftLevel;
        }


        public String getMarkPic() {
            return markPic;
        }


        public String getPicUrl() {
            return picUrl;
        }


        public Integer getType() {
            return type;
        }


        public String getVggUrl() {
            return vggUrl;
        }

        public void setAllowPurse(Boolean allowPurse) {
            this.allowPurse = allowPurse;
        }


        public void setEffectiveTime(Integer effectiveTime) {
            this.effectiveTime = effectiveTime;
        }


        public void setGoldPrice(Integer goldPrice) {
            this.goldPrice = goldPrice;
        }


        public void setHasVggPic(String hasVggPic) {
            this.hasVggPic = hasVggPic;
        }


        public void setHeadwearArName(String headwearArName) {
            this.headwearArName = headwearArName;
        }


        public void setHeadwearEnName(String headwearEnName) {
            this.headwearEnName = headwearEnName;
        }


        public void setHeadwearId(Integer headwearId) {
            this.headwearId = headwearId;
        }


        public void setHeadwearName(String headwearName) {
            this.headwearName = headwearName;
        }


        public void setLeftLevel(Integer leftLevel) {
            this.leftLevel = leftLevel;
        }


        public void setMarkPic(String markPic) {
            this.markPic = markPic;
        }


        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }


        public void setType(Integer type) {
            this.type = type;
        }


        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public Boolean getTimeLimit() {
            return isTimeLimit;
        }

        /**
         * Accepts null, which getTimeLimit then returns unchanged.
         */
        public void setTimeLimit(Boolean timeLimit) {
            isTimeLimit = timeLimit;
        }
    }

    /**
     * Also a non-static inner class, with the same enclosing-instance requirement as the headwear
     * type; its name fields are carName, carEnName and carArName and its id is carId.
     */
    public class NewUserCar implements Serializable {

        private Boolean allowPurse;

        private String carArName;
        private String carEnName;
        private Integer carId;
        private String carName;
        private Integer effectiveTime;
        private Integer goldPrice;
        /**
         * Boolean here, whereas the headwear type stores the same-named field as a String.
         */
        private Boolean hasVggPic;
        private Boolean isTimeLimit;
        private Integer leftLevel;
        private String markPic;
        private String picUrl;
        private Integer type;
        private String vggUrl;

        public Boolean getAllowPurse() {
            return allowPurse;
        }


        public String getCarArName() {
            return carArName;
        }


        public String getCarEnName() {
            return carEnName;
        }


        public Integer getCarId() {
            return carId;
        }



        public String getCarName() {
            return carName;
        }


        public Integer getEffectiveTime() {
            return effectiveTime;
        }


        public Integer getGoldPrice() {
            return goldPrice;
        }


        public Boolean getHasVggPic() {
            return hasVggPic;
        }




        public Integer getLeftLevel() {
            return leftLevel;
        }


        public String getMarkPic() {
            return markPic;
        }


        public String getPicUrl() {
            return picUrl;
        }


        public Integer getType() {
            return type;
        }


        public String getVggUrl() {
            return vggUrl;
        }

        public void setAllowPurse(Boolean allowPurse) {
            this.allowPurse = allowPurse;
        }


        public void setCarArName(String carArName) {
            this.carArName = carArName;
        }


        public void setCarEnName(String carEnName) {
            this.carEnName = carEnName;
        }


        public void setCarId(Integer carId) {
            this.carId = carId;
        }



        public void setCarName(String carName) {
            this.carName = carName;
        }


        public void setEffectiveTime(Integer effectiveTime) {
            this.effectiveTime = effectiveTime;
        }


        public void setGoldPrice(Integer goldPrice) {
            this.goldPrice = goldPrice;
        }


        public void setHasVggPic(Boolean hasVggPic) {
            this.hasVggPic = hasVggPic;
        }


        public void setLeftLevel(Integer leftLevel) {
            this.leftLevel = leftLevel;
        }


        public void setMarkPic(String markPic) {
            this.markPic = markPic;
        }


        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }


        public void setType(Integer type) {
            this.type = type;
        }


        public void setVggUrl(String vggUrl) {
            this.vggUrl = vggUrl;
        }

        public Boolean getTimeLimit() {
            return isTimeLimit;
        }

        public void setTimeLimit(Boolean timeLimit) {
            isTimeLimit = timeLimit;
        }
    }

    /**
     * Returns whatever car was last passed to setCar, or null if none was.
     */
    public NewUserCar getCar() {
        return giftCarVO;
    }

    public NewUserHeadwear getHeadwear() {
        return headwearVO;
    }

    /**
     * Stores the reference as given, replacing any earlier one; passing null clears the car.
     */
    public void setCar(NewUserCar car) {
        giftCarVO = car;
    }

    /**
     * Stores the headwear reference as given, replacing any earlier one; null clears it.
     */
    public void setHeadwear(NewUserHeadwear headwear) {
        headwearVO = headwear;
    }

    /**
     * Returns the boxed uid; callers assigning it to a long must handle null first.
     */
    public Long getRoomOwnerUid() {
        return roomOwnerUid;
    }

    public void setRoomOwnerUid(Long roomOwnerUid) {
        this.roomOwnerUid = roomOwnerUid;
    }

}
