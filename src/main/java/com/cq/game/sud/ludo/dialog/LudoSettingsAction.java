/*
 * Carries out one LudoSettingsDialog button as a Kotlin Function0 by emitting a SudOperationEvent,
 * built with ofGameId1 from an operation code and the dialog's roomId, on the SudEventBus
 * singleton. Ids 0 and 1 emit codes 160002 and 160010 and then dismiss the dialog. Id 2 emits
 * 160016 and flips the dialog's musicOpen flag, updating the music icon while the dialog stays
 * open. Any other id behaves exactly like id 0.
 */
package com.cq.game.sud.ludo.dialog;

import com.cq.game.sud.R;
import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LudoSettingsAction implements Function0 {
    // Selects which settings action invoke() runs.
    public final int actionId;
    public final LudoSettingsDialog dialog;

    public LudoSettingsAction(LudoSettingsDialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int iconRes;
        switch (this.actionId) {
            case 0: {
                LudoSettingsDialog ludoSettingsDialog = this.dialog;
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId1(160002, ludoSettingsDialog.roomId);
                SudEventBus.Companion.getInstance().emit(event);
                ludoSettingsDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                LudoSettingsDialog ludoSettingsDialog = this.dialog;
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId1(160010, ludoSettingsDialog.roomId);
                SudEventBus.Companion.getInstance().emit(event);
                ludoSettingsDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                LudoSettingsDialog ludoSettingsDialog = this.dialog;
                // The event is sent before the flag flips and carries no on/off value, so
                // receivers learn only that a toggle happened.
                SudEventBus.Companion.getInstance().emit(SudOperationEvent.Companion.ofGameId1(160016, ludoSettingsDialog.roomId));
                boolean wasOpen = ludoSettingsDialog.musicOpen;
                ludoSettingsDialog.musicOpen = !wasOpen;
                // The icon follows the new state. If music was closed (wasOpen false), the flag
                // becomes true and the open-volume icon is shown; a second tap reverses both.
                if (!wasOpen) {
                    iconRes = R.drawable.ludo_ic_volume_open;
                } else {
                    iconRes = R.drawable.ludo_ic_volume_close;
                }
                ludoSettingsDialog.binding.ivMusic.setImageResource(iconRes);
                return Unit.INSTANCE;
            }
            default: {
                LudoSettingsDialog ludoSettingsDialog = this.dialog;
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId1(160002, ludoSettingsDialog.roomId);
                SudEventBus.Companion.getInstance().emit(event);
                ludoSettingsDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
