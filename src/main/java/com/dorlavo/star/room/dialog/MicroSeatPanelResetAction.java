/*
 * Steps of the mic seat panel, chosen by index. Index 0 dismisses the dialog. Index 1 is the
 * confirm step: it puts the panel's account on the selected seat, unlocking the seat first through
 * ApiRoomController when its mic is locked, and otherwise calling memberUpMic directly. Any other
 * index resets the selection to -1 and re-enables the confirm button. Index 1 disables confirm,
 * and the reset step is what enables it again.
 */
package com.dorlavo.star.room.dialog;

import com.lannolio.lite.toast.MyToastUtils;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.api.ApiRoomController;
import com.dorlavo.star.room.dialog.vm.MicUnlockResultHandler;
import com.dorlavo.star.room.dialog.vm.WheatMicroPanelViewModel;
import com.dorlavo.star.room.ws.model.RoomMicInfo;
import com.dorlavo.star.room.ws.model.RoomQueueInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import roomUI.RoomUiResources;

public final class MicroSeatPanelResetAction implements Function0<Unit> {
    public final int index;
    public final MicroSeatPanelDialogFragment fragment;

    public MicroSeatPanelResetAction(MicroSeatPanelDialogFragment microSeatPanelDialogFragment, int n) {
        this.index = n;
        this.fragment = microSeatPanelDialogFragment;
    }

    @Override
    public final Unit invoke() {
        MicroSeatPanelDialogFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                fragment.dismissDialogFragment();
                return Unit.INSTANCE;
            case 1:
                {
                    // A selectedIndex of -1 means no seat is chosen, so confirm does nothing.
                    if (fragment.selectedIndex == -1) {
                        return Unit.INSTANCE;
                    }
                    // An account that is already on a mic gets a toast, and the panel closes
                    // without sending a request.
                    if (AvRoomDataManager.getInstance().isOnMic(fragment.account)) {
                        MyToastUtils.INSTANCE.show(RoomUiResources.string.room_had_mic);
                        fragment.dismissDialogFragment();
                        return Unit.INSTANCE;
                    }
                    // Disabled before the request so a second tap cannot send it again; the reset
                    // step enables it again.
                    fragment.getMViewBinding().tvConfirm.setEnabled(false);
                    ArrayList queueList = fragment.queueList;
                    RoomQueueInfo queueInfo;
                    RoomMicInfo micInfo;
                    // getOrNull gives null for an index past the end, for example selectedIndex 8
                    // in an 8-entry list. That case takes the direct memberUpMic path, as do a
                    // null list, a null entry and a null micInfo.
                    if (queueList != null && (queueInfo = (RoomQueueInfo) CollectionsKt.getOrNull(queueList, fragment.selectedIndex)) != null
                            && (micInfo = queueInfo.micInfo) != null && micInfo.isMicLock()) {
                        // A locked seat is unlocked first; the handler then takes the seat.
                        WheatMicroPanelViewModel viewModel = fragment.getViewModel();
                        long account = fragment.account;
                        int otherRole = fragment.otherRole;
                        int selectedIndex = fragment.selectedIndex;
                        // The seat index is sent as a string position, and "0" is passed as the
                        // new lock status.
                        String position = String.valueOf(selectedIndex);
                        MicUnlockResultHandler handler = new MicUnlockResultHandler(account, viewModel, otherRole, selectedIndex);
                        ApiRoomController.changeMicroLockStatus(position, "0", handler);
                    } else {
                        fragment.getViewModel().memberUpMic(fragment.account, fragment.otherRole, fragment.selectedIndex);
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Restores the no-selection state, so the next confirm needs a new seat choice.
                fragment.selectedIndex = -1;
                fragment.getMViewBinding().tvConfirm.setEnabled(true);
                return Unit.INSTANCE;
        }
    }
}
