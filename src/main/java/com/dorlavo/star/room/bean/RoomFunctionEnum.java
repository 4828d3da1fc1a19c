package com.dorlavo.star.room.bean;

/**
 * Code that uses ordinal() or the order of values() breaks if constants are reordered or inserted
 * in the middle. Open and close actions are separate constants, as are the plain and _NORMAL
 * variants.
 */
public enum RoomFunctionEnum {
    ROOM_REPORT, // 举报
    ROOM_REPORT_NORMAL, // 举报
    ROOM_SETTING, // 设置
    ROOM_MINIMIZE, // 最小化
    ROOM_MINIMIZE_NORMAL, // 最小化
    ROOM_PUBLIC_CLOSE, // 公屏发言 关闭
    ROOM_SHARE, // 分享
    ROOM_PUBLIC_OPEN, // 公屏发言 打开
    ROOM_VEHICLE_CLOSE, // 坐骑进场 关闭
    ROOM_VEHICLE_OPEN, // 坐骑进场 打开
    ROOM_GIFT_CLOSE, //关闭赠送礼物
    ROOM_GIFT_OPEN,  //打开赠送礼物
    ROOM_QUIT, // 退出房间
    ROOM_QUIT_NORMAL, // 退出房间
    ROOM_ANMIN_MANAGER, // 房间超管管理
    ROOM_ENTER_HINT, // 房间入场提示
    ROOM_CHARM_OPEN, //魅力开启
    ROOM_CHARM_CLOSE, //魅力关闭
    ROOM_CHARM_CLEAR, //魅力清零
    ROOM_CHARM_REFRESH;//魅力刷新
}
