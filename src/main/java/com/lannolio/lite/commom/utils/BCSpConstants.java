/*
 * Gathers String constants that serve as keys for local SharedPreferences storage; as interface
 * fields they are implicitly public static final compile-time constants, read as BCSpConstants.X
 * or unqualified after implementing the interface. Each value is the literal stored key, so
 * renaming a constant is harmless while editing its value leaves data saved under the old string
 * unreachable.
 */
package com.lannolio.lite.commom.utils;

// 本地 SP 存储的 key 值
public interface BCSpConstants {


    //存储文件前缀
    String FILE_NAME = "share_data";
    // 是否强制更新
    String VERSION_STATE = "version_state";
    // 是否有弹框
    String NEW_UPDATE = "new_update";
    // 是否显示红点
    String SHOW_NEW_UPDATE = "show_new_update";
    /**
     * These values differ from SHOW_NEW_UPDATE's, so each of the three keys holds its own entry
     * and clearing one leaves the others.
     */
    String SHOW_NEW_UPDATE_TAB = "show_new_update_tab";
    String SHOW_NEW_UPDATE_ME = "show_new_update_me";
    // 存储子主页index
    String MAIN_TAB_POSITION = "main_tab_position";
    String main_tab_show_banner = "main_tab_show_banner";

    //显示绑定手机号气泡
    String BIND_PHONE_TIP = "BIND_PHONE_TIP";

    //Im服务器域名
    String im_host = "im_host";
    /**
     * Keys are case-sensitive: this value keeps an upper-case S3 while HOST_QN's value is all
     * lower case.
     */
    String HOST_S3 = "host_S3";
    String HOST_QN = "host_qn";

    String CONFIG_KEY = "config_key";
    /**
     * The value is camel case "emailSuffix", not the snake case the constant name suggests.
     */
    String EMAIL_SUFFIX = "emailSuffix";

    //引导弹框显示上一次时间戳
    String DAY_SIGN_DIALOG_SHOW_CURRENT_TIME_MILLS = "DAY_SIGN_DIALOG_SHOW_CURRENT_TIME_MILLS";

    //联系方式
    String CONTACT_WAY = "binmo_contact_way";
    //是否显示头顶拿图规则
    String SHOW_IMAGE_RULE = "show_image_rule";
    /**
     * Values in this file mix snake case, camel case and upper case, so reference the constant
     * instead of retyping its string.
     */
    String VS_DOWN_MIC = "vs_down_mic";
    String VS_FREE_MODEL = "vs_free_model";

    //来源
    String SOURCE_ID = "sourceID";
    //推荐关注
    String KEY_FIRST_TIME_RECOMMEND = "first_time_recommend";
    //房间推荐时间
    String KEY_ROOM_RECOMMEND_TIME = "room_recommend_time";
    String KEY_ROOM_RECOMMEND_TIME_ALL = "room_recommend_time_all";
    /**
     * The value ends with a space that is part of the stored key; a lookup with the same text
     * minus that space finds nothing.
     */
    String ROOM_RECOMMEND_TIME_Interval = "room_recommend_time_interval ";


    //升级弹框关闭时间
    String UPDATE_DIALOG_DISMISS_TIME = "update_dialog_dismiss_time";
    //新功能提示
    String KEY_TIP_FACE_3 = "tip_new_face_3";
    //人脸模型json文件
    String FACE_JSON_CREATE_TIME = "face_json_create_time";
    //进入房间类型(gif/静态图片)
    String ROOM_ENTER_TYPE = "room_enter_type";

    String LOGIN_EVENT = "login_event";
    String LOGIN_EVENT_AREA_ACCOUNT = "login_event_area_account";

    //外部推广+重复安装留单
    String AF_INVITER_UID = "AF_inviter_uid";
    /**
     * Lower-case "af_" prefix here, unlike the upper-case "AF_" in AF_INVITER_UID's value; keys
     * are matched exactly.
     */
    String AF_INVITER_ACTIVITY_CODE = "af_inviter_activity_code";
    String AF_REPORT_INFO = "af_report_info";
    //渠道
    String AF_MEDIA_SOURCE = "af_media_source";

    //官方服务号
    String OFFICIAL_SERVICE_ACCOUNT = "official_service_account";
    String SPARE_PRODUCT = "spare_product";

    String IS_SHOW_NEW_UNION = "is_show_new_union";
    //是否打开语音悬浮窗
    String ROOM_VOICE_SWITCH = "roomVoiceSwitch";
    //网络请求入口地址
    String DEV_ENV = "dev_env";
    String SEARCH_HISTORY_VALUE = "search_history_value";
    String SEARCH_HISTORY_DATA = "search_history_data";

    //贴图上传分享记录,不需要再请求
    String UPLOAD_TYPE = "upload_type";

