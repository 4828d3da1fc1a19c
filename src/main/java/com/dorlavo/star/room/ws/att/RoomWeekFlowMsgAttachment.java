/*
 * Holds a single numeric value that the parser passes straight to the constructor, because its
 * data field is a bare number rather than an object.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

//房间周流水消息
public class RoomWeekFlowMsgAttachment extends IMCustomAttachment {

    private Long msg;

    public Long getMsg() {
        return msg;
    }

    public void setMsg(Long msg) {
        this.msg = msg;
    }

    public RoomWeekFlowMsgAttachment(int first, int second, Long msg) {
        super(first, second);
        this.msg = msg;
    }

    /**
     * Left empty because msg is set by the constructor, and the parser skips fromJson for code 38.
     */
    @Override
    public void parseData(JSONObject data) {
    }

    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        // The number is nested under "msg", so the packed form differs from the bare number it was
        // parsed from.
        json.put( "msg", msg);
        return json;
    }
}
