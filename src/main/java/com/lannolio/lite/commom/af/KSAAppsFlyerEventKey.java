/*
 * Constants for the analytics event names and the user-property keys sent with them. Every event
 * name, the retention ones included, is built by putting KEY_EVENT_START in front of a fixed
 * suffix. All the values are compile-time constants, so code that reads them gets the final
 * strings with no work at runtime.
 */
package com.lannolio.lite.commom.af;

/**
 * AppsFlyer事件字段
 */
public interface  KSAAppsFlyerEventKey {

    /**
     * Prefix for every event name below; for example, the Google login event resolves to
     * "gcc_google_login". Java inlines interface string constants at the call site, so callers
     * compiled against an older prefix keep the old text until they are rebuilt.
     */
    String KEY_EVENT_START = "gcc_";

    /**
     * The two user-property keys carry no prefix and are sent exactly as written.
     */
    String AF_USER_ID      = "user_id";  //af 用户信息字段
    String AF_USER_ID_GOLD = "user_id_gold";  //af 用户信息字段


    String ROOM_USER_SHARE_URL = "https://share.example/room";

//用户数据事件
    String EVENT_GOOGLE_LOGIN           = KEY_EVENT_START + "google_login";
    String EVENT_GOOGLE_LOGIN_SUCCESS   = KEY_EVENT_START + "google_login_success";
    String EVENT_FACEBOOK_LOGIN         = KEY_EVENT_START + "facebook_login";
    String EVENT_FACEBOOK_LOGIN_SUCCESS = KEY_EVENT_START + "facebook_login_success";
    String EVENT_KSA_CHAT_LOGIN         = KEY_EVENT_START + "chat_login";
    String EVENT_KSA_CHAT_LOGIN_SUCCESS = KEY_EVENT_START + "chat_login_success";
    String EVENT_PHONE_LOGIN_SUCCESS    = KEY_EVENT_START + "phone_login_success";
    String EVENT_PHONE_REGISTER         = KEY_EVENT_START + "phone_register";
    String EVENT_PHONE_REGISTER_SUCCESS = KEY_EVENT_START + "phone_register_success";

    //埋点事件
    String EVENT_KSA_MAIN_PAGE   = KEY_EVENT_START + "main_page";// 进入首页埋点事件
    String EVENT_KSA_ROOM_PAGE   = KEY_EVENT_START + "room_page";//进入房间埋点事件

    /**
     * The mixed-case "Googlepay" is part of the event string, so anything that matches these names
     * must match that case exactly.
     */
    String EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_CONFIRM   = KEY_EVENT_START + "recharge_official_Googlepay_confirm";//点击确认充值
    String EVENT_KSA_RECHARGE_OFFICIAL_GOOGLEPAY_SUCCESS   = KEY_EVENT_START + "recharge_official_Googlepay_success";//充值成功

    //用户留存事件
    String AF_USER_RETENTION_DAY1 = KEY_EVENT_START + "af_user_retention_day1";
    String AF_USER_RETENTION_DAY3 = KEY_EVENT_START + "af_user_retention_day3";
    String AF_USER_RETENTION_DAY7 = KEY_EVENT_START + "af_user_retention_day7";

 }
