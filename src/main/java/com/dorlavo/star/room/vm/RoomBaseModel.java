/*
 * Room-level base model under BaseMvpModel; it adds no members and is extended by AvRoomModel.
 */
package com.dorlavo.star.room.vm;

public class RoomBaseModel extends BaseMvpModel {
}
