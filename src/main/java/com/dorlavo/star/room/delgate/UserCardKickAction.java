/*
 * Takes a user off the mic from a user card dialog. It looks up the stored account's seat in
 * AvRoomDataManager. When room info is present, it builds a room parameter map and asks
 * ApiRoomController.downMicroPhoneBySdk to remove that account for the stored operator, with a
 * RoomActionHandler for the result. Without room info, it removes the current user from that seat
 * instead. The dialog is dismissed at the end in both cases.
 */
package com.dorlavo.star.room.delgate;

import com.lannolio.lite.commom.utils.HxhlLog;
import com.lannolio.lite.data.RoomInfo;
import com.lannolio.lite.utils.UserInfoUtils;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.UserCardDialogFragment;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.ball_fragment.RoomActionHandler;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserCardKickAction implements Function0<Unit> {
    public final UserCardClickDelegate delegate;
    public final long account;
    public final long operatorId;
    public final UserCardDialogFragment vm;

    public UserCardKickAction(UserCardClickDelegate userCardClickDelegate, long n, long l, UserCardDialogFragment userCardDialogFragment) {
        this.delegate = userCardClickDelegate;
        this.account = n;
        this.operatorId = l;
        this.vm = userCardDialogFragment;
    }

    @Override
    public final Unit invoke() {
        long account = this.account;
        long operatorId = this.operatorId;
        // The seat is looked up once, before either branch, so both branches use the same
        // position.
        int micPosition = AvRoomDataManager.getInstance().getMicPosition(account);
        if (AvRoomDataManager.getInstance().roomInfo != null) {
            HxhlLog.e("Kick someone off the mic------> ");
            RoomInfo roomInfo = AvRoomDataManager.getInstance().roomInfo;
            long roomId;
            if (roomInfo != null) {
                roomId = roomInfo.getRoomId();
            } else {
                // Falls back to 0 when room info is absent at this point.
                roomId = 0L;
            }
            Map params = ApiRoomController.buildRoomParams();
            // If buildRoomParams returns null, no down-mic call is made in this branch, but the
            // dialog is still dismissed below.
            if (params != null) {
                // A roomId of 0 or less is sent as an empty string; for example 12345 becomes
                // "12345" and 0 becomes "".
                params.put("roomId", roomId <= 0L ? "" : String.valueOf(roomId));
                params.put("position", String.valueOf(micPosition));
                params.put("micUid", String.valueOf(account));
                params.put("operator", String.valueOf(operatorId));
                params.put("micStatus", "0");
                // Passes 0 as the fourth argument, against 1 in the branch below, and
                // RoomActionHandler mode 29 receives the result.
                ApiRoomController.downMicroPhoneBySdk(micPosition, account, operatorId, 0, (kotlin.jvm.functions.Function1) new RoomActionHandler(29));
            }
        } else {
            HxhlLog.e("Take the initiative to lower the mic------> ");
            UserInfoUtils userInfoUtils = UserInfoUtils.INSTANCE;
            // The current user is both the one taken off and the operator, and no result callback
            // is given.
            ApiRoomController.downMicroPhoneBySdk(micPosition, userInfoUtils.getCurrentIdLong(), userInfoUtils.getCurrentIdLong(), 1, null);
        }
        // Runs after either branch, including when the params map was null.
        this.vm.dismissDialogFragment();
        return Unit.INSTANCE;
    }
}
