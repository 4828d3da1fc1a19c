/*
 * Turns the carrom settings dialog's buttons into Kotlin Function0 objects keyed by an integer
 * code. Every branch builds a SudOperationEvent from an operation code and the dialog's roomId and
 * emits it on the SudEventBus singleton. Codes 0 and 1, and all unlisted codes, emit and then
 * dismiss the dialog. Code 2 leaves the dialog open and flips the music flag and its icon. Code 0
 * and the default branch emit the same operation code, 160002.
 */
package com.cq.game.sud.carrom.dialog;

import com.cq.game.sud.SudResourceIds;
import com.cq.game.sud.core.event.SudEventBus;
import com.cq.game.sud.core.event.SudOperationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarromSettingsAction implements Function0 {
    /**
     * Chooses the branch; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int action;
    public final CarromSettingsDialog dialog;
    public CarromSettingsAction(CarromSettingsDialog carromSettingsDialog, int i) {
        this.action = i;
        this.dialog = carromSettingsDialog;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                SudOperationEvent.Companion companion = SudOperationEvent.Companion;
                CarromSettingsDialog settingsDialog = this.dialog;
                companion.getClass();
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId5(160002, settingsDialog.roomId);
                SudEventBus.Companion.getClass();
                SudEventBus.Companion.getInstance().emit(event);
                settingsDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 1: {
                SudOperationEvent.Companion companion = SudOperationEvent.Companion;
                CarromSettingsDialog settingsDialog = this.dialog;
                companion.getClass();
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId5(160010, settingsDialog.roomId);
                SudEventBus.Companion.getClass();
                SudEventBus.Companion.getInstance().emit(event);
                settingsDialog.dismiss();
                return Unit.INSTANCE;
            }
            // This branch leaves the dialog open so the user can toggle repeatedly, and each
            // toggle emits another event.
            case 2: {
                SudOperationEvent.Companion companion = SudOperationEvent.Companion;
                CarromSettingsDialog settingsDialog = this.dialog;
                companion.getClass();
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId5(160016, settingsDialog.roomId);
                SudEventBus.Companion.getInstance().emit(event);
                // The old flag is read before flipping, and the icon follows that old value. If
                // music was on (true), the flag becomes false and the mute drawable is shown; if
                // it was off, the flag becomes true and the music drawable is shown.
                boolean musicOn = settingsDialog.musicOn;
                settingsDialog.musicOn = !musicOn;
                settingsDialog.binding.ivMusic.setImageResource(musicOn ? SudResourceIds.drawable.sud_ic_music_mute : SudResourceIds.drawable.uno_ic_music);
                return Unit.INSTANCE;
            }
            default: {
                SudOperationEvent.Companion companion = SudOperationEvent.Companion;
                CarromSettingsDialog settingsDialog = this.dialog;
                companion.getClass();
                SudOperationEvent event = SudOperationEvent.Companion.ofGameId5(160002, settingsDialog.roomId);
                SudEventBus.Companion.getClass();
                SudEventBus.Companion.getInstance().emit(event);
                settingsDialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
