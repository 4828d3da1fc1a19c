/*
 * Packs one of several CarromLayout click handlers into a single Kotlin no-argument function
 * object, chosen by an integer code fixed at construction. On invoke, codes 0 through 4 forward to
 * static handlers on CarromLayout, code 5 toggles the manager's minimize state while a game is
 * playing, and every other code ends the game through the manager. Each branch returns
 * Unit.INSTANCE, as a Kotlin Function0 must.
 */
package com.cq.game.sud.carrom;

import com.cq.game.sud.core.AbsSudManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CarromLayoutAction implements Function0 {
    /**
     * Selects the branch run by invoke; any value outside 0 to 5, such as 6 or -1, falls to the
     * termination branch.
     */
    public final int action;
    public final CarromLayout layout;
    public CarromLayoutAction(CarromLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                CarromLayout.onSettingsClick(layout); return Unit.INSTANCE;
            case 1:
                CarromLayout.onStartOrJoinClick(layout); return Unit.INSTANCE;
            case 2:
                CarromLayout.onDismissRoomClick(layout); return Unit.INSTANCE;
            case 3:
                CarromLayout.onLeaveGameClick(layout); return Unit.INSTANCE;
            case 4:
                CarromLayout.onCountdownClick(layout); return Unit.INSTANCE;
            case 5: {
                final CarromLayout carromLayout = this.layout;
                AbsSudManager manager = carromLayout.manager;
                // Minimizing only applies during play: with no manager, or with getGamePlaying
                // false, the click does nothing and still returns Unit.
                if (manager != null && manager.getGamePlaying()) {
                    AbsSudManager currentManager = carromLayout.manager;
                    if (currentManager != null) {
                        currentManager.changeMinimizeState();
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                // A null manager makes this branch a no-op rather than an error.
                CarromManager manager = layout.manager;
                if (manager != null) {
                    manager.terminationGame();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
