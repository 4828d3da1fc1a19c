/*
 * Bridges UnoLayout clicks to a Kotlin Function0. Ids 0–3 call static UnoLayout handlers with the
 * stored layout, id 4 asks the layout's manager to toggle its minimize state, and any other id
 * ends the game through the manager. Every branch returns Unit.INSTANCE.
 */
package com.cq.game.sud.uno;

import com.cq.game.sud.core.AbsSudManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnoLayoutAction implements Function0 {
    // Selects which layout action invoke() runs.
    public final int actionId;
    public final UnoLayout layout;

    public UnoLayoutAction(UnoLayout layout, int i) {
        this.actionId = i;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                UnoLayout.onStartOrJoinClick(this.layout); return Unit.INSTANCE;
            case 1:
                UnoLayout.openSettings(this.layout); return Unit.INSTANCE;
            case 2:
                UnoLayout.requestAddCountdown(this.layout); return Unit.INSTANCE;
            case 3:
                UnoLayout.requestEndGame(this.layout); return Unit.INSTANCE;
            case 4: {
                UnoLayout unoLayout = this.layout;
                AbsSudManager sudGameManager = unoLayout.manager;
                // Minimizing needs a manager that reports a running game; otherwise the click is
                // ignored. The manager field is read again before the call.
                if (sudGameManager != null && sudGameManager.getGamePlaying()) {
                    AbsSudManager currentManager = unoLayout.manager;
                    if (currentManager != null) {
                        currentManager.changeMinimizeState();
                    }
                }
                return Unit.INSTANCE;
            }
            // Ids above 4 or below 0 land here; when the layout has no manager, nothing happens.
            default: {
                UnoManager unoManager = this.layout.manager;
                if (unoManager != null) {
                    unoManager.terminationGame();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
