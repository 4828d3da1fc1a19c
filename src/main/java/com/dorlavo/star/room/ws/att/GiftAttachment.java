/*
 * Carries one gift message: parseData turns the JSON payload into a GiftReceiveInfo, and packData
 * asks that object for its own JSON.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;
import com.dorlavo.star.room.ws.model.gift.GiftReceiveInfo;

/** A gift to one user; data is the GiftReceiveInfo. */
public class GiftAttachment extends IMCustomAttachment {
    private GiftReceiveInfo giftRecieveInfo;

    public GiftAttachment(int first, int second) {
        super(first, second);
    }

    public GiftReceiveInfo getGiftRecieveInfo() {
        return giftRecieveInfo;
    }

    public void setGiftRecieveInfo(GiftReceiveInfo giftRecieveInfo) {
        this.giftRecieveInfo = giftRecieveInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        // The payload is written to text and parsed back, which binds it to GiftReceiveInfo's
        // properties; a null payload keeps the previous value.
        if (data != null) giftRecieveInfo = JSON.parseObject(data.toJSONString(), GiftReceiveInfo.class);
    }

    @Override
    public JSONObject packData() {
        // Before any parse or set, there is nothing to pack and the result is null.
        return giftRecieveInfo == null ? null : giftRecieveInfo.packData();
    }

    /** The sender's uid. */
    private String uid;

    /**
     * uid and picUrl are neither read by parseData nor written by packData; they hold only what
     * the setters put in.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** The gift's picture. */
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
