// Stand-in for TUIKit's TUIConfigClassic: the look of chat message rows (avatar size and corners, bubble backgrounds).
package com.tencent.qcloud.tuikit.timcommon.config.classicui;

import android.graphics.drawable.Drawable;

public final class TUIConfigClassic {
    private static int messageListAvatarSize;
    private static int messageListAvatarRadius;
    private static Drawable sendBubbleBackground;
    private static Drawable receiveBubbleBackground;

    private TUIConfigClassic() {
    }

    public static void setMessageListAvatarSize(int size) {
        messageListAvatarSize = size;
    }

    public static void setMessageListAvatarRadius(int radius) {
        messageListAvatarRadius = radius;
    }

    public static void setSendBubbleBackground(Drawable drawable) {
        sendBubbleBackground = drawable;
    }

    public static Drawable getSendBubbleBackground() {
        return sendBubbleBackground;
    }

    public static void setReceiveBubbleBackground(Drawable drawable) {
        receiveBubbleBackground = drawable;
    }

    public static Drawable getReceiveBubbleBackground() {
        return receiveBubbleBackground;
    }
}
