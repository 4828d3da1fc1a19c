/*
 * Handles a tap on an image chat message: only when the network check passes, the message type is
 * allowed and the image status is 0 or 1 does it open the image URL in a viewer. The tapped
 * argument is ignored and Unit is always returned.
 */
package com.dorlavo.star.room.screenmsg.v;

import android.content.Context;

import com.lannolio.lite.data.ImageMessageBean;
import com.lannolio.lite.utils.MyImageUtils;
import com.dorlavo.star.room.RoomExtUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageMsgClickHandler implements Function1 {

    public final ImageMsgView msgView;

    public final Context context;

    public ImageMsgClickHandler(ImageMsgView msgView, Context context) {
        this.msgView = msgView;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        if (RoomExtUtils.checkNetworkAvailable()) {
            // Messages of type 107 do not open the image viewer
            if (msgView.msgType != 107) {
                ImageMessageBean value = msgView.imageMessage;
                if (value != null && (value.status == 0 || value.status == 1)) {
                    String url = value.url;
                    // A null URL is passed as an empty string, so showImage never receives null.
                    MyImageUtils.INSTANCE.showImage(context, url == null ? "" : url);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
