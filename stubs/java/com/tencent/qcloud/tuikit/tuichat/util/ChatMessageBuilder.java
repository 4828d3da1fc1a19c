// Stand-in for TUIKit's ChatMessageBuilder: makes chat message beans over new IM messages.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.nio.charset.StandardCharsets;

public final class ChatMessageBuilder {
    private ChatMessageBuilder() {
    }

    public static TUIMessageBean buildTextMessage(String text) {
        return TUIChatConfigs.parse(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data is the JSON payload; description is the text shown where the card cannot be. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        V2TIMMessage message = V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension);
        return TUIChatConfigs.parse(message);
    }
}
