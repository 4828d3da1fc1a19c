/*
 * A Function0 that dispatches one of five mic-related actions on an untyped target. actionType
 * decides both the action and the type that target is cast to.
 */
package com.dorlavo.star.room.ball_fragment;

import com.lannolio.lite.utils.UserInfoUtils;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment;
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment;
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MicroActionFunction implements Function0<Unit> {
    public final int actionType;
    public final Object target;

    /**
     * target must match actionType: 0 a RoomQueueMsgAttachment, 1 an
     * InvitedMemberUpMicroDialogFragment, 2 a BallRoomMicDelegate, 3 a MicroApplyDialogFragment,
     * and any other value an InvitedMicDialogFragment. A mismatch throws ClassCastException on
     * invoke.
     */
    public MicroActionFunction(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    public final Unit invoke() {
        switch (actionType) {
            case 0 -> {
                ApiRoomController apiRoomController = ApiRoomController.INSTANCE;
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) this.target;
                String uid = roomQueueMsgAttachment.getUid();
                int micPosition = roomQueueMsgAttachment.getMicPosition();
                // The queue data is updated with the attachment's mic position and uid, plus the
                // current user's id as a long.
                long currentIdLong = UserInfoUtils.INSTANCE.getCurrentIdLong();
                apiRoomController.getClass();
                apiRoomController.updateQueueData(micPosition, uid, currentIdLong);
            }
            case 1 -> ((InvitedMemberUpMicroDialogFragment) this.target).requestUpMic();
            // Passes null as the permission-check argument.
            case 2 -> ((BallRoomMicDelegate) this.target).checkAudioPermission(null);
            case 3 -> ((MicroApplyDialogFragment) this.target).sendUpMicRequest();
            default -> ((InvitedMicDialogFragment) this.target).acceptInvite();
        }
        return Unit.INSTANCE;
    }
}
