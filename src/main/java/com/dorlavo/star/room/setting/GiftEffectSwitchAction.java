/*
 * Toggles the room's gift effect setting, but only when the current user can manage the room. It
 * sends the inverse of the passed flag as the giftEffectSwitch setting through updateRoomSetting.
 * The result goes to an UpdateGiftEffectSwitchCallback along with the sent value, the activity's
 * view model, the list position and the original flag.
 */
package com.dorlavo.star.room.setting;

import com.rentelix.lib.api.callback.ApiObservable;
import com.dorlavo.star.room.AvRoomDataManager;
import com.dorlavo.star.room.vm.BCRoomSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GiftEffectSwitchAction implements Function0<Unit> {

    public final RoomSettingActivity activity;

    public final boolean enabled;

    public final int position;

    public GiftEffectSwitchAction(RoomSettingActivity activity, boolean enabled, int position) {
        this.activity = activity;
        this.enabled = enabled;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        if (AvRoomDataManager.getInstance().canManageRoom()) {
            BCRoomSettingViewModel model = activity.getViewModel();
            if (AvRoomDataManager.getInstance().canManageRoom()) {
                boolean enabled = this.enabled;
                int gift = enabled ? 1 : 0;
                // The value sent to the server is the inverse of the passed flag
                gift = ~gift & 1;
                ApiObservable observable = BCRoomSettingViewModel.Companion
                        .updateRoomSetting(
                                "giftEffectSwitch",
                                String.valueOf(gift)
                        );
                // No request is made when updateRoomSetting returns null.
                if (observable != null) {
                    observable.executeApi(new BCRoomSettingViewModel.UpdateGiftEffectSwitchCallback(
                            gift,
                            model,
                            position,
                            enabled
                    ));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
