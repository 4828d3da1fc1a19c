/*
 * Kotlin zero-argument function that builds a new BmFaceManager.TimerHandler bound to the stored
 * manager on every invoke, so a handler can be created on demand.
 */
package com.dorlavo.star.faces.manager;

import kotlin.jvm.functions.Function0;

public final class TimerHandlerFactory implements Function0 {
    public final BmFaceManager manager;

    public TimerHandlerFactory(BmFaceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        BmFaceManager.Companion companion = BmFaceManager.companion;
        return new BmFaceManager.TimerHandler(manager);
    }
}
