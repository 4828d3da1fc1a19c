/*
 * Carries a single text "content" value; parseData reads it from the data object and packData
 * writes it back under the same key, so the two round-trip.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.CustomAttachment;

public class CustomNoticeAttachment extends CustomAttachment {

     private String content;

    public CustomNoticeAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null data object throws NullPointerException here.
        setContent(data.getString("content"));
    }

    @Override
    public JSONObject packData() {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("content",content);
        return jSONObject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
