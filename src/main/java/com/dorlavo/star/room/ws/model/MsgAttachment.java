/*
 * Contract for attachments: a Json form for storage, a string form for sending.
 */
package com.dorlavo.star.room.ws.model;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    /**
     * 转为Json便于存取
     *
     * @return json
     */
    Json toJson();

    /**
     * 转为字符串便于发送
     */
    String toJson(boolean send);
}
