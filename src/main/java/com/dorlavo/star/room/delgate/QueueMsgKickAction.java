/*
 * In mode 0, reads the uid and mic position from a RoomQueueMsgAttachment and passes them with the
 * current user's id to ApiRoomController.updateQueueData. Any other mode returns the stored target
 * as it is.
 */
package com.dorlavo.star.room.delgate;

import com.lannolio.lite.utils.UserInfoUtils;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.ws.att.RoomQueueMsgAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueMsgKickAction implements Function0<Object> {
    public final int mode;
    public final Object target;

    public QueueMsgKickAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    RoomQueueMsgAttachment attachment = (RoomQueueMsgAttachment) this.target;
                    String uid = attachment.getUid();
                    int micPosition = attachment.getMicPosition();
                    long currentId = UserInfoUtils.INSTANCE.getCurrentIdLong();
                    ApiRoomController.updateQueueData(micPosition, uid, currentId);
                    return Unit.INSTANCE;
                }
            default:
                // No cast is made, so the caller gets back whatever object was given to the
                // constructor.
                return this.target;
        }
    }
}
