/*
 * Wraps an image message payload: parseData maps the data object onto an ImageMessageBean, and
 * packData asks that bean to produce the outgoing JSON.
 */
package com.dorlavo.star.room.ws.att;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lannolio.lite.data.ImageMessageBean;
import com.dorlavo.star.room.ws.model.IMCustomAttachment;

//消息带图片的
public class ImageMsgAttachment extends IMCustomAttachment {
    private ImageMessageBean imageMessage;

    public ImageMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public void parseData(JSONObject data) {
        // Re-serialized to text so fastjson can bind the fields to the bean type.
        this.imageMessage = JSON.parseObject(data.toJSONString(), ImageMessageBean.class);
    }

    @Override
    public JSONObject packData() {
        // imageMessage is null until parseData or the setter runs, so calling this first throws
        // NullPointerException.
        return imageMessage.packData();
    }

    public ImageMessageBean getImageMessage() {
        return this.imageMessage;
    }

    public ImageMsgAttachment setImageMessage(ImageMessageBean imageMessage) {
        this.imageMessage = imageMessage;
        return this;
    }
}
