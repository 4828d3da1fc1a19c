/*
 * Integer ids for custom IM message types, plus two string keys for cards that are identified by a
 * first and a second segment joined with "#".
 */
package com.lannolio.lite.im

//图传图图消息
const val CUSTOM_MSG_TYPE_C2C_VECTOR_PIC = 103

//向量图已读id
const val CUSTOM_MSG_TYPE_C2C_VECTOR_PIC_READ = 104

//邀请好友加入家族
const val CUSTOM_MSG_TYPE_C2C_INVITE_JOIN_FAMILY = 201

//收礼物
const val CUSTOM_MSG_TYPE_C2C_RECEIVER_GIFT = 203

//朋友撤消消息
const val CUSTOM_MSG_TYPE_DELETED_MESSAGE = 204

//通知C端更新会话列表
const val CUSTOM_MSG_TYPE_NOTIFY_UPDATE_CONVERSATION = 205

//有用户截屏消息
const val CUSTOM_MSG_TYPE_HAS_USER_SCREEN_CAPTURE = 206

const val CUSTOM_MSG_TYPE_PRAISE_PHOTO = 207

const val CUSTOM_MSG_TYPE_FAMILY_DISBAND = 202


//家族加入申请
const val CUSTOM_MSG_TYPE_FAMILY_APPLY_JOIN = 1303

// 金币转账卡片：第一段#第二段
const val CUSTOM_MSG_FIRST_COIN_TRANSFER_CARD = 1308
const val CUSTOM_MSG_SECOND_COIN_TRANSFER_CARD = 0
/**
 * The string is written out by hand as FIRST#SECOND, so changing either int constant above does
 * not change it; keep both in step.
 */
const val CUSTOM_MSG_TYPE_COIN_TRANSFER_CARD = "1308#0"

// 家族仓库卡片：第一段#第二段
const val CUSTOM_MSG_FIRST_FAMILY_WAREHOUSE_CARD = 1307
const val CUSTOM_MSG_SECOND_FAMILY_WAREHOUSE_CARD = 3004
/**
 * Hand-written as "1307#3004" from the two segments above, so it also has to be edited together
 * with them.
 */
const val CUSTOM_MSG_TYPE_FAMILY_WAREHOUSE_CARD = "1307#3004"

// 家族分享卡片
const val CUSTOM_MSG_TYPE_FAMILY_SHARE = 10120

// 好友房间分享卡片
const val CUSTOM_MSG_TYPE_FRIEND_ROOM_FIRST = 10086

// Ludo 游戏卡片
const val CUSTOM_MSG_TYPE_FRIEND_LUDO_FIRST = 10106

// Carrom / UNO 游戏卡片
const val CUSTOM_MSG_TYPE_FRIEND_CARROM_FIRST = 10109
const val CUSTOM_MSG_TYPE_FRIEND_UNO_FIRST = 10110
