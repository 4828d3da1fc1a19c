/*
 * Attachment for a scheduled activity-open message, carrying the activity's id, start time, title,
 * images, participant count, follow flag and remark. packData writes these eight fields into a
 * fastjson object under their own names, and parseData reads them back from the same keys. The two
 * methods must therefore change together.
 */
package com.dorlavo.star.room.ws.model;

import com.alibaba.fastjson.JSONObject;

/**
 * 开启事件定时发布消息
 */
public class MessageActivityOpenAttachment extends IMCustomAttachment {
    /**
     * id
     */
    private long id;
    /**
     * 开始时间
     */
    private Long startTime;
    /**
     * 标题
     */
    private String title;
    /**
     * 图片
     */
    private String image;
    /**
     * 默认图片
     */
    private String defaultImage;
    /**
     * 参与人数
     */
    private int userNum = 0;
    /**
     * 关注标识
     */
    private int attentionFlag = 0;
    /**
     * 备注
     */
    private String remark;





    /**
     * No no-arg constructor is declared, so instances are always built with the two codes, which
     * go to the superclass.
     */
    public MessageActivityOpenAttachment(int first, int second) {
        super(first, second);
    }

    public int getAttentionFlag() {
        return attentionFlag;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public int getUserNum() {
        return userNum;
    }

    /**
     * Builds a new object on each call, keyed exactly as parseData reads it. startTime may be
     * written as null, while userNum and attentionFlag default to 0 when never set.
     */
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put("id", id);
        data.put("startTime", startTime);
        data.put("title", title);
        data.put("image", image);
        data.put("defaultImage", defaultImage);
        data.put("userNum", userNum);
        data.put("attentionFlag", attentionFlag);
        data.put("remark", remark);

        return data;
    }

    /**
     * The superclass parses its part before the fields here are read. id, userNum and
     * attentionFlag land in primitives, so those keys must be present: fastjson's getLong and
     * getInteger return null for a missing key, and unboxing that null throws
     * NullPointerException. startTime stays a Long and may be null.
     */
    @Override
    public void parseData(JSONObject data) {
        super.parseData(data);

        id = data.getLong("id");
        startTime = data.getLong("startTime");
        title = data.getString("title");
        image = data.getString("image");
        defaultImage = data.getString("defaultImage");
        userNum = data.getInteger("userNum");
        attentionFlag = data.getInteger("attentionFlag");
        remark = data.getString("remark");
    }

    public void setAttentionFlag(int attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public void setDefaultImage(String defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }
}
