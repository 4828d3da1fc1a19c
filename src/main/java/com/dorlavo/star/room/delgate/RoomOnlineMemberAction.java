/*
 * One-argument callback for an ApartemtFragmentDelegate. The single-argument constructor sets mode
 * 1: invoke casts its argument to IMChatRoomMember and opens that member's user card with the
 * source "roomOnlineList". The constructor that also takes an id sets mode 0, which ignores both
 * the argument and the id and returns Unit.
 */
package com.dorlavo.star.room.delgate;

import com.dorlavo.star.room.ws.model.member.IMChatRoomMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomOnlineMemberAction implements Function1 {
    public final int mode;
    public final ApartemtFragmentDelegate delegate;

    public RoomOnlineMemberAction(ApartemtFragmentDelegate apartemtFragmentDelegate) {
        this.mode = 1;
        this.delegate = apartemtFragmentDelegate;
    }

    public RoomOnlineMemberAction(ApartemtFragmentDelegate apartemtFragmentDelegate, Long id) {
        this.mode = 0;
        this.delegate = apartemtFragmentDelegate;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0:
                // The boolean result needs no handling.
                return Unit.INSTANCE;
            default:
                {
                    IMChatRoomMember chatRoomMember = (IMChatRoomMember) o;
                    // A null member is skipped, so no card opens.
                    if (chatRoomMember != null) {
                        this.delegate.showUserCard(chatRoomMember, "roomOnlineList");
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
