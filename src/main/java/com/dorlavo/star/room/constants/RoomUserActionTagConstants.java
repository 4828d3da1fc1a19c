package com.dorlavo.star.room.constants;

/**
 * 用户行为标识
 */
public interface RoomUserActionTagConstants {
}
