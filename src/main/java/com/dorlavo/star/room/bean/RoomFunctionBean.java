/*
 * Holds a function type that is fixed to ROOM_QUIT.
 */
package com.dorlavo.star.room.bean;

public class RoomFunctionBean  {

    public final RoomFunctionEnum functionType = RoomFunctionEnum.ROOM_QUIT;

    @Override
    public final String toString() {
        // Every other entry in the text is a literal null or 0, and functionType is always
        // ROOM_QUIT, so every instance prints the same text.
        return "RoomFunctionBean{" +
                "functionType=" + functionType +
                ", title='" + null + '\'' +
                ", imgRes=" + 0 +
                ", iconUrl=" + null +
                ", imgUrl='" + null + '\'' +
                ", publicChatSwitch=" + 0 +
                ", vehicleSwitch=" + 0 +
                ", giftSwitch=" + 0 +
                '}';
    }
}
