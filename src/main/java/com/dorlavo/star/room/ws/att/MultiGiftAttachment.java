/*
 * Carries a gift message for several receivers: parseData binds the JSON payload to a
 * MultiGiftReceiveInfo, and packData returns that object's own JSON, or null when none is held.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;
import com.dorlavo.star.room.ws.model.gift.MultiGiftReceiveInfo;

/** A gift to several users (all mic or a selection); data is the MultiGiftReceiveInfo. */
public class MultiGiftAttachment extends IMCustomAttachment {
    private MultiGiftReceiveInfo multiGiftRecieveInfo;

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public MultiGiftReceiveInfo getMultiGiftRecieveInfo() {
        return multiGiftRecieveInfo;
    }

    public void setMultiGiftRecieveInfo(MultiGiftReceiveInfo multiGiftRecieveInfo) {
        this.multiGiftRecieveInfo = multiGiftRecieveInfo;
    }

    @Override
    public void parseData(JSONObject data) {
        // Round-trips through JSON text to build the typed object; a null payload leaves the old
        // one in place.
        if (data != null) multiGiftRecieveInfo = JSON.parseObject(data.toJSONString(), MultiGiftReceiveInfo.class);
    }

    @Override
    public JSONObject packData() {
        return multiGiftRecieveInfo == null ? null : multiGiftRecieveInfo.packData();
    }

    /** The sender's uid. */
    private String uid;

    /**
     * uid is set only through its setter; parsing and packing leave it alone.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
