/*
 * Thin subclass of org.json's JSONObject, the type MsgAttachment.toJson() returns for storage.
 */
package com.dorlavo.star.room.ws.model;

import org.json.JSONObject;

/**
 * Json工具类，用于处理同json相关的问题
 */
public class Json extends JSONObject {

    public Json() {
        super();
    }

    public Json(String string) throws Exception {
        super(string);
    }
}
