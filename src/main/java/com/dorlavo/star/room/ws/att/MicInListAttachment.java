/*
 * Carries one opaque "params" string that parseData reads and packData writes back under the same
 * key.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSONObject;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

public class MicInListAttachment extends IMCustomAttachment {
    private String params;

    public MicInListAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // A null data object throws NullPointerException; a missing key leaves params null.
        this.params = data.getString("params");
    }

    @Override
    public JSONObject packData() {
        JSONObject json = new JSONObject();
        json.put("params", params);
        return json;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
