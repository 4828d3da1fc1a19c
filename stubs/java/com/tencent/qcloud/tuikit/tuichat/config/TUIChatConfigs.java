// Stand-in for TUIKit's TUIChatConfigs: the registry of custom message types, keyed by the payload's "f" (or "first#second"), with their bean and row classes.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class TUIChatConfigs {
    public static final class CustomMessage {
        public final Class<? extends TUIMessageBean> beanClass;
        public final Class<?> holderClass;
        /** Shown as a line across the list rather than in a bubble. */
        public final boolean isTip;

        CustomMessage(Class<? extends TUIMessageBean> beanClass, Class<?> holderClass, boolean isTip) {
            this.beanClass = beanClass;
            this.holderClass = holderClass;
            this.isTip = isTip;
        }
    }

    private static final Map<String, CustomMessage> CUSTOM_MESSAGES = new HashMap<>();

    private TUIChatConfigs() {
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass, Class<?> holderClass) {
        registerCustomMessage(businessID, beanClass, holderClass, false);
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass, Class<?> holderClass, boolean isTip) {
        CUSTOM_MESSAGES.put(businessID, new CustomMessage(beanClass, holderClass, isTip));
    }

    /** The registered type of a custom message, or null for text and unknown payloads. */
    public static CustomMessage customMessageOf(V2TIMMessage message) {
        if (message == null || message.getCustomElem() == null || message.getCustomElem().getData() == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            String key = json.has("first") ? json.optString("first") + "#" + json.optString("second") : json.optString("f");
            return CUSTOM_MESSAGES.get(key);
        } catch (Exception e) {
            return null;
        }
    }

    /** The bean for a message: its registered custom type, else a text bean. */
    public static TUIMessageBean parse(V2TIMMessage message) {
        CustomMessage custom = customMessageOf(message);
        TUIMessageBean bean = null;
        if (custom != null) {
            try {
                bean = custom.beanClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ignored) {
            }
        }
        if (bean == null) bean = new TextMessageBean();
        bean.setCommonAttribute(message);
        return bean;
    }
}
