/*
 * Performs one UnoSettingsDialog button as a Kotlin Function0. Each branch emits a
 * SudOperationEvent built by ofGameId6 from an operation code and the dialog's gameId on the
 * SudEventBus singleton. Ids 0 and 1 send 160002 and 160010 and then close the dialog. Id 2 sends
 * 160016 and toggles music while leaving the dialog open. Any other id repeats id 0.
 */
package com.cq.game.sud.uno.dialog;

import com.cq.game.sud.R;
import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnoSettingsAction implements Function0 {
    // Selects which settings action invoke() runs.
    public final int actionId;
    public final UnoSettingsDialog dialog;

    public UnoSettingsAction(UnoSettingsDialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int iconRes;
        switch (this.actionId) {
            case 0: {
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId6(160002, this.dialog.gameId);
                SudEventBus.Companion.getInstance().emit(event);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId6(160010, this.dialog.gameId);
                SudEventBus.Companion.getInstance().emit(event);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 2: {
                // The event goes out before musicOn changes and holds no on/off value, so
                // listeners see only that a toggle was requested.
                SudEventBus.Companion.getInstance().emit(SudOperationEvent.Companion.ofGameId6(160016, this.dialog.gameId));
                UnoSettingsDialog unoSettingsDialog = this.dialog;
                boolean wasOn = unoSettingsDialog.musicOn;
                unoSettingsDialog.musicOn = !wasOn;
                // For example, starting with musicOn false, the flag becomes true and the music
                // icon is shown; the next tap sets it false and shows the mute icon.
                if (!wasOn) {
                    iconRes = R.drawable.uno_ic_music;
                } else {
                    iconRes = R.drawable.sud_ic_music_mute;
                }
                unoSettingsDialog.binding.ivMusic.setImageResource(iconRes);
                return Unit.INSTANCE;
            }
            default: {
                // Emits 160002 and dismisses, the same as case 0.
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId6(160002, this.dialog.gameId);
                SudEventBus.Companion.getInstance().emit(event);
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
