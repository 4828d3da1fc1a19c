/*
 * Contract that turns a raw message body string into a MsgAttachment.
 */
package com.dorlavo.star.room.ws.model;

import java.io.Serializable;

/**
 * 附件解析接口
 */

public interface MsgAttachmentParser extends Serializable {

    MsgAttachment parse(String body);
}
