package com.dorlavo.star.room.msg;

/**
 * im实体工具
 */
public class RoomImMessageUtils {
}
