/*
 * Zero-argument action that dispatches on an integer type to a mic-related call on the object it
 * holds, then returns Unit. Types 0, 2 and 3 accept an invite, run the mic delegate's audio
 * permission check, or send an up-mic request. Type 1 updates a mic queue entry through the room
 * API. Any other value asks the member invite dialog to request up-mic. Each type must be paired
 * with a target of the class that invoke casts it to.
 */
package com.dorlavo.star.room.family_fragment;

import com.lannolio.lite.utils.UserInfoUtils;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.dialog.InvitedMemberUpMicroDialogFragment;
import com.dorlavo.star.room.dialog.InvitedMicDialogFragment;
import com.dorlavo.star.room.dialog.MicroApplyDialogFragment;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FamilyRoomActionRunner implements Function0<Unit> {

    public final int type;

    /**
     * Cast in invoke to the class that the type selects; a mismatch throws ClassCastException.
     */
    public final Object target;

    public FamilyRoomActionRunner(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int type = this.type;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                ((InvitedMicDialogFragment) obj).acceptInvite();
                return unit;
            case 1:
                ApiRoomController apiRoomController = ApiRoomController.INSTANCE;
                RoomQueueMsgAttachment roomQueueMsgAttachment = (RoomQueueMsgAttachment) obj;
                String uid = roomQueueMsgAttachment.getUid();
                int micPosition = roomQueueMsgAttachment.getMicPosition();
                long currentIdLong = UserInfoUtils.INSTANCE.getCurrentIdLong();
                apiRoomController.getClass();
                // Passes the attachment's mic position and uid, plus the current user's id as the
                // third argument.
                apiRoomController.updateQueueData(micPosition, uid, currentIdLong);
                return unit;
            case 2:
                ((FamilyRoomMicDelegate) obj).checkAudioPermissionToMic(null);
                return unit;
            case 3:
                ((MicroApplyDialogFragment) obj).sendUpMicRequest();
                return unit;
            // Any type outside 0 to 3 lands here, so the target must be an
            // InvitedMemberUpMicroDialogFragment.
            default:
                ((InvitedMemberUpMicroDialogFragment) obj).requestUpMic();
                return unit;
        }
    }
}
