/*
 * Click action for the user-info row of a room screen message. Action 0 forwards the avatar view
 * and the message to RoomScreenUserInfoView.routeMessage, any other action forwards the nickname
 * view, and Unit is returned.
 */
package com.dorlavo.star.room.screenmsg.v;

import com.dorlavo.star.room.ws.ChatRoomMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomUserInfoBindAction implements Function0 {

    public final int action;

    public final RoomScreenUserInfoView view;

    public final ChatRoomMessage message;

    public RoomUserInfoBindAction(RoomScreenUserInfoView view, ChatRoomMessage message, int action) {
        this.action = action;
        this.view = view;
        this.message = message;
    }

    @Override
    public Object invoke() {
        switch (action) {
            case 0:
                RoomScreenUserInfoView.routeMessage(view.getMBinding().ivAvatar, message);
                return Unit.INSTANCE;
            default:
                RoomScreenUserInfoView.routeMessage(view.getMBinding().tvNick, message);
                return Unit.INSTANCE;
        }
    }
}
