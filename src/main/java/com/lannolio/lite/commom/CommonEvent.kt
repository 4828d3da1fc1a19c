/*
 * Defines the top-level string keys that name events passed between parts of the app. They cover
 * IM family changes, UI refresh signals, tab switches, push clicks, blacklist changes and unread
 * counts. A listener matches on the string value, not on the constant name, so two keys must never
 * share a value. Two keys are marked deprecated but are still defined.
 */
package com.lannolio.lite.commom

/**
 * IM 相关事件传递
 */
const val IM_FAMILY_CREATE = "im_family_create"
/**
 * The family lifecycle keys each have their own value, so a listener can react to one change
 * without seeing the others.
 */
const val IM_FAMILY_DISBAND = "im_family_disband"
const val IM_FAMILY_JOIN = "im_family_join"
const val IM_FAMILY_KICK_OUT = "im_family_kick_out"
/**
 * Its value differs from IM_FAMILY_KICK_OUT only by the _other suffix, which keeps the two events
 * apart.
 */
const val IM_FAMILY_KICK_OUT_OTHER = "im_family_kick_out_other"

/**
 * 通用的 UI 事件传递
 */
const val UPDATE_ROOM_SWITCH_MUSIC = "room_switch_music"  //房间切换音乐

/**
 * Signals that an IM message was deleted; the name says this fires after the deletion succeeded.
 */
const val DELETE_IM_MESSAGE_SUCCESS = "delete_im_message_success"

//access tab
const val SHOW_VOICE_ROOM_LIST_PAGE = "show_voice_room_list_page"
/**
 * Together with the keys above and below, this asks for a particular room list tab to be shown.
 */
const val SHOW_GAME_ROOM_LIST_PAGE = "show_game_room_list_page"
const val SHOW_HOME_ROOM_LIST_PAGE = "show_home_room_list_page"
//推送点击响应
const val IM_PUSH_ACTION_CLICK = "im_push_action_click"
//发现tab
const val SHOE_HOME_DISCOVER_PAGE = "show_home_discover_page"
//家族相册页面更新
@Deprecated("家族相册更新")
const val FAMILY_LIFE_ALBUM_UPDATE = "family_life_album_update"
//通知切换主页 tab
const val NOTIFY_CHANGE_MAIN_TAB = "notify_change_main_tab"
//发生了每日签到
const val TODAY_SIGN_IN_SUCCESS = "today_sign_in_success"
//显示被踢出房间的提示窗
const val NOTIFY_NEED_SHOW_KICK_OUT_ROOM = "need_show_kick_out_room"

/**
 * Unlike the album update key above, this delete key is not deprecated.
 */
const val FAMILY_LIFE_ALBUM_DELETE = "family_life_album_delete"
//更新家族申请加入相关的列表
@Deprecated("家族申请列表更新")
const val UPDATE_FAMILY_APPLY_JOIN_LIST_DATA = "update_family_apply_join_list_data"
//通知是否选了图片
const val IM_SELECTED_VECTOR_PIC = "im_selected_vector_pic"
/**
 * Sits beside IM_SELECTED_VECTOR_PIC as a separate selection signal with its own value.
 */
const val IM_SELECTED_TRANSFER = "im_selected_transfer"

/**
 * These two values drop the im_ prefix that the constant names carry, so match on "agency_invite"
 * and "agency_gift".
 */
const val IM_AGENCY_INVITE = "agency_invite"
const val IM_AGENCY_GIFT = "agency_gift"

/**
 * 删除/添加黑名单通知
 */
const val UPDATE_USER_BLACK_RELATION = "update_user_black_relation"
/**
 * 更新用户页面浏览状态
 */
const val UPDATE_USER_SCREEN_VIEW_STATUS = "update_user_screen_view_status"

//更新用户申请家族消息等数量
const val UPDATE_CONVERSATION_APPLY_JOIN_FAMILY_UNREAD = "update_conversation_apply_join_family_unread"
//更新查看用户申请家族消息等数量
const val UPDATE_CONVERSATION_APPLY_JOIN_FAMILY = "update_conversation_apply_join_family"
//更新会话未读消息
const val UPDATE_CONVERSATION_MESSAGE_UNREAD = "update_conversation_message_unread"
