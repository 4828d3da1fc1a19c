/*
 * Wraps one of five room actions as a no-argument Kotlin function, so the action can be passed
 * where a Function0 callback is expected. The int type picks the action and also decides how
 * target is cast, so each constructor call must pair them. Type 0 needs an invited-mic dialog, 1 a
 * queue message attachment, 2 a mic delegate and 3 a mic apply dialog, and any other value needs
 * an invited-member dialog.
 */
package com.dorlavo.star.room.game_fragment;

import com.lannolio.lite.utils.UserInfoUtils;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment;
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment;
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomActionFunction implements Function0<Unit> {
    public final int type;
    public final Object target;

    /**
     * Arguments are stored without checks, so a target of the wrong class for its type fails only
     * when invoke runs, with a ClassCastException.
     */
    public RoomActionFunction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Runs the room action that belongs to the given type on the wrapped target
    @Override
    public final Unit invoke() {
        switch (this.type) {
            case 0:
                ((InvitedMicDialogFragment) this.target).acceptInvite();
                return Unit.INSTANCE;
            case 1:
                {
                    // Sends a queue update built from the attachment's mic position and uid,
                    // together with the current user's id as a long.
                    RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) this.target;
                    String uid = attachment.getUid();
                    int micPosition = attachment.getMicPosition();
                    long currentIdLong = UserInfoUtils.INSTANCE.getCurrentIdLong();
                    ApiRoomController.INSTANCE.updateQueueData(micPosition, uid, currentIdLong);
                    return Unit.INSTANCE;
                }
            case 2:
                ((GameRoomMicDelegate) this.target).requestMicPermission(null);
                return Unit.INSTANCE;
            case 3:
                ((MicroApplyDialogFragment) this.target).sendUpMicRequest();
                return Unit.INSTANCE;
            // Any type other than 0 to 3, negatives included, lands here.
            default:
                ((InvitedMemberUpMicroDialogFragment) this.target).requestUpMic();
                return Unit.INSTANCE;
        }
    }
}
