/*
 * Produces a value on demand from App or AppContextDelegate, choosing the factory by switchIndex
 * on each call to invoke.
 */
package com.lannolio.lite;

import kotlin.jvm.functions.Function0;

public final class IndexedFunction0 implements Function0 {
    public final int switchIndex;
    /**
     * Must be an App for indexes 0 and 1 and an AppContextDelegate for any other index, because
     * the cast happens again on every invoke.
     */
    public final Object target;

    public IndexedFunction0(Object obj, int i) {
        this.switchIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                return App.createAppDelegate((App) this.target);
            case 1:
                return App.createTimStartTask((App) this.target);
            default:
                return AppContextDelegate.createDebugInfoOverlayController((AppContextDelegate) this.target);
        }
    }
}
