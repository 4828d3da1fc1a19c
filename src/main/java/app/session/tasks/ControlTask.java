/*
 * Runnable that holds a Sudnew_2 and makes one call on it when run, picking f or g by mode.
 */
package app.session.tasks;

import Sudthrows.Sudnew_2;

/**
 * Calls one of two manager actions, chosen by {@code mode}.
 */
public final class ControlTask implements Runnable {
    public final Sudnew_2 manager;
    public final int mode;

    public ControlTask(Sudnew_2 manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                manager.f();
                break;
            // Every mode other than 0, negatives included, calls g.
            default:
                manager.g();
                break;
        }
    }
}
