package com.lannolio.lite.data;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.lang.ref.WeakReference;

/**
 * An image in the room's public chat: its address and size, the message id, and where it stands
 * (status 0 sent, 1 uploading, 2 failed with retry, 3 blocked by the image check).
 */
public class ImageMessageBean {
    public String url;
    public int width;
    public int high;
    public String messageId;
    /** Above 0 when this device still has to upload and send the image. */
    public int from;
    public int status;
    /** The image check's verdict (Pass, Review, Block) and its label for a blocked image. */
    public String suggestion;
    public String label;

    /** Told when status changes; weak so a recycled view is not kept. */
    @JSONField(serialize = false, deserialize = false)
    public transient WeakReference<onChange> onChangeWeakRef;

    public interface onChange {
        void change(ImageMessageBean bean);
    }

    public void setOnChangeWeakRef(WeakReference<onChange> onChangeWeakRef) {
        this.onChangeWeakRef = onChangeWeakRef;
    }

    /** The fields the other members of the room receive. */
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("url", url);
        data.put("width", width);
        data.put("high", high);
        data.put("messageId", messageId);
        return data;
    }
}