    String CUSTOM_MSG_BUBBLE_WEBVIEW = "CUSTOM_MSG_BUBBLE_WEBVIEW";

    String ENTER_START_TIME = "enter_start_time";

    String LAST_PLAY_URL = "last_play_url";
    String LAST_PLAY_TIME = "last_play_time";

    //官方置顶视频id
    String KEY_OFFICIAL_TOP_100195 = "officialTop_100195";
    /**
     * These two keys differ only in their numeric suffix, which is part of the key text; another
     * id needs another constant with its own literal.
     */
    String KEY_OFFICIAL_TOP_100196 = "officialTop_100196";

    //是否显示房间红包tip
    String SHOW_ROOM_RED_TIP = "show_room_red_tip";

    //房间送礼引导
    String ROOM_NEED_SHOW_SEND_GIFT_GUIDE = "ROOM_NEED_SHOW_SEND_GIFT_GUIDE";

    String HOME_SKIN_INFO = "home_skin_info";
    String SHOW_ROOM_SKIN = "show_room_skin";
    String SHOW_HOME_BG = "show_home_bg";
    String SHOW_HOME_BTN = "show_home_btn";
    String HOME_BTN_CHANGE_COLOR = "home_btn_change_color";

    String GIFT_VERSION_CODE = "gift_version_code";
    //绑定bd领取成功
    String BD_GET_GIFT_SUCCESS = "bd_get_gift_success";
    //最近一次处理bd的跳转请求的时间
    String LAST_HANDLE_BD_TIME = "last_handle_bd_time";
    /**
     * The value equals the constant name, as with BIND_PHONE_TIP and the LUDO_GAME keys.
     */
    String KEY_ILLEGAL_TIME = "KEY_ILLEGAL_TIME";


    String CUSTOM_GIFT_LOCAL_PIC_PATH = "custom_gift_local_pic_path";
    String CUSTOM_GIFT_LOCAL_VIDEO_PATH = "custom_gift_local_video_path";
    String CUSTOM_GIFT_LOCAL_GIFT_NAME = "custom_gift_local_gift_name";
    String READ_CUSTOM_GIFT_NEW_FLAG = "read_custom_gift_new_flag";
    String H5_JOIN_IN_TYPE = "h5_join_in_type";
    String H5_JOIN_IN_URL = "h5_join_in_url";

    //用户最近一次支付的商品ID
    String USER_LAST_CHARGE_PRODUCT_ID = "user_last_charge_product_id";
    //用户最近一次支付的渠道ID
    String USER_LAST_CHARGE_CHANNEL_ID = "user_last_charge_channel_id";
    //关闭活动提示的时间间隔
    String SHOW_ACTIVITY_HINT_TIME = "show_activity_hint_time";
    //上次展示开屏引导的版本号
    String LAST_SPLASH_INDEX = "last_splash_index";
    //cp活动URL
    String CP_ACTIVITY_URL = "cp_activity_url";
    //最大发红包数值
    String RED_ENVELOPE_SEND_MAX_NUM = "RED_ENVELOPE_SEND_MAX_NUM";
    //联盟信息刷新
    String UNION_RES_REFRESH = "UNION_RES_REFRESH";

    String CLEAR_SCREEN_TIPS = "clear_screen_tips";

    //用户修改昵称和国家的限制时间
    String USER_UPDATE_NICK_LIMIT_DAY = "user_update_nick_limit_day";
    /**
     * Nothing here enforces unique values; two constants given the same string would share one
     * stored entry, so a new value must be checked against all existing ones.
     */
    String USER_UPDATE_COUNTRY_LIMIT_DAY = "user_update_country_limit_day";
    //充值活动H5链接
    String RECHARGE_ACTIVITY_H5_URL = "recharge_activity_h5_url";
    //直播间皮肤活动标签url
    String ROOM_SKIN_ACTIVITY_H5_URL = "room_skin_activity_h5_url";


    String KEY_PUSH_MYSTERIOUS_TIP = "mysterious_tip";
    String LOGIN_DEVICE_TOKEN = "login_device_token";

    ///神秘身份相关
    String KEY_VIP_MYSTERIOUS_IDENTITY = "vip_mysterious_identity";

    String LUDO_GAME_CREATE_MODE = "LUDO_GAME_CREATE_MODE";
    String LUDO_GAME_CREATE_PAY_PRICE = "LUDO_GAME_CREATE_PAY_PRICE";
    String LUDO_GAME_CREATE_PIECE = "LUDO_GAME_CREATE_PIECE";
    String LUDO_GAME_SOUND_OPEN = "LUDO_GAME_SOUND_OPEN";
    String LUDO_GAME_HEAT = "LUDO_GAME_HEAT";



}
