/*
 * Turns one LudoLayout click into a Kotlin no-argument function. The constructor stores a layout
 * and an action id, and each invoke() call dispatches on that id, either to a layout handler or to
 * the layout's manager. Every branch returns Unit.INSTANCE, so the object can stand in wherever a
 * Kotlin lambda returning Unit is expected.
 */
package com.cq.game.sud.ludo;

import com.cq.game.sud.core.AbsSudManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LudoLayoutAction implements Function0 {
    // Selects which layout action invoke() runs.
    public final int actionId;
    /**
     * This is the layout whose handlers and manager invoke() targets, fixed at construction.
     */
    public final LudoLayout layout;

    /**
     * The id is not checked here, so an out-of-range value is accepted and only shows up as the
     * default branch when invoke() runs.
     */
    public LudoLayoutAction(LudoLayout layout, int i) {
        this.actionId = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        // Ids 0–4 go to the LudoLayout click handlers and 5 toggles minimize. Any other id, including
        // negative ones, ends the game.
        switch (this.actionId) {
            case 0:
                this.layout.showSettingsDialog();
                return Unit.INSTANCE;
            case 1:
                this.layout.onLeaveClick();
                return Unit.INSTANCE;
            case 2:
                this.layout.onStartOrJoinClick();
                return Unit.INSTANCE;
            case 3:
                this.layout.onGameModeClick();
                return Unit.INSTANCE;
            case 4:
                this.layout.onAddCountdownClick();
                return Unit.INSTANCE;
            case 5: {
                LudoLayout ludoLayout = this.layout;
                AbsSudManager sudGameManager = ludoLayout.getManager();
                // Minimizing is requested only when a manager exists and reports a game in
                // progress; with no manager or no running game the click does nothing. The manager
                // is fetched a second time before the call instead of reusing the first result.
                if (sudGameManager != null && sudGameManager.getGamePlaying()) {
                    AbsSudManager currentManager = ludoLayout.getManager();
                    if (currentManager != null) {
                        currentManager.changeMinimizeState();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LudoManager ludoManager = this.layout.getManager();
                if (ludoManager != null) {
                    ludoManager.terminationGame();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
